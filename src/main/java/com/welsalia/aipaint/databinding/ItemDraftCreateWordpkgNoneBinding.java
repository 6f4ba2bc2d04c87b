/*
 * Declares the binding type for the item_draft_create_wordpkg_none layout, exposing a DraftWordPkg
 * viewModel variable and factories to inflate that layout or bind a view already inflated from it.
 * The overloads without a component forward DataBindingUtil's default component to the deprecated
 * ones, which name this layout's id. setViewModel is abstract, so the subclass decides which views
 * follow the package.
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

import com.welsalia.aipaint.data.bean.DraftWordPkg;
import com.dorronor.aipaint.R;

public abstract class ItemDraftCreateWordpkgNoneBinding extends ViewDataBinding {
  /**
   * Holds the package last passed to setViewModel; getViewModel returns it as is.
   */
  @Bindable
  public DraftWordPkg mViewModel;
  public ItemDraftCreateWordpkgNoneBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
      super(_bindingComponent, _root, _localFieldCount)
            ;
  }
  public abstract void setViewModel(@Nullable DraftWordPkg ViewModel);
  @Nullable
  public DraftWordPkg getViewModel() {
    return mViewModel;
  }
    @NonNull
  public static ItemDraftCreateWordpkgNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With a parent and attachToParent false, the root takes layout params from the parent but is
    // not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
  @NonNull
  public static ItemDraftCreateWordpkgNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
   boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDraftCreateWordpkgNoneBinding>inflateInternal(inflater, R.layout.item_draft_create_wordpkg_none, parent,
    attachToParent, bindingComponent);
  }
    @NonNull
  public static ItemDraftCreateWordpkgNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
  @NonNull
  public static ItemDraftCreateWordpkgNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and no attaching, the root comes back detached for the caller to place.
    return ViewDataBinding.<ItemDraftCreateWordpkgNoneBinding>inflateInternal(inflater, R.layout.item_draft_create_wordpkg_none,
      null, false, bindingComponent);
  }
    public static ItemDraftCreateWordpkgNoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDraftCreateWordpkgNoneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Pass only views inflated from item_draft_create_wordpkg_none, because the result is cast to
    // this type.
    return (ItemDraftCreateWordpkgNoneBinding)bind(bindingComponent, view, R.layout.item_draft_create_wordpkg_none);
  }
}
