/*
 * Abstract binding for one item_work_image slot. It holds the select view and three bindable
 * values (the draft, the deleting LiveData and the slot index), which a subclass turns into view
 * updates. The static inflate and bind methods create or attach this binding for the
 * item_work_image layout, either with the default binding component or with an explicit one.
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

import com.welsalia.aipaint.data.db.entity.DraftEntity;
import com.dorronor.aipaint.R;

public abstract class ItemWorkImageBinding extends ViewDataBinding {
  @NonNull
  public final View select;

  @Bindable
  public DraftEntity mViewModel;

  @Bindable
  public MutableLiveData<Boolean> mIsDeleting;

  /**
   * Which image of the draft this slot shows; ItemWorkImageBindingImpl reads a null index as 0.
   */
  @Bindable
  public Integer mIndex;

  /**
   * _localFieldCount is the number of observables the subclass tracks, and select is the view it
   * shows in delete mode.
   */
  public ItemWorkImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.select = select;
  }

  public abstract void setViewModel(@Nullable DraftEntity viewModel);

  @Nullable
  public DraftEntity getViewModel() {
    return mViewModel;
  }

  public abstract void setIsDeleting(@Nullable MutableLiveData<Boolean> isDeleting);

  @Nullable
  public MutableLiveData<Boolean> getIsDeleting() {
    return mIsDeleting;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  /**
   * This overload uses the default binding component set on DataBindingUtil.
   */
  @NonNull
  public static ItemWorkImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkImageBinding>inflateInternal(inflater, R.layout.item_work_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkImageBinding>inflateInternal(inflater, R.layout.item_work_image, null, false, component);
  }

  /**
   * This attaches to a view that was already inflated from item_work_image, using the default
   * component.
   */
  public static ItemWorkImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkImageBinding)bind(component, view, R.layout.item_work_image);
  }
}
