/*
 * Builds a list page as an activity. onCreate inflates the binding, wraps it with buildPage, sets
 * the result as the content view, connects the page state to the StateView and hands the list to
 * ListHelper.bindList. The activity itself is the click listener for items. Coroutines started in
 * its MainScope end at onDestroy.
 */
package com.welsalia.base.arch.list

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.buildPage
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.adapter.OnItemClickListener
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.arch.stateview.StateView
import com.welsalia.base.util.invokeInflate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Activity counterpart of BaseListFragment: VB's layout must hold a RecyclerView with id
 * recyclerView; the list refreshes on pull and loads more pages automatically. A toolbar's back
 * button finishes the activity. [onActivityCreated] runs at the end of onCreate, once the page
 * is built.
 */
abstract class BaseListActivity<VB : ViewBinding, VM : BaseListViewModel<T>, T> : AppCompatActivity(),
    CoroutineScope by MainScope(), OnItemClickListener<T> {

    abstract val mViewModel: VM

    abstract val mAdapter: CommonAdapter<T>

    lateinit var mViewBinding: VB

    open fun getLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    fun getDiffCallback(): DiffUtil.ItemCallback<T> = ListHelper.getSimpleItemCallback()

    open fun getStateViewBuilder(): StateView.Builder = StateView.Builder()

    open fun isSupportToolbar(): Boolean = true

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The unchecked cast fails only where a subclass uses mViewBinding as its own type.
        mViewBinding = invokeInflate(layoutInflater, null) as VB
        val page = buildPage(mViewBinding.root, getStateViewBuilder(), isSupportToolbar()) { finish() }
        setContentView(page.root)
        // The state view comes from the local page rather than a field; the observer ends with the
        // activity's lifecycle.
        mViewModel.oPageState.observe(this) { page.stateView.setState(it.type) }
        // Unlike BaseListFragment, refresh is always enabled and loading is always AUTO;
        // subclasses can only change the layout manager, adapter and view model.
        ListHelper.bindList(
            this,
            mViewBinding.root,
            mViewModel,
            mAdapter,
            getLayoutManager(),
            true,
            LoadMoreType.AUTO
        )
        onActivityCreated(savedInstanceState)
    }

    open fun onActivityCreated(savedInstanceState: Bundle?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels coroutines launched on this activity's MainScope.
        cancel()
    }
}
