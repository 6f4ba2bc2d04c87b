/*
 * Declares the data-binding class for the item_result_banner_draft layout: one bindable String
 * variable, plus static factories for that layout. Each inflate overload either inflates the
 * layout resource through inflateInternal or, for bind, wraps a view that is already inflated from
 * it. The runtime chooses the concrete subclass. Callers that pass no component get
 * DataBindingUtil's default one.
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

import com.dorronor.aipaint.R;

/**
 * One page of the result banner; viewModel is the image address.
 */
public abstract class ItemResultBannerDraftBinding extends ViewDataBinding {
  /**
   * Public so the concrete subclass can assign it before scheduling a rebind; getViewModel returns
   * it as stored.
   */
  @Bindable
  public String mViewModel;

  public ItemResultBannerDraftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations decide whether setting the value triggers a new binding pass.
   */
  public abstract void setViewModel(@Nullable String viewModel);

  @Nullable
  public String getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemResultBannerDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResultBannerDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the item view is
    // returned unattached, as a list adapter needs.
    return ViewDataBinding.<ItemResultBannerDraftBinding>inflateInternal(inflater, R.layout.item_result_banner_draft, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResultBannerDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResultBannerDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view's layout attributes have no parent to turn them into layout
    // parameters.
    return ViewDataBinding.<ItemResultBannerDraftBinding>inflateInternal(inflater, R.layout.item_result_banner_draft, null, false, component);
  }

  public static ItemResultBannerDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResultBannerDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view came from item_result_banner_draft, since the mapper matches the
    // view's tag against this layout.
    return (ItemResultBannerDraftBinding)bind(component, view, R.layout.item_result_banner_draft);
  }
}
