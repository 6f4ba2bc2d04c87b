/*
 * Abstract binding type for the draft result layout. It exposes the image Banner as a final field
 * and holds the page and view model variables behind getters, with setters left to the
 * implementation class. Its static factories inflate R.layout.fragment_draft_result or bind a view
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

import com.welsalia.aipaint.module.draft.result.DraftResultFragment;
import com.welsalia.aipaint.module.draft.result.DraftResultViewModel;
import com.youth.banner.Banner;
import com.dorronor.aipaint.R;

/**
 * Result page: the image banner (filled in code), the detail panel and the two buttons.
 */
public abstract class FragmentDraftResultBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the instance the implementation class located by id.
   */
  @NonNull
  public final Banner banner;

  /**
   * Read by the implementation's executeBindings to build the confirm-button listener.
   */
  @Bindable
  public DraftResultFragment mPage;

  @Bindable
  public DraftResultViewModel mViewModel;

  /**
   * The implementation passes its observed-field count and the Banner it mapped.
   */
  public FragmentDraftResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setPage(@Nullable DraftResultFragment page);

  @Nullable
  public DraftResultFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable DraftResultViewModel viewModel);

  @Nullable
  public DraftResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Resolves the default DataBindingComponent before delegating to the deprecated overload.
   */
  @NonNull
  public static FragmentDraftResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDraftResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDraftResultBinding>inflateInternal(inflater, R.layout.fragment_draft_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDraftResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDraftResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return ViewDataBinding.<FragmentDraftResultBinding>inflateInternal(inflater, R.layout.fragment_draft_result, null, false, component);
  }

  public static FragmentDraftResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDraftResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (FragmentDraftResultBinding)bind(component, view, R.layout.fragment_draft_result);
  }
}
