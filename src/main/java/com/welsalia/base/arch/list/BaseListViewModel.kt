/*
 * Keeps a paged list's rows and publishes a copy after every load. onFetchData and onRefresh reset
 * to page 0 and replace the rows, while onLoadMore fetches the next page and appends it. Each one
 * runs the subclass's loadList, which reads pageIndex, and only one load job is tracked at a time.
 */
package com.welsalia.base.arch.list

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.PageState
import com.welsalia.base.arch.PageStateType
import kotlinx.coroutines.Job

/**
 * View model of a paged list. [loadList] loads the page [pageIndex] (0-based); the loaded rows
 * collect in [dataList] and reach the page through [oDataList].
 */
abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {

    /**
     * Raised before loadList runs for a next page and lowered if that load fails, so loadList
     * always reads the page it must return.
     */
    var pageIndex = 0
        private set

    private val mDataList = ArrayList<T>()

    val dataList: List<T>
        get() = mDataList

    private val mODataList = MutableLiveData<List<T>>()

    val oDataList: LiveData<List<T>> = mODataList

    /**
     * False once a page came back empty.
     */
    var hasMore = false
        /**
         * Starts false, so onLoadMore does nothing until a first or refreshed page has arrived
         * with rows.
         */
        private set

    private var mLoadJob: Job? = null

    abstract suspend fun loadList(): List<*>

    /**
     * First load: page 0, with the loading state shown. A failed load leaves the content shown.
     */
    fun onFetchData() {
        // Cancelling the running job keeps an older response from appending to, or replacing, the
        // new first page.
        mLoadJob?.cancel()
        pageIndex = 0
        mLoadJob = executeWithPageState { loadList() }
            .onSuccess { handleLoadTypeFetch(it, it.isEmpty()) }
            .job
    }

    /**
     * Reloads page 0 without the loading state.
     */
    fun onRefresh() {
        mLoadJob?.cancel()
        pageIndex = 0
        mLoadJob = execute { loadList() }
            .onSuccess { handleLoadTypeRefresh(it, it.isEmpty()) }
            // The same rows again, so the page ends its refresh.
            .onError { mODataList.value = ArrayList(mDataList) }
            .job
    }

    /**
     * Loads the next page unless a load is running or the last page was empty.
     */
    internal fun onLoadMore() {
        if (mLoadJob?.isActive == true || !hasMore) return
        pageIndex++
        mLoadJob = execute { loadList() }
            .onSuccess { handleLoadTypeLoadMore(it, it.isEmpty()) }
            .onError {
                // Example: going from page 2 to 3 fails, so pageIndex returns to 2 and hasMore
                // turns false, and no further page loads until a fetch or refresh.
                pageIndex--
                hasMore = false
                mODataList.value = ArrayList(mDataList)
            }
            .job
    }

    /**
     * Applies the first page: the rows, and the EMPTY or NORMAL state.
     */
    open fun handleLoadTypeFetch(list: List<*>, isEmpty: Boolean) {
        replaceData(list, isEmpty)
    }

    open fun handleLoadTypeRefresh(list: List<*>, isEmpty: Boolean) {
        replaceData(list, isEmpty)
    }

    @Suppress("UNCHECKED_CAST")
    private fun replaceData(list: List<*>, isEmpty: Boolean) {
        mDataList.clear()
        mDataList.addAll(list as List<T>)
        hasMore = !isEmpty
        // A new ArrayList each time, because ListAdapter ignores a submitted list that is the same
        // instance as its current one, so handing out mDataList itself would show no change.
        mODataList.value = ArrayList(mDataList)
        updatePageState(PageState(if (isEmpty) PageStateType.EMPTY else PageStateType.NORMAL))
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleLoadTypeLoadMore(list: List<*>, isEmpty: Boolean) {
        mDataList.addAll(list as List<T>)
        hasMore = !isEmpty
        mODataList.value = ArrayList(mDataList)
    }
}
