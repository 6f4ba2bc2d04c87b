/*
 * Binds list items to data-binding rows and can add a trailing loading row. Data rows come from
 * ListAdapter's current list. The loading row sits one past its end, has no binding, and calls
 * onLoadMore whenever it is bound. ListHelper sets isShowLoadMore after each list commit and then
 * calls rebindLoadMore.
 */
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorronor.aipaint.R

/**
 * View type of the loading row at the end of a list. It is not in a companion object: inside an
 * `object : CommonAdapter<X>(..., listener = this)` the companion would be what `this` means.
 */
const val TYPE_LOAD_MORE = 999

/**
 * ListAdapter whose rows are data-binding layouts ([getLayoutId] by view type). Each row gets the
 * item as variable [variableId], the entries of [extraBindings] as further variables and the page's
 * lifecycle owner; a click on the row calls [listener] with the item. With [isShowLoadMore] the
 * list ends in a loading row of type [TYPE_LOAD_MORE], whose binding asks for the next page.
 */
abstract class CommonAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val variableId: Int,
    private val extraBindings: Map<Int, Any?>? = null,
    private val listener: OnItemClickListener<T>? = null
) : ListAdapter<T, CommonAdapter.BindingViewHolder>(diffCallback) {

    class BindingViewHolder(val binding: ViewDataBinding?, itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * When set, the variable with this id gets a View.OnClickListener that reports the clicked
     * child view of the row.
     */
    internal var clickVariableId: Int? = null

    /**
     * Called when the loading row is bound, that is when it comes into view.
     */
    internal var onLoadMore: (() -> Unit)? = null

    var isShowLoadMore = false
        internal set(value) {
            if (field == value) return
            field = value
            // Example with 10 items: turning it on makes itemCount 11 and inserts at 10. Turning
            // it off makes itemCount 10 and removes at 10, the old last position.
            if (value) notifyItemInserted(itemCount - 1) else notifyItemRemoved(itemCount)
        }

    abstract fun getLayoutId(viewType: Int): Int

    override fun getItemCount(): Int = super.getItemCount() + if (isShowLoadMore) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // Position currentList.size is the slot one past the last item, where only the loading row
        // can be. Every data row has type 0.
        return if (isShowLoadMore && position == currentList.size) TYPE_LOAD_MORE else 0
    }

    /**
     * Rows a subclass adds of its own (such as a header) shift the list's positions, which the
     * differ's change notifications do not know about: such an adapter is rebound as a whole.
     */
    override fun onCurrentListChanged(previousList: MutableList<T>, currentList: MutableList<T>) {
        if (itemCount != super.getItemCount() + if (isShowLoadMore) 1 else 0) {
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_LOAD_MORE) {
            return BindingViewHolder(null, inflater.inflate(R.layout.base_item_load_more, parent, false))
        }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(viewType), parent, false)
        // Rows get the view tree's lifecycle owner, or else the context when it is a
        // LifecycleOwner, so LiveData used in row layouts updates.
        binding.lifecycleOwner = parent.findViewTreeLifecycleOwner() ?: parent.context as? LifecycleOwner
        val holder = BindingViewHolder(binding, binding.root)
        val clickListener = View.OnClickListener { view ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener?.onItemClick(view, getItem(position), position)
            }
        }
        binding.root.setOnClickListener(clickListener)
        // The same listener goes to the row and, through the variable, to its children, so the
        // view argument tells which one was clicked.
        clickVariableId?.let { binding.setVariable(it, clickListener) }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        if (binding == null) {
            // The loading row was bound, meaning it came into view. The view model ignores the
            // call while a load runs or when no page is left.
            onLoadMore?.invoke()
            return
        }
        binding.setVariable(variableId, getItem(position))
        extraBindings?.forEach { (id, value) -> binding.setVariable(id, value) }
        // Applied at once so the row has its data before RecyclerView measures it.
        binding.executePendingBindings()
    }

    /**
     * Rebinds the loading row, so a row still in view asks for one more page.
     */
    internal fun rebindLoadMore() {
        if (isShowLoadMore) notifyItemChanged(itemCount - 1)
    }
}
