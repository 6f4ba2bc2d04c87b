/*
 * Base list activity that makes the status bar translucent with dark icons after super.onCreate
 * and swaps in the app's loading layout. It reports its page state through PageStateProvider, and
 * the lifecycle callbacks below set that state.
 */
package com.welsalia.aipaint.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.BaseListActivity
import com.welsalia.base.arch.list.BaseListViewModel
import com.welsalia.base.arch.stateview.StateView
import com.welsalia.topon.module.common.PageState
import com.welsalia.topon.module.common.PageStateProvider
import com.dorronor.aipaint.R
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

abstract class MYBaseListActivity<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseListActivity<VB, VM, T>(),
    PageStateProvider {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //沉浸式状态栏
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
    }
    override fun getStateViewBuilder(): StateView.Builder {
        return super.getStateViewBuilder()
            .apply { setLayoutLoadingId(R.layout.layout_loading) }
    }
    /**
     * BACKGROUND until the first onResume, then FOREGROUND, and back to BACKGROUND on every
     * onPause.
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
}
