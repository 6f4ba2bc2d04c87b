/*
 * Base view-model fragment that makes the status bar translucent with dark icons and sets a custom
 * loading layout. It inserts a decorative full-size background into the container next to the page
 * view and pads the view's top by the status bar height. The background is created in initView and
 * removed in onDestroyView, so it lives exactly as long as the page view. The page state is
 * FOREGROUND between onResume and onPause and BACKGROUND otherwise, and it is reported through
 * PageStateProvider.
 */
package com.welsalia.aipaint.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.viewbinding.ViewBinding
import com.welsalia.aipaint.widget.PageDecorateBgView
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.stateview.StateView
import com.welsalia.topon.module.common.PageState
import com.welsalia.topon.module.common.PageStateProvider
import com.dorronor.aipaint.R
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>(),
    PageStateProvider {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //沉浸式状态栏
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarDarkMode(activity)
    }

    override fun getStateViewBuilder(): StateView.Builder {
        return super.getStateViewBuilder()
            .apply { setLayoutLoadingId(R.layout.layout_loading) }
    }

    /**
     * The background added to the container with the page view, removed with it.
     */
    private var mBgView: View? = null

    override fun initView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The background joins the container before the page view is added, so the page draws
        // above it. With a null container no background is created and mBgView stays null.
        container?.addView(
            PageDecorateBgView(requireContext()).apply {
                layoutParams =
                    ViewGroup.LayoutParams(
                        MATCH_PARENT,
                        MATCH_PARENT
                    )
                mBgView = this
            })
        return super.initView(inflater, container)
    }

    override fun onDestroyView() {
        (mBgView?.parent as? ViewGroup)?.removeView(mBgView)
        // Dropping the reference keeps the destroyed view from being held until the fragment's
        // next view.
        mBgView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isNeedPaddingTop()) {
            // The translucent status bar draws over content, so the top inset pushes the page
            // below it. The left, right and bottom padding are reset to 0.
            getView()?.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(requireContext()), 0, 0)
        }
    }

    /**
     * Starts as BACKGROUND until the first onResume.
     */
    var mPageState = PageState.BACKGROUND
        private set

    override fun getPageState(): PageState {
        return mPageState
    }

    override fun onResume() {
        super.onResume()
        mPageState = PageState.FOREGROUND
    }

    override fun onPause() {
        super.onPause()
        mPageState = PageState.BACKGROUND
    }
    /**
     * Override to return false for pages that handle the status bar inset themselves.
     */
    open fun isNeedPaddingTop():Boolean{
        return true
    }
}
