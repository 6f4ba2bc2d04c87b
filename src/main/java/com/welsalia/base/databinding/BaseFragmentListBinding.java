/*
 * Abstract binding for the base_fragment_list layout, giving typed access to its RecyclerView and
 * SwipeRefreshLayout. The inflate factory builds the concrete binding through
 * ViewDataBinding.inflateInternal with the default binding component.
 */
package com.welsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorronor.aipaint.R;

/**
 * Base binding for base_fragment_list: a list inside a pull-to-refresh layout. It has no
 * variables.
 */
public abstract class BaseFragmentListBinding extends ViewDataBinding {
  /**
   * These are the same views that ListHelper.bindList finds by the ids recyclerView and
   * refreshLayout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected BaseFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static BaseFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The object returned is the layout's concrete binding, typed as this base class.
    return ViewDataBinding.<BaseFragmentListBinding>inflateInternal(inflater, R.layout.base_fragment_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
