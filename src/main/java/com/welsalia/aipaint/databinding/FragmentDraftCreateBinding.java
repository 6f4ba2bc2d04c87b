/*
 * Abstract binding type for the draft create layout. It exposes the word package RecyclerView as a
 * final field and holds the page and view model variables behind getters, with setters left to the
 * implementation class. Its static factories inflate R.layout.fragment_draft_create or bind a view
 * already inflated from it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welsalia.aipaint.module.draft.create.DraftCreateFragment;
import com.welsalia.aipaint.module.draft.create.DraftCreateViewModel;
import com.dorronor.aipaint.R;

/**
 * Draft create page. wordPkgRecyclerView is the only view with an id; the page fills it in code.
 */
public abstract class FragmentDraftCreateBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the implementation class passes in.
   */
  @NonNull
  public final RecyclerView wordPkgRecyclerView;

  @Bindable
  public DraftCreateFragment mPage;

  @Bindable
  public DraftCreateViewModel mViewModel;

  /**
   * The subclass passes the RecyclerView it located along with the count of fields it observes.
   */
  public FragmentDraftCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView wordPkgRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wordPkgRecyclerView = wordPkgRecyclerView;
  }

  public abstract void setPage(@Nullable DraftCreateFragment page);

  @Nullable
  public DraftCreateFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable DraftCreateViewModel viewModel);

  @Nullable
  public DraftCreateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDraftCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so any app-wide DataBindingComponent is
    // applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDraftCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDraftCreateBinding>inflateInternal(inflater, R.layout.fragment_draft_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDraftCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDraftCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from the XML are not applied, and the caller must
    // attach the view itself.
    return ViewDataBinding.<FragmentDraftCreateBinding>inflateInternal(inflater, R.layout.fragment_draft_create, null, false, component);
  }

  public static FragmentDraftCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDraftCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from R.layout.fragment_draft_create, returning its binding
    // cast to this type.
    return (FragmentDraftCreateBinding)bind(component, view, R.layout.fragment_draft_create);
  }
}
