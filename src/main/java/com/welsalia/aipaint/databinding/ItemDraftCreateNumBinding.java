/*
 * Declares the binding type for the item_draft_create_num layout, with two variables: this
 * option's own Integer and a MutableLiveData<Integer> holding the selection. Callers get it from
 * inflate or bind, which pass this layout's id to ViewDataBinding, and then set both variables.
 * The getters only return the stored fields; the setters are left to a subclass.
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
import androidx.lifecycle.MutableLiveData;

import com.dorronor.aipaint.R;

/**
 * One count option of the create page; selectNum is the shared selection.
 */
public abstract class ItemDraftCreateNumBinding extends ViewDataBinding {
  /**
   * Holds the LiveData object itself, not its current value; getSelectNum returns null until one
   * is set.
   */
  @Bindable
  public MutableLiveData<Integer> mSelectNum;

  /**
   * Boxed Integer, so it is null until an option value is set.
   */
  @Bindable
  public Integer mViewModel;

  /**
   * No views are kept as fields here; the subclass chooses the observed-field count.
   */
  public ItemDraftCreateNumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelectNum(@Nullable MutableLiveData<Integer> selectNum);

  @Nullable
  public MutableLiveData<Integer> getSelectNum() {
    return mSelectNum;
  }

  public abstract void setViewModel(@Nullable Integer viewModel);

  @Nullable
  public Integer getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDraftCreateNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDraftCreateNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_draft_create_num into root; with attachToRoot false the caller attaches the
    // view.
    return ViewDataBinding.<ItemDraftCreateNumBinding>inflateInternal(inflater, R.layout.item_draft_create_num, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDraftCreateNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDraftCreateNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDraftCreateNumBinding>inflateInternal(inflater, R.layout.item_draft_create_num, null, false, component);
  }

  /**
   * Binds an item_draft_create_num view that is already inflated, using the default component.
   */
  public static ItemDraftCreateNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDraftCreateNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the binding found for the view is of another type.
    return (ItemDraftCreateNumBinding)bind(component, view, R.layout.item_draft_create_num);
  }
}
