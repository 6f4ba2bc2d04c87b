/*
 * Declares the typed binding for the item_home_banner_draft layout and keeps the current
 * HomeBanner in a bindable field that an implementation fills through the abstract setViewModel.
 * The inflate overloads create the view from R.layout.item_home_banner_draft through
 * inflateInternal, and the bind overloads wrap a view that already exists. The overloads without a
 * component argument pass DataBindingUtil's default component.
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

import com.welsalia.aipaint.data.bean.HomeBanner;
import com.dorronor.aipaint.R;

public abstract class ItemHomeBannerDraftBinding extends ViewDataBinding {

  /**
   * getViewModel returns this field unchanged, so it reflects the last value an implementation
   * stored.
   */
  @Bindable
  public HomeBanner mViewModel;

  public ItemHomeBannerDraftBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HomeBanner viewModel);

  @Nullable
  public HomeBanner getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeBannerDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's root and attachToRoot through unchanged, so with attachToRoot true the
    // new view is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemHomeBannerDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBannerDraftBinding>inflateInternal(inflater, R.layout.item_home_banner_draft, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBannerDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemHomeBannerDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent and leaves it detached, for callers that attach it
    // themselves.
    return ViewDataBinding.<ItemHomeBannerDraftBinding>inflateInternal(inflater, R.layout.item_home_banner_draft, null, false, component);
  }

  public static ItemHomeBannerDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemHomeBannerDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view whose layout is item_home_banner_draft.
    return (ItemHomeBannerDraftBinding)bind(component, view, R.layout.item_home_banner_draft);
  }
}
