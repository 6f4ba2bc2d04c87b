/*
 * Adds space before list items through offsets only; nothing is drawn. The chainable setSize
 * changes the size.
 */
package com.welsalia.base.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/**
 * An empty gap before every item but the first of a list laid out in [orientation]
 * (RecyclerView.HORIZONTAL = 0 or VERTICAL = 1). The gap is 1dp unless [setSize] says otherwise.
 */
class IndexDividerItemDecoration(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {

    private var mSize = QMUIDisplayHelper.dp2px(context, 1)

    fun setSize(size: Int): IndexDividerItemDecoration = apply { mSize = size }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0, and NO_POSITION (-1) for a view no longer in the adapter, get no offset.
        if (parent.getChildAdapterPosition(view) <= 0) return
        // Any orientation value other than HORIZONTAL is treated as vertical.
        if (orientation == RecyclerView.HORIZONTAL) outRect.left = mSize else outRect.top = mSize
    }
}
