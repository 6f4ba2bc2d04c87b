/*
 * Lets the user pick a draft word package from a three-column grid. The view model loads pages of
 * packages, and the adapter picks one of two item layouts for each entry. A tap hands the chosen
 * package back to the screen that opened this fragment, inside a result bundle.
 */
package com.welsalia.aipaint.module.draft.wordpkg.list

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.aipaint.data.bean.DraftWordPkg
import com.welsalia.aipaint.module.base.MYBaseListFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.databinding.BaseFragmentListBinding
import com.welsalia.base.util.IntentStarter
import com.welsalia.base.util.IntentUtils
import com.dorronor.aipaint.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class WordPkgListFragment : MYBaseListFragment<BaseFragmentListBinding, WordPkgListViewModel, DraftWordPkg>() {

    companion object {

        fun start(any: Any) {
            // The fragment is started with request code 1101, so the caller can read the picked
            // package from the result sent in onItemClick.
            IntentStarter.create(any).withRequestCode(1101).startFragment(WordPkgListFragment::class.java)
        }
    }

    override val mViewModel: WordPkgListViewModel by viewModel()

    override val mAdapter = object : CommonAdapter<DraftWordPkg>(ListHelper.getSimpleItemCallback(), 10, listener = this) {

        // A type of 999 from the base adapter is returned before the data list is indexed.
        // Otherwise the entry whose nameEn is "none-style" gets 110, and every other entry gets
        // 111.
        override fun getItemViewType(position: Int): Int {
            val viewType = super.getItemViewType(position)
            if (viewType == 999) return viewType
            val vo = mViewModel.dataList[position]

            if (vo.nameEn == "none-style") {
                return 110
            }

            return 111
        }

        override fun getLayoutId(viewType: Int): Int {
            // Only type 110 gets the none layout. Any other type falls through to the regular item
            // layout.
            return if (viewType == 110) {
                R.layout.item_draft_word_pkg_none
            } else {
                R.layout.item_draft_word_pkg
            }
        }

    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(requireContext(), 3)
    }

    override fun onItemClick(view: View, t: DraftWordPkg, position: Int) {

        // The caller must read the package from the bundle under the key "intent_draft_wordpkg".
        IntentUtils.result(true, this, bundleOf(
                "intent_draft_wordpkg" to t
        ))
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        mViewBinding.lifecycleOwner = this
        // The first load starts once the binding has its lifecycle owner.
        mViewModel.onFetchData()

        mToolBar?.setTitle("选择词包")

        // Adds 10 dp of padding on every side of the root, converted to pixels for the screen
        // density.
        val space = QMUIDisplayHelper.dp2px(requireContext(), 10)
        mViewBinding.root.setPadding(space, space, space, space)
    }
}
