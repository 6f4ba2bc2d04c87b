/*
 * Extends BaseVMFragment with a list: once the page exists, it binds the view model, adapter and
 * layout manager through ListHelper. Subclasses tune the list by overriding the refresh switch,
 * the load-more type and the layout manager, and get item clicks through OnItemClickListener.
 */
package com.welsalia.base.arch.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.adapter.OnItemClickListener
import com.welsalia.base.arch.list.loadmore.LoadMoreType

/**
 * Fragment page showing [mViewModel]'s list in the RecyclerView with id recyclerView of its
 * layout (for example BaseFragmentListBinding). Row clicks come to [onItemClick].
 */
abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseVMFragment<VB, VM>(), OnItemClickListener<T> {

    abstract val mAdapter: CommonAdapter<T>

    /**
     * Whether pulling the list down refreshes it.
     */
    open val isEnableRefresh: Boolean
        get() = true

    open val loadMoreType: LoadMoreType
        get() = LoadMoreType.AUTO

    /**
     * Called once for each view creation, so a new layout manager goes with each new RecyclerView.
     */
    open fun getLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so the page-state observer is already attached; the
        // overridable settings are read only here, once per view.
        ListHelper.bindList(
            viewLifecycleOwner,
            mViewBinding.root,
            mViewModel,
            mAdapter,
            getLayoutManager(),
            isEnableRefresh,
            loadMoreType
        )
    }
}
