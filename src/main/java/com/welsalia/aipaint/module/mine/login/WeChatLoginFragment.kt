/*
 * WeChat login screen. Its start helper opens it with request code 1102 and a login channel list
 * of WeChat and QQ. On creation it binds itself and the view model, fills in the app name and
 * logo, puts two callbacks on the view model and builds the agreement line with two clickable
 * links. The login result is passed back through IntentUtils as success or fail.
 */
package com.welsalia.aipaint.module.mine.login

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View

import com.welsalia.aipaint.databinding.FragmentWechatLoginBinding
import com.welsalia.aipaint.module.base.MYBaseFragment
import com.welsalia.base.util.IntentStarter
import com.welsalia.base.util.IntentUtils
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.policy.PrivacyPolicyDialog
import com.welsalia.common.module.wechatlogin.ClockUserDialog
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import com.welsalia.common.util.ChannelUtil
import com.dorronor.aipaint.R

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WeChatLoginFragment :
    MYBaseFragment<FragmentWechatLoginBinding, WeChatLoginViewModel>() {

    companion object {

        fun start(any: Any) {
            IntentStarter
                .create(any)
                .withData("login_channel_list", listOf(LoginChannel.WECHAT.name, LoginChannel.QQ.name))
                .withRequestCode(1102)
                .startFragment(WeChatLoginFragment::class.java)
        }

    }

    /**
     * The fragment arguments, including the channel list set by start, reach the view model as a
     * Koin parameter.
     */
    override val mViewModel: WeChatLoginViewModel by viewModel {
        parametersOf(arguments)
    }

    override fun isNeedPaddingTop(): Boolean {
        return false
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel

        // The name and icon come from this app's own resources, so the shared view model and
        // layout show this app's branding.
        mViewModel.oAppName.value = getAppName()
        mViewBinding.imgLogo.setImageResource(getAppIconRes())

        // Accepting the dialog sets oIsAgree to true and then starts WeChat login directly, so the
        // user does not have to tap login again.
        mViewModel.mShowAgreeTipDialogAction = {
            ClockUserDialog().show(requireActivity()) {
                mViewModel.oIsAgree.value = true
                mViewModel.wechatLogin()
            }
        }
        // Only the success flag is read here; user, code and message are ignored.
        mViewModel.mLoginResultCallback = { success, user, code, message ->
            if (success) {
                IntentUtils.success(this)
            } else {
                IntentUtils.fail(this)
            }
        }

        // LinkMovementMethod is required for the clickable spans appended below to respond to
        // taps.
        mViewBinding.tvUser.movementMethod = LinkMovementMethod.getInstance()
        mViewBinding.tvUser.apply {
            // Clearing the text first keeps repeated creation from duplicating the sentence, which
            // reads: agree prefix, user agreement link, "and", privacy policy link.
            text = ""
            append("我已阅读并同意")
            append(
                PrivacyPolicyDialog.generateSpan(
                    requireContext(),
                    "《用户协议》",
                    ChannelUtil.getUserUrl(requireContext()),
                    null
                )
            )
            append("和")
            append(
                PrivacyPolicyDialog.generateSpan(
                    requireContext(),
                    "《隐私政策》",
                    ChannelUtil.getPrivacyUrl(requireContext()),
                    null
                )
            )
        }
    }

    fun onClickBack(view: View) {
        onToolbarBackPress()
    }

    fun getAppName(): String {
        return getString(R.string.app_name)
    }

    fun getAppIconRes(): Int {
        return R.drawable.ic_launcher
    }

}
