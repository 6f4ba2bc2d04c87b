/*
 * Declares the binding type for the item_draft_create_wordpkg layout, with one DraftWordPkg
 * variable named viewModel, plus factories that inflate the layout or attach to a view already
 * inflated from it. Overloads without a component delegate to the ones taking DataBindingUtil's
 * default component, which call inflateInternal or bind with this layout id. How viewModel reaches
 * the views is left to the subclass's setViewModel.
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

public abstract class ItemDraftCreateWordpkgBinding extends ViewDataBinding {
  /**
   * The subclass setter writes this field, and getViewModel returns it unchanged, possibly null.
   */
  @Bindable
  public DraftWordPkg mViewModel;
  public ItemDraftCreateWordpkgBinding(Object _bindingComponent, View _root, int _localFieldCount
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
  public static ItemDraftCreateWordpkgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
  @NonNull
  public static ItemDraftCreateWordpkgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
   boolean attachToParent, @Nullable Object bindingComponent) {
    // Passing the parent with attachToParent false still lets the parent's layout params apply to
    // the root.
    return ViewDataBinding.<ItemDraftCreateWordpkgBinding>inflateInternal(inflater, R.layout.item_draft_create_wordpkg, parent,
    attachToParent, bindingComponent);
  }
    @NonNull
  public static ItemDraftCreateWordpkgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
  @NonNull
  public static ItemDraftCreateWordpkgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent, the root gets no layout params from a container until the caller adds it to
    // one.
    return ViewDataBinding.<ItemDraftCreateWordpkgBinding>inflateInternal(inflater, R.layout.item_draft_create_wordpkg,
      null, false, bindingComponent);
  }
    public static ItemDraftCreateWordpkgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDraftCreateWordpkgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from this layout, because the returned binding is cast to this type.
    return (ItemDraftCreateWordpkgBinding)bind(bindingComponent, view, R.layout.item_draft_create_wordpkg);
  }
}
