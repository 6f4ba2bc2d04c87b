/*
 * Declares the binding for the fragment_draft_run layout: two bindable variables, the page and its
 * view model, plus static factories that inflate the layout or bind an already inflated view. The
 * setters are abstract, so a concrete subclass keeps the dirty tracking and view updates. Callers
 * get an instance from inflate or bind, then set both variables so the click listener, text and
 * visibility can be bound.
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

import com.welsalia.aipaint.module.draft.run.DraftRunFragment;
import com.welsalia.aipaint.module.draft.run.DraftRunViewModel;
import com.dorronor.aipaint.R;

/**
 * Waiting page shown while a drawing task runs.
 */
public abstract class FragmentDraftRunBinding extends ViewDataBinding {
  @Bindable
  public DraftRunFragment mPage;

  @Bindable
  public DraftRunViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; it goes straight to
   * ViewDataBinding.
   */
  public FragmentDraftRunBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete binding can mark the page dirty and schedule a rebind; writing mPage
   * directly would skip both.
   */
  public abstract void setPage(@Nullable DraftRunFragment page);

  @Nullable
  public DraftRunFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable DraftRunViewModel viewModel);

  @Nullable
  public DraftRunViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default binding component, so whatever component DataBindingUtil holds is used here
   * as well.
   */
  @NonNull
  public static FragmentDraftRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDraftRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDraftRunBinding>inflateInternal(inflater, R.layout.fragment_draft_run, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDraftRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDraftRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDraftRunBinding>inflateInternal(inflater, R.layout.fragment_draft_run, null, false, component);
  }

  public static FragmentDraftRunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDraftRunBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDraftRunBinding)bind(component, view, R.layout.fragment_draft_run);
  }
}
