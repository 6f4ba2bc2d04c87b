/*
 * Holds the result screen's state, built from the launch bundle. A DraftEntity in the bundle marks
 * the page as a work. When there is none, init clears oIsWork and builds an entity from the Draft,
 * so oDraftEntity is set once construction ends.
 */
package com.welsalia.aipaint.module.draft.result

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.welsalia.aipaint.data.bean.Draft
import com.welsalia.aipaint.data.db.entity.DraftEntity
import com.welsalia.aipaint.module.base.MYBaseViewModel

class DraftResultViewModel(data: Bundle?, app: Application) :
    MYBaseViewModel(app) {

    interface ViewModelAction {

    }

    private var mViewModelAction: ViewModelAction? = null

    /**
     * Starts as true and is set to false by init only when the bundle has no entity.
     */
    val oIsWork = MutableLiveData(true)
    val mDraft: Draft? = data?.getParcelable("intent_draft")
    val oDraftEntity = MutableLiveData<DraftEntity>(data?.getParcelable("intent_draft_entity"))
    val oShowDetail = MutableLiveData(false)

    init {
        if (oDraftEntity.value == null) {
            oIsWork.value = false
            // Needs a Draft when there is no entity, so a bundle with neither throws here. Only
            // the id, url, keyword and style are copied.
            oDraftEntity.value = DraftEntity(draftId = mDraft!!.id).apply {
                url = mDraft.url
                keywordCn = mDraft.keywordCn
                styleCn = mDraft.styleCn
            }
        }
    }

    fun onClickToggleDetailShow(view: View) {
        // Flips the detail flag; because it starts false, the first tap shows the details.
        oShowDetail.value = !oShowDetail.value!!
    }

    fun setViewModelAction(viewModelAction: ViewModelAction) {
        this.mViewModelAction = viewModelAction
    }
}
