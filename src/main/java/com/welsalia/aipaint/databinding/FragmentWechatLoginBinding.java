/*
 * Declares the binding type for the fragment_wechat_login layout. It holds the two views
 * referenced by id and the two bindable variables, page and viewModel. Callers get an instance
 * through inflate or bind, which pass this layout's id and the default component to
 * ViewDataBinding. Callers then set page and viewModel; the setters are abstract, and the getters
 * only return the stored fields.
 */
package com.welsalia.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.aipaint.module.mine.login.WeChatLoginFragment;
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel;
import com.dorronor.aipaint.R;

/**
 * WeChat login page. imgLogo and tvUser are filled in code by the page.
 */
public abstract class FragmentWechatLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvUser;

  /**
   * Written through setPage, and getPage returns it as is, so it stays null until a page has been
   * set.
   */
  @Bindable
  public WeChatLoginFragment mPage;

  @Bindable
  public WeChatLoginViewModel mViewModel;

  /**
   * The root view and the observed-field count go to ViewDataBinding. The two views arrive already
   * found by the subclass and are stored final, so they never change for this binding.
   */
  public FragmentWechatLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo,
      TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.tvUser = tvUser;
  }

  public abstract void setPage(@Nullable WeChatLoginFragment page);

  @Nullable
  public WeChatLoginFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WeChatLoginViewModel viewModel);

  @Nullable
  public WeChatLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static FragmentWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWechatLoginBinding>inflateInternal(inflater, R.layout.fragment_wechat_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching; the caller adds the root view itself.
   */
  @NonNull
  public static FragmentWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWechatLoginBinding>inflateInternal(inflater, R.layout.fragment_wechat_login, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated; the cast in the component overload
   * throws if the binding found for the view is of another type.
   */
  public static FragmentWechatLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWechatLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWechatLoginBinding)bind(component, view, R.layout.fragment_wechat_login);
  }
}
