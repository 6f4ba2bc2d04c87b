/*
 * Feedback page opened through FeedbackFragment.start, which places it in a
 * FragmentContainerActivity. The send button trims both fields, refuses empty content with a
 * toast, and passes the rest to FeedbackViewModel. On success the page thanks the user and closes.
 * On failure the text stays in place so the user can send again.
 */
package com.welsalia.common.module.mine.feedback

import android.os.Bundle
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.ktx.longToast
import com.welsalia.base.ktx.toast
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.databinding.CommonFragmentFeedbackBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Feedback page: a text box, an optional contact and a send button.
 */
class FeedbackFragment : BaseVMFragment<CommonFragmentFeedbackBinding, FeedbackViewModel>() {

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(FeedbackFragment::class.java)
        }
    }

    /**
     * Created by Koin from the FeedbackViewModel definition in CommonModule.
     */
    override val mViewModel: FeedbackViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mToolBar?.setTitle("意见反馈")
        mViewBinding.feedbackSend.setOnClickListener {
            val content = mViewBinding.feedbackContent.text.toString().trim()
            // Whitespace-only content trims to empty and is refused, while an empty contact is
            // sent as "".
            if (content.isEmpty()) {
                toast("请输入反馈内容")
                return@setOnClickListener
            }
            mViewModel.sendFeedback(content, mViewBinding.feedbackContact.text.toString().trim()) { success ->
                if (success) {
                    toast("感谢您的反馈")
                    onToolbarBackPress()
                } else {
                    longToast("提交失败，请稍后再试")
                }
            }
        }
    }
}
