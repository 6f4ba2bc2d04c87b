/*
 * Builds a one-layout CommonAdapter for a page that is itself the click listener, using
 * ListHelper's identity-based diff.
 */
package com.welsalia.base.arch.list

import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.adapter.OnItemClickListener

/**
 * A list page's adapter with one row layout: the item goes into variable [variableId], a
 * View.OnClickListener into variable [clickVariableId] and [extraBindings] into their variables.
 * Clicks on the row or on the children bound to that listener come to this page's onItemClick.
 */
fun <T> OnItemClickListener<T>.createPageAdapter(
    variableId: Int,
    layoutId: Int,
    clickVariableId: Int,
    extraBindings: Map<Int, Any?>? = null
): CommonAdapter<T> {
    return object : CommonAdapter<T>(ListHelper.getSimpleItemCallback(), variableId, extraBindings, this) {
        override fun getLayoutId(viewType: Int): Int = layoutId
    }.apply {
        // Set inside apply, before any row is created, because onCreateViewHolder reads it when it
        // wires each row's click listener.
        this.clickVariableId = clickVariableId
    }
}
