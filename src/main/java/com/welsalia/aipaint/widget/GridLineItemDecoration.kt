/*
 * Sets per-item offsets from the item's adapter position, its column, its row, and the last row of
 * the current item count. With spanCount 3 and 7 items, lastRow is (7 - 1) / 3 = 2. Position 4 is
 * in column 1 of row 1 and gets horizontalSpace on the left and verticalSpace on top; position 6
 * is in column 0 of row 2 and gets edgeSpace on the left and bottom.
 */
package com.welsalia.aipaint.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a vertical linear or grid list, in px: horizontalSpace between items side
 * by side, verticalSpace between items one above the other, and edgeSpace around the outer items.
 */
class GridLineItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    private val edgeSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // An item that has no adapter position, such as one being removed, gets no offsets set
        // here.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // Any layout manager other than GridLayoutManager counts as one column, so a single column
        // gets edgeSpace on both sides.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // Column and row assume that every item takes exactly one span.
        val column = position % spanCount
        val row = position / spanCount
        val lastRow = (state.itemCount - 1) / spanCount
        outRect.left = if (column == 0) edgeSpace else horizontalSpace
        outRect.top = if (row == 0) edgeSpace else verticalSpace
        outRect.right = if (column == spanCount - 1) edgeSpace else 0
        outRect.bottom = if (row == lastRow) edgeSpace else 0
    }
}
