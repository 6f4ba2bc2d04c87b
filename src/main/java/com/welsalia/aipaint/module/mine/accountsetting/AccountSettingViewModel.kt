/*
 * View model for account settings that holds MainApi and an optional action callback, which the
 * fragment registers after it is created; the callback interface declares no members.
 */
package com.welsalia.aipaint.module.mine.accountsetting

import android.app.Application

import com.welsalia.aipaint.data.net.MainApi
import com.welsalia.aipaint.module.base.MYBaseViewModel

class AccountSettingViewModel(
    app: Application,
    val mainApi: MainApi
) :
    MYBaseViewModel(app) {

    var mViewModelAction: ViewModelAction? = null

    fun setViewModelAction(viewModelAction: ViewModelAction) {
        mViewModelAction = viewModelAction
    }

    interface ViewModelAction {

    }

}
