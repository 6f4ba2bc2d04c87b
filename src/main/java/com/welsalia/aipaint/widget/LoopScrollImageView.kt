/*
 * Scrolls one image upward without end by stacking two copies vertically and moving the stack up
 * one pixel every 25 ms. After one full image height it jumps back to the top, and the second copy
 * makes that jump hard to see. Each measure pass gives both FixedWidthImageViews the measured
 * width, so their heights follow the image's aspect ratio. setSrc fills both copies and restarts
 * the loop, and detaching cancels it.
 */
package com.welsalia.aipaint.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoopScrollImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mLinearLayout by lazy { LinearLayout(context) }
    private val mImageView1 by lazy { FixedWidthImageView(context) }
    private val mImageView2 by lazy { FixedWidthImageView(context) }

    init {
        mLinearLayout.apply {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the stack can grow
            // taller than this frame.
            layoutParams = LayoutParams(-1, -2)
            orientation = LinearLayout.VERTICAL
        }
        addView(mLinearLayout)
        mLinearLayout.addView(mImageView1)
        mLinearLayout.addView(mImageView2)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        init()
    }

    /**
     * Runs after every measure, so a width change resizes both copies.
     */
    fun init() {
        mImageView1.setViewWidth(measuredWidth)
        mImageView2.setViewWidth(measuredWidth)
    }

    fun setSrc(drawable: Drawable) {
        mImageView1.setImageDrawable(drawable)
        mImageView2.setImageDrawable(drawable)
        loopScroll()
    }

    private var mTotalScrollY = 0
    private var mAnimJob: Job? = null

    /**
     * 循环滚动
     */
    fun loopScroll() {
        mLinearLayout.scrollTo(0, 0)
        mTotalScrollY = 0
        // Cancelling the earlier job stops repeated setSrc calls from running two loops at once.
        mAnimJob?.cancel()
        // MainScope dispatches on the main thread, so the scroll calls happen on the UI thread.
        mAnimJob = MainScope().launch {
            while (true) {
                delay(25)
                mLinearLayout.scrollBy(0, 1)
                mTotalScrollY++
                if (mTotalScrollY >= mImageView1.measuredHeight * scaleX) {
                    mLinearLayout.scrollTo(0, 0)
                    mTotalScrollY = 0
                }
            }
        }
    }

    /**
     * Stops the scrolling coroutine; only a new setSrc or loopScroll call starts it again.
     */
    override fun onDetachedFromWindow() {
        mAnimJob?.cancel()
        super.onDetachedFromWindow()
    }
}
