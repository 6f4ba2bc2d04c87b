/*
 * Builds the screen for creating a draft: it shows a horizontal pick list of word packages, lets
 * the user pick or capture one cropped image, and hands each result to DraftCreateViewModel. The
 * view model owns the mutable package list and the current selection, and this fragment reorders
 * that list, then pushes a copy into the adapter. The fragment registers itself as the view
 * model's action callback, so list refreshes, login prompts and task creation results come back
 * here. Image picking runs in this order: a permission check, then the Matisse picker, then
 * onActivityResult.
 */
package com.welsalia.aipaint.module.draft.create

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import com.welsalia.aidraw.data.bean.AiDrawTask
import com.welsalia.aipaint.common.AiDrawHelper
import com.welsalia.aipaint.data.bean.Draft
import com.welsalia.aipaint.data.bean.DraftWordPkg
import com.welsalia.aipaint.data.constant.ServerConstants
import com.welsalia.aipaint.data.db.entity.DraftEntity
import com.welsalia.aipaint.data.event.DraftWorkRefreshEvent
import com.welsalia.aipaint.databinding.FragmentDraftCreateBinding
import com.welsalia.aipaint.module.base.MYBaseFragment
import com.welsalia.aipaint.module.draft.run.DraftRunFragment
import com.welsalia.aipaint.module.draft.wordpkg.list.WordPkgListFragment
import com.welsalia.aipaint.widget.GridLineItemDecoration
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.adapter.OnItemClickListener
import com.welsalia.base.ktx.longToast
import com.welsalia.base.util.IntentStarter
import com.dorronor.aipaint.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.internal.entity.CropSpec

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements ViewModelAction so that DraftCreateViewModel can call back into this page.
 */
