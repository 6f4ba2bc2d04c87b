package com.welsalia.aipaint.module.dialog

import android.view.View
import com.welsalia.aipaint.databinding.DialogCommonConfirmBinding
import com.welsalia.aipaint.module.base.MYBaseDialogFragment

class CommonConfirmDialog(val commonConfirmDialogViewModel: CommonConfirmDialogViewModel? = null) :
    MYBaseDialogFragment<DialogCommonConfirmBinding>() {

    override fun initView() {
        // Re-created by the fragment manager (no-argument constructor), the dialog has lost its
        // view model and its callbacks, so it closes.
        if (commonConfirmDialogViewModel == null) dismiss()
        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = commonConfirmDialogViewModel
    }


    /**
     * Subclass and override the click methods to react. Labels, colours and message default to
     * null.
     */
    open class CommonConfirmDialogViewModel(
            val title: String,
            val massage: String? = null,
            val negativeLabel: String? = null,
            val positiveLabel: String? = null,
            val negativeColor: Int? = null,
            val positiveColor: Int? = null,
    ) {

        open fun onClickNegative() {
//        do nothing
        }

        /**
         * The data-binding layout calls this View overload, which forwards to the no-argument
         * method that subclasses override.
         */
        fun onClickNegative(view: View) {
            onClickNegative()
        }

        open fun onClickPositive() {
//        do nothing
        }

        fun onClickPositive(view: View) {
            onClickPositive()
        }
    }
}
