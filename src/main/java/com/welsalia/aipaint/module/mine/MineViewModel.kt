/*
 * Holds the profile page state: the current user, re-read on demand by refreshUser, and whether an
 * app update should be offered, which is checked once at construction.
 */
package com.welsalia.aipaint.module.mine

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.welsalia.aipaint.data.net.MainApi
import com.welsalia.aipaint.module.base.MYBaseViewModel
import com.welsalia.common.AhzyLib

class MineViewModel(
    app: Application,
    private val mainApi: MainApi
) : MYBaseViewModel(app) {

    val oUser = MutableLiveData(AhzyLib.getUserInfo(app))

    val oIsNeedUpdate = MutableLiveData(false)

    var mViewModelAction: ViewModelAction? = null

    init {
        // Only a successful check changes oIsNeedUpdate; otherwise it keeps its initial false.
        execute {
            AhzyLib.isNeedTipUpdate()
        }.onSuccess {
            oIsNeedUpdate.value = it
        }
    }

    fun setViewModelAction(viewModelAction: ViewModelAction) {
        this.mViewModelAction = viewModelAction
    }

    interface ViewModelAction {

    }

    fun refreshUser() {
        oUser.value = AhzyLib.getUserInfo(app)
    }
}
