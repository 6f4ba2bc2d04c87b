/*
 * Declares the binding type for the item_draft_word_pkg layout with a DraftWordPkg viewModel
 * variable, plus static inflate and bind factories. Each short overload passes DataBindingUtil's
 * default component to the longer one, and the longer ones hand this layout's id to
 * inflateInternal or bind. The abstract setViewModel leaves it to a subclass how the package
 * reaches the views.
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

public abstract class ItemDraftWordPkgBinding extends ViewDataBinding {
  /**
   * Holds the package from setViewModel; getViewModel returns it unchanged, possibly null.
   */
  @Bindable
  public DraftWordPkg mViewModel;
  public ItemDraftWordPkgBinding(Object _bindingComponent, View _root, int _localFieldCount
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
  public static ItemDraftWordPkgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
  @NonNull
  public static ItemDraftWordPkgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
   boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDraftWordPkgBinding>inflateInternal(inflater, R.layout.item_draft_word_pkg, parent,
    attachToParent, bindingComponent);
  }
    @NonNull
  public static ItemDraftWordPkgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
  @NonNull
  public static ItemDraftWordPkgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent and no attaching, the root is returned detached for the caller to add.
    return ViewDataBinding.<ItemDraftWordPkgBinding>inflateInternal(inflater, R.layout.item_draft_word_pkg,
      null, false, bindingComponent);
  }
    public static ItemDraftWordPkgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDraftWordPkgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should be one inflated from item_draft_word_pkg, because the returned binding is
    // cast to this type.
    return (ItemDraftWordPkgBinding)bind(bindingComponent, view, R.layout.item_draft_word_pkg);
  }
}
