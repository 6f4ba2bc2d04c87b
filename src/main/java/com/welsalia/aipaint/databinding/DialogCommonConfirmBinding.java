/*
 * Declares the typed binding for the confirm dialog layout. It has no view fields, only one
 * bindable CommonConfirmDialogViewModel. Its setter is abstract and implemented by
 * DialogCommonConfirmBindingImpl, and its getter returns the last stored value. Every inflate and
 * bind overload ends in ViewDataBinding with the dialog_common_confirm layout id, and the
 * overloads without a component pass DataBindingUtil's default one.
 */
package com.welsalia.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.aipaint.module.dialog.CommonConfirmDialog.CommonConfirmDialogViewModel;
import com.dorronor.aipaint.R;

/**
 * Confirm dialog: title, optional message and the two buttons of a CommonConfirmDialogViewModel.
 */
public abstract class DialogCommonConfirmBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter, which also schedules the rebind; assigning the field
   * directly would skip that.
   */
  @Bindable
  public CommonConfirmDialogViewModel mViewModel;

  public DialogCommonConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CommonConfirmDialogViewModel viewModel);

  @Nullable
  public CommonConfirmDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogCommonConfirmBinding>inflateInternal(inflater, R.layout.dialog_common_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view is inflated without layout parameters from any container.
    return ViewDataBinding.<DialogCommonConfirmBinding>inflateInternal(inflater, R.layout.dialog_common_confirm, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_common_confirm instead of inflating a new one.
   */
  public static DialogCommonConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonConfirmBinding)bind(component, view, R.layout.dialog_common_confirm);
  }
}
