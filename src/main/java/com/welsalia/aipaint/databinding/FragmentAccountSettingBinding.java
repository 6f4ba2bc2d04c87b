/*
 * Declares the typed binding for the account settings layout. It holds two bindable variables, an
 * AccountSettingFragment page and an AccountSettingViewModel. The setters are abstract and
 * implemented in a subclass, and the getters return what was last stored. The layout provides no
 * view fields here, so the constructor only passes the root and the count of observed fields on to
 * ViewDataBinding. Every inflate and bind overload ends in ViewDataBinding with the
 * fragment_account_setting layout id, and the shorter ones pass DataBindingUtil's default
 * component.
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

import com.welsalia.aipaint.module.mine.accountsetting.AccountSettingFragment;
import com.welsalia.aipaint.module.mine.accountsetting.AccountSettingViewModel;
import com.dorronor.aipaint.R;

/**
 * Account settings: the log out and log off rows.
 */
public abstract class FragmentAccountSettingBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter, which is what schedules the rebind.
   */
  @Bindable
  public AccountSettingFragment mPage;

  /**
   * Written only by the subclass setter; getViewModel returns it as stored.
   */
  @Bindable
  public AccountSettingViewModel mViewModel;

  public FragmentAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable AccountSettingFragment page);

  @Nullable
  public AccountSettingFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AccountSettingViewModel viewModel);

  @Nullable
  public AccountSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAccountSettingBinding>inflateInternal(inflater, R.layout.fragment_account_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view is inflated without layout parameters from any container.
    return ViewDataBinding.<FragmentAccountSettingBinding>inflateInternal(inflater, R.layout.fragment_account_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_account_setting instead of inflating a new one.
   */
  public static FragmentAccountSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountSettingBinding)bind(component, view, R.layout.fragment_account_setting);
  }
}
