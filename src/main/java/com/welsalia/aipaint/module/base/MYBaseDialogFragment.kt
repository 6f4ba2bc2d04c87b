/*
 * Base dialog fragment that inflates its binding of type VB and then calls initView. It also acts
 * as a coroutine scope that is cancelled on detach. Two overridable hooks control dismissal, and
 * both default to false, so a subclass that does not override them cannot be closed by tapping
 * outside or by key presses.
 */
package com.welsalia.aipaint.module.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.welsalia.base.util.invokeInflate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(),
    CoroutineScope by MainScope() {
    /**
     * Assigned in onCreateView just before initView runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: VB

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), theme).apply {
            // Clearing the window and decor backgrounds leaves only the inflated layout's own
            // background visible.
            window!!.setBackgroundDrawable(null)
            window!!.decorView.background = null
            setCancelable(cancelable());
            setCanceledOnTouchOutside(canceledOnTouchOutside());
            // 不允许点击外部关闭时,同时拦截按键(如返回键)
            setOnKeyListener { _: DialogInterface?, _: Int, _: KeyEvent? -> !canceledOnTouchOutside() }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = invokeInflate(inflater, container) as VB
        // Runs before the root is returned, so getView() is still null here and initView should
        // work through mViewBinding.
        initView()
        return mViewBinding.root
    }
    open fun cancelable(): Boolean {
        return false
    }

    open fun canceledOnTouchOutside(): Boolean {
        return false
    }
    abstract fun initView()
    companion object {

    }

    override fun onDetach() {
        super.onDetach()
        // The scope is cancelled for good, and any coroutine launched on it afterwards does not
        // run.
        cancel()
    }
}
