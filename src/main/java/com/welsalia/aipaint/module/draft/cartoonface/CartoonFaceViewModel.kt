/*
 * Drives a cartoon-face drawing screen by tracking the chosen image URI and the remaining free
 * generations, and starting one drawing task at a time. On construction, free uses are set to zero
 * for VIP users; otherwise they are the configured count minus the tasks the user has already run.
 * createTask checks the user's status or free uses, refuses while any draft is running, submits
 * the task and stores a running draft row. Results reach the screen through the ViewModelAction
 * given to setViewModelAction, and callbacks are dropped while none is set.
 */
package com.welsalia.aipaint.module.draft.cartoonface

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.welsalia.aidraw.AiDrawLib
import com.welsalia.aidraw.data.bean.AiDrawTask
import com.welsalia.aipaint.data.db.DraftDataBase
import com.welsalia.aipaint.data.db.entity.DraftEntity
import com.welsalia.aipaint.data.net.MainApi
import com.welsalia.aipaint.module.base.MYBaseViewModel
import com.welsalia.base.ktx.longToast
import com.welsalia.base.ktx.toast
import com.welsalia.common.AhzyLib
import com.welsalia.common.util.AdOptionUtil
import timber.log.Timber

class CartoonFaceViewModel(app: Application, private val mainApi: MainApi) : MYBaseViewModel(app) {

    private var mViewModelAction: ViewModelAction? = null

    val oImageUri = MutableLiveData<String>()

    /**
     * Starts from the configured "free_times" count, or 0 when it is absent, and initRestFreeTimes
     * then lowers it.
     */
    val oFreeTimes = MutableLiveData(AdOptionUtil.adNumValue("free_times") ?: 0)

    init {
        initRestFreeTimes()
    }

    fun initRestFreeTimes() {
        if (AhzyLib.userIsVip(app)) {
            oFreeTimes.value = 0
        } else {
            // For example, 3 configured uses and 5 tasks already run give max(3 - 5, 0) = 0.
            execute {
                AiDrawLib.queryUserTaskCount()
            }.onSuccess {
                // Remaining free times = configured free times minus tasks already used
                oFreeTimes.value = (oFreeTimes.value!!.minus(it)).coerceAtLeast(0)
            }.onError {
                Timber.d("initRestFreeTimes error: ${it.message}")
                // When the count cannot be fetched, the user is treated as having no free uses
                // left.
                oFreeTimes.value = 0
            }
        }
    }

    fun createTask() {
        val userInfo = AhzyLib.getUserInfo(app)
        // Proceeds when the user info status flag is true or at least one free use remains.
        if (!(userInfo?.mStatus == true || oFreeTimes.value!! > 0)) {
            mViewModelAction?.gotoLoginOrVip()
            return
        }
        executeWithPageState {
            // 拥有绘图任务，不再创建
            if (!DraftDataBase.getDatabase().getDraftDao().getDraftListByState(DraftEntity.STATE_RUNNING).isNullOrEmpty()) {
                // Returning null is not an error, so onSuccess shows the "task running" toast
                // instead.
                return@executeWithPageState null
            }
            val drawTask = AiDrawTask(
                promptCn = "漫画脸（迪士尼）",
                prompt = "pixar disney cute unreal engine octane render 3d render concept art photorealistic anime artstation deviantartt highly detailed dramatic lighting volumetric lighting subsurface scattering sharp focus elegant 8 k, sakimichan thomas kindkade artgerm rossdraws jakob eirich tom whalen weta rob rey sam yang",
            )
            oImageUri.value?.let { imageUri ->
                drawTask.originImageUri = Uri.parse(imageUri)
                // With no user info, the id part of this key becomes "null".
                drawTask.originImageQiniuKey = userInfo?.id.toString() + "_" + imageUri
            }
            drawTask.strength = 50

            // A null result becomes an error, so no draft is stored and onError shows the failure
            // toast.
            val task = AiDrawLib.createTask(app, drawTask) ?: throw Throwable("create task fail")
            // The running state stored here is what makes the next createTask call stop at the
            // check above.
            DraftDataBase.getDatabase().getDraftDao().insert(DraftEntity(draftId = task.id!!.toLong(), type = 4).apply {
                keywordCn = "漫画脸"
                state = DraftEntity.STATE_RUNNING
            })
            return@executeWithPageState task
        }.onSuccess {
            if (it == null) {
                app.toast("当前有绘画任务正在执行，请等待")
            } else {
                mViewModelAction?.createDraftTaskSuccess(it)
            }
        }.onError {
            Timber.d("onClickCreate error: ${it.message}")
            app.longToast("生成失败，请稍后再试")
        }
    }

    fun setViewModelAction(viewModelAction: ViewModelAction) {
        this.mViewModelAction = viewModelAction
    }

    interface ViewModelAction {
        fun gotoLoginOrVip()
        fun createDraftTaskSuccess(task: AiDrawTask)
    }
}
