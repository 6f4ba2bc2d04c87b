/*
 * Loads pages of draft works from the local draft database for a list screen, and reloads the list
 * when draft events arrive. loadList reads the page for the current pageIndex. It then adds one
 * unchecked ObservableBoolean to each entity's selected list for every comma-separated part of its
 * url. The fetch and refresh handlers first run the base handling, then call the optional
 * ViewModelAction when the page is empty. isNeedEventBus returns true, and both @Subscribe
 * handlers call onRefresh on the main thread.
 */
package com.welsalia.aipaint.module.work.list

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.welsalia.aipaint.data.db.DraftDataBase
import com.welsalia.aipaint.data.db.entity.DraftEntity
import com.welsalia.aipaint.data.event.DraftResultEvent
import com.welsalia.aipaint.data.event.DraftWorkRefreshEvent
import com.welsalia.aipaint.data.net.MainApi
import com.welsalia.aipaint.module.base.MYBaseListViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WorkListViewModel(app: Application, private val mainApi: MainApi
) : MYBaseListViewModel<DraftEntity>(app) {

    interface ViewModelAction {
        fun loadDataEmpty()
    }

    /**
     * Stays null until setViewModelAction is called, and the safe calls below then skip the
     * empty-page callback.
     */
    private var mViewModelAction: ViewModelAction? = null

    /**
     * 是否处于删除select 状态
     */
    val oIsDeleting = MutableLiveData(false)

    override fun isNeedEventBus(): Boolean = true

    override suspend fun loadList(): List<DraftEntity> {
        val dao = DraftDataBase.getDatabase().getDraftDao()

        // A null page from the dao becomes an empty list, so the loop and the return need no null
        // checks.
        val result = dao.getDraftWorkList(pageIndex) ?: mutableListOf()
        result.forEach { entity ->
            entity.url?.split(",")?.forEach {
                entity.selected.add(ObservableBoolean(false))
            }
        }
        return result
    }

    /**
     * Base handling runs first, and the empty callback follows only when isEmpty is true.
     */
    override fun handleLoadTypeFetch(list: List<*>, isEmpty: Boolean) {
        super.handleLoadTypeFetch(list, isEmpty)
        if (isEmpty) {
            mViewModelAction?.loadDataEmpty()
        }
    }

    override fun handleLoadTypeRefresh(list: List<*>, isEmpty: Boolean) {
        super.handleLoadTypeRefresh(list, isEmpty)
        if (isEmpty) {
            mViewModelAction?.loadDataEmpty()
        }
    }

    fun setViewModelAction(action: ViewModelAction) {
        mViewModelAction = action
    }


    /**
     * 如果发生了改变 则刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun draftWorkRefreshEvent(draftWorkRefreshEvent: DraftWorkRefreshEvent) {
        onRefresh()
    }

    /**
     * 如果有新的作品生成  则刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun draftResultEvent(draftResultEvent: DraftResultEvent) {
        onRefresh()
    }

}
