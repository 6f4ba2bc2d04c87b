package com.welsalia.aipaint.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a linear or grid list, in px: horizontalSpace between items side by side,
 * verticalSpace between items one above the other, and edgeSpace around the outer items.
 */
class GridLineItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    private val edgeSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val layoutManager = parent.layoutManager
        val spanCount = (layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val lastLine = (state.itemCount - 1) / spanCount
        val indexInLine = position % spanCount
        val line = position / spanCount
        // In a horizontal list the items of a line stand one above the other and the lines go
        // left to right; in a vertical list it is the other way round.
        val horizontal = (layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        val column = if (horizontal) line else indexInLine
        val row = if (horizontal) indexInLine else line
        val lastColumn = if (horizontal) lastLine else spanCount - 1
        val lastRow = if (horizontal) spanCount - 1 else lastLine
        outRect.left = if (column == 0) edgeSpace else horizontalSpace
        outRect.top = if (row == 0) edgeSpace else verticalSpace
        outRect.right = if (column == lastColumn) edgeSpace else 0
        outRect.bottom = if (row == lastRow) edgeSpace else 0
    }
}
