/*
 * Declares the data-binding class for the item_work layout. Alongside the three bindable variables
 * (a DraftEntity, a MutableLiveData<Boolean> and a click listener), it exposes as final fields the
 * views of that layout that have ids: a QMUIRoundButton, a View and four FrameLayouts. The
 * concrete subclass passes those views to the constructor once and implements the setters. The
 * static factories inflate or bind item_work through the data-binding runtime.
 */
package com.welsalia.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.welsalia.aipaint.data.db.entity.DraftEntity;
import com.dorronor.aipaint.R;

/**
 * One work of the works list, with up to four image tiles (included item_work_image).
 */
public abstract class ItemWorkBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's mapped views and never reassigned, so
   * callers can hold on to them.
   */
  @NonNull
  public final QMUIRoundButton reCreate;

  @NonNull
  public final View select;

  @NonNull
  public final FrameLayout select1;

  @NonNull
  public final FrameLayout select2;

  @NonNull
  public final FrameLayout select3;

  @NonNull
  public final FrameLayout select4;

  /**
   * The entity shown by this row; setViewModel is what updates it and schedules a rebind.
   */
  @Bindable
  public DraftEntity mViewModel;

  /**
   * A LiveData variable: data binding observes it only while the binding has a lifecycle owner, so
   * the row follows changes to this value only after setLifecycleOwner.
   */
  @Bindable
  public MutableLiveData<Boolean> mIsDeleting;

  /**
   * This is android.view.View.OnClickListener, not the generated callback class of the same simple
   * name.
   */
  @Bindable
  public OnClickListener mOnItemClickListener;

  /**
   * The view arguments follow the order of the fields above, and each one is stored unchanged.
   */
  public ItemWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton reCreate,
      View select,
      FrameLayout select1,
      FrameLayout select2,
      FrameLayout select3,
      FrameLayout select4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reCreate = reCreate;
    this.select = select;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.select4 = select4;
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

  public abstract void setOnItemClickListener(@Nullable OnClickListener onItemClickListener);

  @Nullable
  public OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Like the other overloads, this resolves to the concrete binding the runtime's mapper creates
    // for item_work.
    return ViewDataBinding.<ItemWorkBinding>inflateInternal(inflater, R.layout.item_work, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root has no parent, so it has no layout parameters until someone adds it to a
    // ViewGroup.
    return ViewDataBinding.<ItemWorkBinding>inflateInternal(inflater, R.layout.item_work, null, false, component);
  }

  public static ItemWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tag marks it as an item_work root.
    return (ItemWorkBinding)bind(component, view, R.layout.item_work);
  }
}
