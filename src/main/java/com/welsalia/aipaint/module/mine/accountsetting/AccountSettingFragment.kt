/*
 * Account settings screen that binds itself and its view model to the layout and ends the session
 * through AhzyLib. Logout runs inside the view model's executeWithPageState. On success the page
 * closes through the toolbar back action, and on failure a long toast asks the user to try again.
 */
package com.welsalia.aipaint.module.mine.accountsetting

import android.os.Bundle
import android.view.View

import com.welsalia.aipaint.databinding.FragmentAccountSettingBinding
import com.welsalia.aipaint.module.base.MYBaseFragment
import com.welsalia.base.ktx.longToast
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AhzyLib

import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountSettingFragment :
    MYBaseFragment<FragmentAccountSettingBinding, AccountSettingViewModel>(),
    AccountSettingViewModel.ViewModelAction {

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(AccountSettingFragment::class.java)
        }
    }

    override val mViewModel: AccountSettingViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel.setViewModelAction(this)

        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this

        mToolBar?.setTitle("账号设置")
    }


    /**
     * Logoff goes through exactly the same logout flow, so both buttons end the session the same
     * way.
     */
    fun onClickLogoff(view: View) {
        onClickLogout(view)
    }

    fun onClickLogout(view: View) {
        mViewModel.executeWithPageState {
            AhzyLib.logout()
        }.onSuccess {
            // close
            onToolbarBackPress()
        }.onError {
            // show toast
            longToast("退出失败，请稍后再试")
        }
    }

}
