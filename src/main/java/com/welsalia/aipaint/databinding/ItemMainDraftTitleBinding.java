/*
 * Declares the data-binding class for the item_main_draft_title layout: one bindable Draft
 * variable, plus static factories that inflate or bind that layout and return whichever concrete
 * subclass the data-binding runtime creates for it. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads that take one explicitly.
 * inflateInternal inflates the layout resource itself, while bind wraps a view that was already
 * inflated from this layout.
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

import com.welsalia.aipaint.data.bean.Draft;
import com.dorronor.aipaint.R;

/**
 * Title row of the main list. The adapter binds a null Draft to it; nothing reads it.
 */
public abstract class ItemMainDraftTitleBinding extends ViewDataBinding {
  /**
   * Public so the concrete subclass can write it in its setViewModel, and read back through
   * getViewModel.
   */
  @Bindable
  public Draft mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete subclass
   * passes 0.
   */
  public ItemMainDraftTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Draft viewModel);

  @Nullable
  public Draft getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMainDraftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainDraftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not yet added to it.
    return ViewDataBinding.<ItemMainDraftTitleBinding>inflateInternal(inflater, R.layout.item_main_draft_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainDraftTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainDraftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainDraftTitleBinding>inflateInternal(inflater, R.layout.item_main_draft_title, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_main_draft_title, because the binding mapper
   * identifies the layout by the view's tag.
   */
  public static ItemMainDraftTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainDraftTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMainDraftTitleBinding)bind(component, view, R.layout.item_main_draft_title);
  }
}
