/*
 * Abstract binding type for the cartoon face layout. It holds the page and view model variables
 * with getters and leaves their setters to the implementation class. Its static factories inflate
 * the layout or bind an already inflated view, all resolving to R.layout.fragment_cartoon_face.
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

import com.welsalia.aipaint.module.draft.cartoonface.CartoonFaceFragment;
import com.welsalia.aipaint.module.draft.cartoonface.CartoonFaceViewModel;
import com.dorronor.aipaint.R;

/**
 * Cartoon face page: the picked photo, the create button and the free uses left.
 */
public abstract class FragmentCartoonFaceBinding extends ViewDataBinding {
  /**
   * Public so the implementation's setters and executeBindings can read and write it directly;
   * getPage returns it.
   */
  @Bindable
  public CartoonFaceFragment mPage;

  @Bindable
  public CartoonFaceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the implementation registers, passed on to
   * ViewDataBinding.
   */
  public FragmentCartoonFaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable CartoonFaceFragment page);

  @Nullable
  public CartoonFaceFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CartoonFaceViewModel viewModel);

  @Nullable
  public CartoonFaceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCartoonFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCartoonFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_cartoon_face and returns the binding for it, cast
    // to this type.
    return ViewDataBinding.<FragmentCartoonFaceBinding>inflateInternal(inflater, R.layout.fragment_cartoon_face, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCartoonFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCartoonFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentCartoonFaceBinding>inflateInternal(inflater, R.layout.fragment_cartoon_face, null, false, component);
  }

  public static FragmentCartoonFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartoonFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the result is cast to this binding type.
    return (FragmentCartoonFaceBinding)bind(component, view, R.layout.fragment_cartoon_face);
  }
}
