/*
 * Shows the profile page and routes its taps to login, VIP, feedback, web, clipboard and update
 * actions, gated on the user and update state held in MineViewModel. Once the activity is created,
 * it registers itself with the ViewModel and hands both itself and the ViewModel to the layout
 * binding, which calls the onClick methods. Each onResume re-reads the user, so the page reflects
 * a login made on another screen.
 */
package com.welsalia.aipaint.module.mine

import android.os.Bundle
import android.view.View

import com.welsalia.aipaint.databinding.FragmentMineBinding
import com.welsalia.aipaint.module.base.MYBaseFragment
import com.welsalia.aipaint.module.mine.accountsetting.AccountSettingFragment
import com.welsalia.aipaint.module.mine.login.WeChatLoginFragment
import com.welsalia.aipaint.module.vip.VipFragment
import com.welsalia.base.ktx.longToast
import com.welsalia.base.util.DeviceUtil
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.util.ChannelUtil

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment :
    MYBaseFragment<FragmentMineBinding, MineViewModel>(),
    MineViewModel.ViewModelAction {

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(MineFragment::class.java)
        }
    }

    override fun isNeedPaddingTop(): Boolean {
        return false
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override val mViewModel: MineViewModel by viewModel()

    /**
     * Setting lifecycleOwner lets LiveData changes such as oUser and oIsNeedUpdate reach the bound
     * layout.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel.setViewModelAction(this)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
    }

    /**
     * 点击返回
     */
    fun onClickBack(view: View) {
        onToolbarBackPress()
    }

    fun onClickLogin(view: View) {
        if (mViewModel.oUser.value == null) {
            WeChatLoginFragment.start(this)
        }
    }

    fun onClickVip(view: View) {
        // Three cases: with no user it opens login, a logged-in non-VIP user gets the VIP page,
        // and a VIP user gets no action.
        if (mViewModel.oUser.value == null) {
            // 未登录，去登录
            WeChatLoginFragment.start(this)
        } else {
            if (!AhzyLib.userIsVip(requireContext())) {
                VipFragment.start(this)
            }
        }
    }

    fun onClickFeedback(view: View) {
        FeedbackFragment.start(this)
    }

    fun onClickQqGroup(view: View) {
    }

    fun onClickContact(view: View) {
        DeviceUtil.setClipboardInviteCode("contact@mail.example", requireContext())
        longToast("已复制邮箱地址")
    }

    fun onClickPolicy(view: View) {
        WebPageFragment.start(this, ChannelUtil.getPrivacyUrl(context), "隐私政策")
    }

    fun onClickUserAgreement(view: View) {
        WebPageFragment.start(this, ChannelUtil.getUserUrl(context), "用户协议")
    }

    fun onClickUpdate(view: View) {
        // The flag starts false and is only set once the ViewModel's startup check succeeds, so a
        // tap before then, or after a failed check, shows the up-to-date toast.
        if (mViewModel.oIsNeedUpdate.value == true) {
            launch {
                AhzyLib.checkAppUpdate(requireActivity(), true)
            }
        } else {
            longToast("当前已是最新版本")
        }
    }

    fun onClickAccountSetting(view: View) {
        AccountSettingFragment.start(this)
    }

    override fun onResume() {
        // Refreshed before super, so the user value is current when the page resumes.
        mViewModel.refreshUser()
        super.onResume()
    }
}
