/*
 * Declares the typed binding for the item_draft_word_pkg_none layout and keeps the draft word
 * package in a bindable field that subclasses fill through setViewModel. The inflate overloads
 * create the view from the layout through ViewDataBinding.inflateInternal. The bind overloads
 * attach to a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

import com.welsalia.aipaint.data.bean.DraftWordPkg;
import com.dorronor.aipaint.R;

public abstract class ItemDraftWordPkgNoneBinding extends ViewDataBinding {

    /**
     * Read by the implementation on each binding pass; assign it through setViewModel so the dirty
     * flags and the rebind request are updated as well.
     */
    @Bindable
    public DraftWordPkg mViewModel;

    public ItemDraftWordPkgNoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable DraftWordPkg viewModel);

    @Nullable
    public DraftWordPkg getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemDraftWordPkgNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDraftWordPkgNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDraftWordPkgNoneBinding>inflateInternal(inflater, R.layout.item_draft_word_pkg_none, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDraftWordPkgNoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDraftWordPkgNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the view detached, so the caller adds the root view
        // itself.
        return ViewDataBinding.<ItemDraftWordPkgNoneBinding>inflateInternal(inflater, R.layout.item_draft_word_pkg_none, null, false, component);
    }

    public static ItemDraftWordPkgNoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDraftWordPkgNoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view whose layout is item_draft_word_pkg_none.
        return (ItemDraftWordPkgNoneBinding)bind(component, view, R.layout.item_draft_word_pkg_none);
    }
}
