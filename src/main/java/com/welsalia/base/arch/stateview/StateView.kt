/*
 * Wraps one content view with optional empty and loading layouts stacked in a FrameLayout, and
 * switches their visibility by page state. Only the Builder creates it. build adds the content
 * first, then the empty layout, then the loading layout, so the loading layer is drawn over
 * everything else.
 */
package com.welsalia.base.arch.stateview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.welsalia.base.arch.PageStateType

/**
 * Holds a page's content and shows it by page state: a loading layout over the content while
 * LOADING, the empty layout instead of the content while EMPTY. Both layouts are inflated when
 * the view is built, so their views can be looked up before they are first shown.
 */
class StateView private constructor(context: Context) : FrameLayout(context) {

    private var mContentView: View? = null
    private var mLoadingView: View? = null
    private var mEmptyView: View? = null

    fun setState(type: PageStateType) {
        mLoadingView?.visibility = if (type == PageStateType.LOADING) View.VISIBLE else View.GONE
        mEmptyView?.visibility = if (type == PageStateType.EMPTY) View.VISIBLE else View.GONE
        // While EMPTY the content goes INVISIBLE, keeping its size, but only when an empty layout
        // exists; without one the content stays visible. Example: NORMAL shows only the content.
        mContentView?.visibility =
            if (type == PageStateType.EMPTY && mEmptyView != null) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Layout ids of 0 mean that state has no layout of its own.
     */
    class Builder {
        private var mLayoutLoadingId = 0
        private var mLayoutEmptyId = 0

        fun setLayoutLoadingId(layoutId: Int): Builder = apply { mLayoutLoadingId = layoutId }

        fun setLayoutEmptyId(layoutId: Int): Builder = apply { mLayoutEmptyId = layoutId }

        fun build(content: View): StateView {
            val stateView = StateView(content.context)
            stateView.mContentView = content
            // The content must not have a parent yet, or addView throws. Its own layout params are
            // kept when it has any.
            stateView.addView(
                content,
                content.layoutParams ?: LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            )
            val inflater = LayoutInflater.from(content.context)
            if (mLayoutEmptyId != 0) {
                // Inflated with the StateView as parent but not attached, so the layout's
                // FrameLayout params from XML apply; it is then added hidden.
                stateView.mEmptyView = inflater.inflate(mLayoutEmptyId, stateView, false).also {
                    it.visibility = View.GONE
                    stateView.addView(it)
                }
            }
            if (mLayoutLoadingId != 0) {
                stateView.mLoadingView = inflater.inflate(mLayoutLoadingId, stateView, false).also {
                    it.visibility = View.GONE
                    // Touches on the loading layer do not reach the content below it.
                    it.isClickable = true
                    stateView.addView(it)
                }
            }
            return stateView
        }
    }
}