class DraftCreateFragment : MYBaseFragment<FragmentDraftCreateBinding, DraftCreateViewModel>(),
    DraftCreateViewModel.ViewModelAction {

    /**
     * The fragment arguments go to the view model's constructor, so the draft, entity and draw
     * type given to start() reach it.
     */
    override val mViewModel: DraftCreateViewModel by viewModel { parametersOf(arguments) }

    companion object {

        fun start(
            any: Any,
            draft: Draft? = null,
            entity: DraftEntity? = null,
            drawType: Int = 1
        ) {
            // The keys intent_draft, intent_draft_entity and intent_draw_type are the argument
            // names that the view model reads from the arguments bundle.
            IntentStarter.create(any)
                .withData("intent_draft", draft)
                .withData("intent_draft_entity", entity)
                .withData("intent_draw_type", drawType)
                .startFragment(DraftCreateFragment::class.java)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The callback must be set before loadWordPkgList, so that the view model's refresh call
        // after loading reaches this fragment.
        mViewModel.setViewModelAction(this)

        // Giving the binding this page lets layout expressions call the public onClick methods
        // below.
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this

        mToolBar?.setTitle("创作")

        initWordPkgRecyclerView()

        mViewModel.loadWordPkgList()
    }

    fun initWordPkgRecyclerView() {
        // The decoration adds a 5 dp gap between items, converted to pixels for the current screen
        // density.
        mViewBinding.wordPkgRecyclerView.addItemDecoration(
            GridLineItemDecoration(
                QMUIDisplayHelper.dp2px(
                    requireContext(),
                    5
                ),
                0,
                0
            )
        )
        mViewBinding.wordPkgRecyclerView.adapter =
            object : CommonAdapter<DraftWordPkg>(
                ListHelper.getSimpleItemCallback(),
                10,
                listener = object : OnItemClickListener<DraftWordPkg> {
                    // Clearing every flag first keeps exactly one package selected, whichever was
                    // chosen before.
                    override fun onItemClick(view: View, item: DraftWordPkg, position: Int) {
                        mViewModel.mWordPkgList.forEach {
                            it.oSelect.set(false)
                        }
                        item.oSelect.set(true)
                        // Any item past the first is moved to index 2. For example, clicking C in
                        // [none, A, B, C] gives [none, A, C, B]. The first item stays in place.
                        if (position > 0) {
                            mViewModel.mWordPkgList.remove(item)
                            mViewModel.mWordPkgList.add(2, item)
                        }
                        mViewModel.mCurrentWordPkg = item
                        // Clearing the id means the selection is now the package object itself,
                        // not an id kept from earlier.
                        mViewModel.mCurrentWordPkgId = null
                        // The flags and list order changed in place, so a new snapshot must be
                        // submitted for the screen to update.
                        refreshWordPkgRecyclerView()
                    }
                }
            ) {

                override fun getItemViewType(position: Int): Int {
                    // Only the entry named none-style gets type 110, which getLayoutId maps to its
                    // own layout. Every other entry uses the normal item layout.
                    return if (mViewModel.mWordPkgList[position].nameEn == "none-style") 110 else 111
                }

                override fun getLayoutId(viewType: Int): Int {
                    return when (viewType) {
                        110 -> {
                            R.layout.item_draft_create_wordpkg_none
                        }

                        else -> {
                            R.layout.item_draft_create_wordpkg
                        }
                    }
                }

            }
    }

    /**
     * toList hands the adapter a new list instance, so the diff compares it with the previous
     * snapshot rather than with the same mutated list.
     */
    override fun refreshWordPkgRecyclerView() {
        (mViewBinding.wordPkgRecyclerView.adapter as CommonAdapter<DraftWordPkg>).submitList(mViewModel.mWordPkgList.toList())
    }

    // 跳转选择数据包
    fun onClickSelectWordPkg(view: View) {
        WordPkgListFragment.start(this)
    }

    fun onClickSelectPicture(view: View) {
        requestPermission()
    }

    fun selectPicture() {

        //选择图片
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .capture(true)
            .crop(true, CropSpec().apply {
                // The crop output takes the width and height of the SIZE_LIST entry at the
                // selected size index. For example, an entry of 512×768 gives a focus area of
                // 1024×1536, double each side.
                outPutX = ServerConstants.SIZE_LIST[mViewModel.oSelectSize.value!!].width
                outPutY = ServerConstants.SIZE_LIST[mViewModel.oSelectSize.value!!].height
                focusWidth = outPutX * 2
                focusHeight = outPutY * 2
            })
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .captureStrategy(CaptureStrategy(true, "com.dorronor.aipaint"))
            .showSingleMediaType(true)
            .maxSelectable(1)
            .forResult(1103)
    }

    fun requestPermission() {

        // The camera and storage permissions are both needed because the picker can capture as
        // well as choose. The picker only opens when both are already held.
        if (!EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // Request code 1102 is matched in onRequestPermissionsResult, which opens the picker
            // once both permissions are granted.
            EasyPermissions.requestPermissions(
                this,
                "需要同意权限才能上传图片",
                1102,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else {
            selectPicture()
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // The picker opens only if every requested permission was granted; any denial, or a
            // cancelled request with no results, shows a toast instead.
            1102 -> {
                if (grantResults.isNotEmpty() && grantResults.all {
                        it == PackageManager.PERMISSION_GRANTED
                    }) {
                    selectPicture()
                } else {
                    longToast("需要同意权限才能上传图片")
                }
            }
        }
    }

    /**
     * The work list is told to refresh and the new task is queried. Then the run page opens with
     * the task id and size, where a missing size becomes 0. Finally this page closes.
     */
    override fun createDraftTaskSuccess(task: AiDrawTask) {

        EventBus.getDefault().post(DraftWorkRefreshEvent())

        //刷新任务
        AiDrawHelper.query(task.id!!)

        DraftRunFragment.start(this, task.id!!, task.size ?: 0)

        onToolbarBackPress()
    }

    override fun gotoLoginOrVip() {
        DraftCreateViewModel.gotoLoginOrVip(requireContext())
    }

    /**
     * Both handled branches need RESULT_OK, so a cancelled package pick or image pick leaves the
     * state unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1101 -> {
                    if (data == null) {
                        return
                    }
                    val wordpkg = data.getParcelableExtra<DraftWordPkg>("intent_draft_wordpkg")
                    // An empty list means the packages have not loaded yet, so the returned
                    // package is ignored.
                    if (wordpkg == null || mViewModel.mWordPkgList.isEmpty()) {
                        return
                    }
                    mViewModel.mWordPkgList.forEach {
                        it.oSelect.set(false)
                    }
                    // The lookup depends on DraftWordPkg equality to find the list's own instance
                    // of the returned package.
                    val index = mViewModel.mWordPkgList.indexOf(wordpkg)
                    if (index > -1) {
                        val item = mViewModel.mWordPkgList[index]
                        item.oSelect.set(true)
                        // This follows the same placement rule as a tap: a found item past index 0
                        // moves to index 2.
                        if (index > 0) {
                            mViewModel.mWordPkgList.removeAt(index)
                            mViewModel.mWordPkgList.add(2, item)
                        }
                        mViewModel.mCurrentWordPkg = item
                    } else {
                        // A package that is not already listed is inserted at index 2 and becomes
                        // the selection.
                        wordpkg.oSelect.set(true)
                        mViewModel.mWordPkgList.add(2, wordpkg)
                        mViewModel.mCurrentWordPkg = wordpkg
                    }
                    mViewModel.mCurrentWordPkgId = null
                    refreshWordPkgRecyclerView()
                }
                1103 -> {
                    // maxSelectable(1) limits the picker to one image, so only the first returned
                    // URI is used. It is stored as a string in the view model.
                    val imgUri = Matisse.obtainResult(data)[0]
                    mViewModel.oImageUri.value = imgUri.toString()
                }
            }
        }
    }
}
