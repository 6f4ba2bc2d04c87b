/*
 * Shows the user's saved drafts in a two-column grid and lets them open, re-create or delete them.
 * Setup in onActivityCreated links the fragment to WorkListViewModel, fetches the list and adds
 * the toolbar's delete and cancel buttons. The view model's oIsDeleting flag is the shared state:
 * it is passed to each item view and decides whether a tap on an image slot toggles that slot's
 * selected flag or opens the draft. Confirming a delete writes the changes to the draft database
 * and then reloads the list through the view model.
 */
package com.welsalia.aipaint.module.work.list

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.aipaint.data.db.DraftDataBase
import com.welsalia.aipaint.data.db.entity.DraftEntity
import com.welsalia.aipaint.module.base.MYBaseListFragment
import com.welsalia.aipaint.module.dialog.CommonConfirmDialog
import com.welsalia.aipaint.module.draft.cartoonface.CartoonFaceFragment
import com.welsalia.aipaint.module.draft.create.DraftCreateFragment
import com.welsalia.aipaint.module.draft.result.DraftResultFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.arch.stateview.StateView
import com.welsalia.base.databinding.BaseFragmentListBinding
import com.welsalia.base.ktx.longToast
import com.welsalia.base.ktx.toast
import com.welsalia.base.ktx.toggle
import com.welsalia.base.util.IntentStarter
import com.dorronor.aipaint.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class WorkListFragment : MYBaseListFragment<BaseFragmentListBinding, WorkListViewModel, DraftEntity>(), WorkListViewModel.ViewModelAction {
    companion object {
        fun start(from: Any) {
            IntentStarter.create(from).startFragment(WorkListFragment::class.java)
        }
    }

    override val mViewModel: WorkListViewModel by viewModel()
    /**
     * Pull-to-refresh is turned off, so the list reloads only through onFetchData and the
     * onRefresh call made after a delete.
     */
    override val isEnableRefresh
        get() = false
    private var mCancelBtn: Button? = null

    private var mDeleteConfirmDialog: CommonConfirmDialog? = null

    override val mAdapter: CommonAdapter<DraftEntity> by lazy {
        // The deleting flag is passed to the adapter as an extra binding so item layouts can react
        // when delete mode turns on or off.
        createPageAdapter(10, R.layout.item_work, 6, extraBindings = mapOf(2 to mViewModel.oIsDeleting))
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager =
        GridLayoutManager(context, 2)
    override fun getStateViewBuilder(): StateView.Builder =
        super.getStateViewBuilder().apply {
            setLayoutEmptyId(R.layout.layout_work_empty)
        }
    override val loadMoreType: LoadMoreType
        get() = LoadMoreType.NONE

    override fun onItemClick(view: View, t: DraftEntity, position: Int) {
        when (view.id) {
            R.id.select -> {
                // The single select view flips only the first slot's flag, selected[0].
                t.selected[0].toggle()
            }
            R.id.select1, R.id.select2, R.id.select3, R.id.select4 -> {
                // select1 to select4 map to slot indices 0 to 3; for example, select3 gives 2.
                toggleSelect(t, when (view.id) {
                    R.id.select1 -> 0
                    R.id.select2 -> 1
                    R.id.select3 -> 2
                    else -> 3
                })
            }
            else -> {
                when (view.id) {
                    R.id.reCreate -> {
                        // Type 4 drafts open CartoonFaceFragment without passing the draft; other
                        // types pass t.type!!, which throws if the type is null.
                        if (t.type == 4) {
                            CartoonFaceFragment.start(this)
                        } else {
                            DraftCreateFragment.start(this, null, t, t.type!!)
                        }
                    }
                    else -> {
                        // Comparing against false means a null deleting value also blocks opening,
                        // and only drafts in STATE_SUCCESS open the result screen.
                        if (mViewModel.oIsDeleting.value == false && t.state == DraftEntity.STATE_SUCCESS) {
                            DraftResultFragment.start(this, null, t)
                        }
                    }
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        // The action is registered before onFetchData so the view model has its callback target
        // when loading starts.
        mViewModel.setViewModelAction(this)

        mViewModel.onFetchData()

        mToolBar?.apply {
            setTitle("我的画夹")
            addRightImageButton(R.drawable.ic_delete, View.generateViewId()).setOnClickListener {
                // One button does two jobs: the first tap enters delete mode and shows cancel, and
                // a later tap with something selected asks for confirmation.
                if (mViewModel.oIsDeleting.value == true) {
                    // 请选择需要删除得图片
                    if (mViewModel.dataList.none { draft -> draft.selected.any { it.get() } }) {
                        toast("请先选择图片")
                        return@setOnClickListener
                    }
                    CommonConfirmDialog(object : CommonConfirmDialog.CommonConfirmDialogViewModel(
                        "是否删除图片？",
                        null,
                        negativeLabel = "取消",
                        positiveLabel = "确认"
                    ) {
                        override fun onClickPositive() {
                            // The database work runs through executeWithPageState; on success the
                            // list is reloaded, and on error a long toast is shown.
                            mViewModel.executeWithPageState {
                                mViewModel.dataList.forEach {
                                    // Only successful drafts with at least one selected slot are
                                    // changed; selections on drafts in other states are ignored.
                                    if (it.state == DraftEntity.STATE_SUCCESS && it.selected.any { it.get() }) {
                                        // If every slot is selected, the whole row is deleted
                                        // instead of rewriting its url.
                                        if (it.selected.all { it.get() }) {
                                            DraftDataBase.getDatabase().getDraftDao().delete(it)
                                        } else {
                                            val oldUrl = it.url
                                            val newUrl = StringBuilder()
                                            // The url holds comma-separated images whose order
                                            // matches selected; for example, "a,b,c" with slot 1
                                            // selected builds "a,c," and then becomes "a,c".
                                            it.url?.split(",")?.forEachIndexed { index, s ->
                                                if (!it.selected[index].get()) {
                                                    newUrl.append(s).append(",")
                                                }
                                            }
                                            it.url = newUrl.removeSuffix(",").toString()
                                            DraftDataBase.getDatabase().getDraftDao().update(it)
                                            // The old url is put back on the in-memory entity
                                            // after the update, so the list keeps it until
                                            // onRefresh reloads.
                                            it.url = oldUrl
                                        }
                                    }
                                }
                            }.onSuccess {
                                mViewModel.onRefresh()
                            }.onError {
                                this@WorkListFragment.longToast("删除失败，请稍后再试")
                            }
                            // The dialog is dismissed right after the work is started, without
                            // waiting for it to finish.
                            mDeleteConfirmDialog?.dismiss()
                        }

                        override fun onClickNegative() {
                            // Cancelling in the dialog clears every selection but keeps delete
                            // mode on.
                            mViewModel.dataList.forEach {
                                it.selected.forEach {
                                    it.set(false)
                                }
                            }
                            mDeleteConfirmDialog?.dismiss()
                        }
                    }).apply {
                        show(this@WorkListFragment.childFragmentManager, WorkListFragment::class.java.name)
                    }.also {
                        // The dialog is stored so its own callbacks can dismiss it.
                        mDeleteConfirmDialog = it
                    }
                } else {
                    mViewModel.oIsDeleting.value = true
                    mCancelBtn?.visibility = View.VISIBLE
                }
            }
            // The cancel button stays hidden until delete mode starts, and tapping it turns delete
            // mode off and hides it again.
            mCancelBtn = addRightTextButton("取消", View.generateViewId()).apply {
                visibility = View.GONE
                setOnClickListener {
                    mViewModel.oIsDeleting.value = false
                    mCancelBtn?.visibility = View.GONE
                }
            }
        }

        // Ten dp of padding goes on every side of the list's root view.
        val padding = QMUIDisplayHelper.dp2px(requireContext(), 10)
        mViewBinding.root.setPadding(padding, padding, padding, padding)
    }

    /**
     * Handles a tap on image slot position: it toggles that slot in delete mode and otherwise
     * opens CartoonFaceFragment for type 4 or the result screen for other types.
     */
    private fun toggleSelect(entity: DraftEntity, position: Int) {
        if (mViewModel.oIsDeleting.value == true) {
            entity.selected[position].toggle()
        } else {
            if (entity.type == 4) {
                CartoonFaceFragment.start(this)
            } else {
                DraftResultFragment.start(this, null, entity)
            }
        }
    }

    /**
     * When the list loads empty, the empty layout's emptyAction view opens DraftCreateFragment
     * with no draft.
     */
    override fun loadDataEmpty() {
        view?.findViewById<TextView>(R.id.emptyAction)?.setOnClickListener {
            DraftCreateFragment.start(this)
        }
    }

}
