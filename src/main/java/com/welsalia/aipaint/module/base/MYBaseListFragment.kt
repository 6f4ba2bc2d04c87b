/*
 * Base list fragment with the same page setup as MYBaseFragment: a translucent status bar with
 * dark icons, a custom loading layout, a decorative background in the container and a top inset.
 * Unlike MYBaseFragment it does not track foreground or background state. The background view is
 * created in initView and removed in onDestroyView, so it matches the page view's lifetime.
 */
package com.welsalia.aipaint.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.viewbinding.ViewBinding
import com.welsalia.aipaint.widget.PageDecorateBgView
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import com.welsalia.base.arch.stateview.StateView
import com.dorronor.aipaint.R
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseListFragment<VB, VM, T>() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //沉浸式状态栏
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarDarkMode(activity)
    }

    /**
     * The background added to the container with the page view, removed with it.
     */
    private var mBgView: View? = null

    override fun initView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Added before the list page view joins the container, so the page draws over this
        // full-size background. No background is made when the container is null.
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
        // Cleared so a new view cycle starts without a stale background reference.
        mBgView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isNeedPaddingTop()) {
            // Pads the top by the status bar height because the translucent bar overlaps the list.
            // Other sides are set to 0.
            getView()?.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(requireContext()), 0, 0)
        }
    }


    override fun getStateViewBuilder(): StateView.Builder {
        return super.getStateViewBuilder()
            .apply { setLayoutLoadingId(R.layout.layout_loading) }
    }

    /**
     * Return false in a subclass that applies the status bar inset elsewhere.
     */
    open fun isNeedPaddingTop():Boolean{
        return true
    }
}
