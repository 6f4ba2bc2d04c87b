/*
 * Reads the task id and queue size from the fragment's arguments and forwards matching
 * draft-result events from EventBus to the registered action. Events whose draftId differs from
 * the task id are dropped. All events are dropped when no bundle was given. It also holds the
 * ad-loading flag that the fragment and its layout share.
 */
package com.welsalia.aipaint.module.draft.run

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.aipaint.data.event.DraftResultEvent
import com.welsalia.aipaint.module.base.MYBaseViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DraftRunViewModel(bundle: Bundle?, application: Application) :
    MYBaseViewModel(application) {

    companion object {
        const val INTENT_TASKID = "intent_draft_id"
        const val INTENT_QUEUE_SIZE = "intent_queue_size"
    }

    private var mViewModelAction: ViewModelAction? = null

    fun setViewModelAction(viewModelAction: ViewModelAction) {
        this.mViewModelAction = viewModelAction
    }

    /**
     * Tells the base class to register this view model with EventBus, which draftResultEvent
     * depends on.
     */
    override fun isNeedEventBus(): Boolean = true

    /**
     * Null only when the bundle itself is null; a bundle without the key yields 0.
     */
    private val mTaskId = bundle?.getLong(INTENT_TASKID)
    val mQueueSize = bundle?.getInt(INTENT_QUEUE_SIZE)

    val oIsLoadingAd = MutableLiveData(false)

    /**
     * Delivered on the main thread, so the fragment's callback can touch views and LiveData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun draftResultEvent(draftResultEvent: DraftResultEvent) {
        // With a task id of 42, only events carrying draftId 42 are forwarded.
        if (mTaskId != null && mTaskId == draftResultEvent.draftId) {
            mViewModelAction?.draftResult(draftResultEvent)
        }
    }

    interface ViewModelAction {
        fun draftResult(draftResultEvent: DraftResultEvent)
    }

}
