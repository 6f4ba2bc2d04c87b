/*
 * An image view that rewrites its own layout params so the image fills a fixed width and keeps the
 * drawable's aspect ratio. The width comes from setViewWidth, or from the measured width after
 * each measure pass. setImageDrawable then sets the height to width × intrinsicHeight /
 * intrinsicWidth.
 */
package com.welsalia.aipaint.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView

class FixedWidthImageView : AppCompatImageView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var mFixedWidth: Int = 0
    private var mImageHeight: Int = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The measured width replaces any width given to setViewWidth, so the next setImageDrawable
        // scales to the laid-out width.
        mFixedWidth = measuredWidth
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // Without layout params, for example before the view has a parent, the drawable is still
        // set but no sizing happens.
        val lp: ViewGroup.LayoutParams = this.layoutParams ?: return
        if (drawable != null) {
            val drawableWidth = drawable.intrinsicWidth.toFloat()
            val drawableHeight = drawable.intrinsicHeight.toFloat()
            // For example, a width of 1080 and a 540×900 drawable give a ratio of 2 and a height
            // of 1800.
            val ratio = mFixedWidth / drawableWidth
            mImageHeight = (ratio * drawableHeight).toInt()
            lp.width = mFixedWidth
            lp.height = mImageHeight
            this.layoutParams = lp
        }
    }

    fun setViewWidth(fixedWidth: Int) {
        mFixedWidth = fixedWidth
        // Re-runs the sizing for the current drawable at the new width; a null drawable leaves the
        // params unchanged.
        setImageDrawable(drawable)
    }
}
