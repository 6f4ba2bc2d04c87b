/*
 * Callback that CommonAdapter invokes with the clicked view, the row's item and the row's adapter
 * position.
 */
package com.welsalia.base.arch.list.adapter;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Click on a list row or on one of its clickable children. The item is null for rows without
 * an item, such as a header an adapter adds.
 */
public interface OnItemClickListener<T> {
    void onItemClick(@NonNull View view, T item, int position);
}
