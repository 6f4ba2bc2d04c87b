/*
 * Turns finished drawing tasks into saved draft results. query hands a task id to the drawing
 * library's polling loop, and the callback records the outcome in the draft database and announces
 * it on the default EventBus.
 */
package com.welsalia.aipaint.common

import com.welsalia.aidraw.AiDrawLib
import com.welsalia.aipaint.data.db.DraftDataBase
import com.welsalia.aipaint.data.db.entity.DraftEntity
import com.welsalia.aipaint.data.event.DraftResultEvent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

object AiDrawHelper {

    /**
     * Polls the task until it ends, stores the result on the draft row whose draftId is taskId
     * (success with the url, or failure), and only after that update posts DraftResultEvent, so
     * receivers that re-read the row see the final state. Without such a row nothing is posted.
     */
    fun query(taskId: Long) {
        AiDrawLib.loopQueryTask(taskId, { url ->
            MainScope().launch {
                val dao = DraftDataBase.getDatabase().getDraftDao()
                val entity = dao.getDraft(taskId) ?: return@launch
                entity.url = url
                // A null url marks the draft as failed, and a non-null url marks it as successful.
                entity.state = if (url != null) DraftEntity.STATE_SUCCESS else DraftEntity.STATE_FAILURE
                dao.update(entity)
                // The event carries the same url, so a receiver can use it without reading the row
                // again.
                EventBus.getDefault().post(DraftResultEvent(taskId, url))
            }
        })
    }
}
