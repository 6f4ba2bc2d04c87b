/*
 * Connects a BaseListViewModel to a RecyclerView page. bindList sets up the layout manager, the
 * adapter, optional pull-to-refresh and automatic load-more, then observes the view model's rows.
 * Each new list goes to the adapter's differ, and only once it is applied is the refresh spinner
 * stopped and the loading row shown or hidden.
 */
package com.welsalia.base.arch.list

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorronor.aipaint.R
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.adapter.TYPE_LOAD_MORE
import com.welsalia.base.arch.list.loadmore.LoadMoreType

object ListHelper {

    /**
     * Items are the same row when their keys match (JudgeItemContentAreSame) or, for other
     * items, when they are equal. A row's contents count as unchanged only for the very same
     * object, so a reloaded item is always bound again and its row shows the object its clicks
     * carry.
     */
    fun <T> getSimpleItemCallback(): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
            if (oldItem is JudgeItemContentAreSame && newItem is JudgeItemContentAreSame) {
                // When only one of the two items has a key, equals decides.
                return oldItem.getKey() == newItem.getKey()
            }
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem === newItem
    }

    /**
     * Wires a list page: the RecyclerView (id recyclerView) in [root] shows [viewModel]'s data
     * through [adapter]; an optional SwipeRefreshLayout (id refreshLayout) refreshes it; with
     * [loadMoreType] AUTO the next page loads when the loading row comes into view.
     */
    internal fun <T> bindList(
        owner: LifecycleOwner,
        root: View,
        viewModel: BaseListViewModel<T>,
        adapter: CommonAdapter<T>,
        layoutManager: RecyclerView.LayoutManager,
        isEnableRefresh: Boolean,
        loadMoreType: LoadMoreType
    ) {
        val recyclerView = root.findViewById<RecyclerView?>(R.id.recyclerView)
            ?: throw IllegalStateException("a list page's layout needs a RecyclerView with id recyclerView")
        if (layoutManager is GridLayoutManager) {
            // The loading row takes a whole line.
            val spanSizeLookup = layoutManager.spanSizeLookup
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (adapter.getItemViewType(position) == TYPE_LOAD_MORE) {
                        layoutManager.spanCount
                    } else {
                        spanSizeLookup.getSpanSize(position)
                    }
                }
            }
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        val refreshLayout = root.findViewById<SwipeRefreshLayout?>(R.id.refreshLayout)
        refreshLayout?.isEnabled = isEnableRefresh
        // Both calls do nothing when root has no view with id refreshLayout.
        refreshLayout?.setOnRefreshListener { viewModel.onRefresh() }

        if (loadMoreType == LoadMoreType.AUTO) {
            adapter.onLoadMore = { viewModel.onLoadMore() }
        }
        viewModel.oDataList.observe(owner) { list ->
            adapter.submitList(list) {
                refreshLayout?.isRefreshing = false
                // Example: AUTO with hasMore true and 20 rows shows the row. A failed load-more
                // sets hasMore false and posts the same rows, which hides it.
                adapter.isShowLoadMore = loadMoreType == LoadMoreType.AUTO && viewModel.hasMore && list.isNotEmpty()
                // If the loading row is still on screen after a short page, binding it again calls
                // onLoadMore, so pages keep loading until the screen fills or a page comes back
                // empty.
                adapter.rebindLoadMore()
            }
        }
    }
}
