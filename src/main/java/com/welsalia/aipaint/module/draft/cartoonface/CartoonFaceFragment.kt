/*
 * Lets the user choose or photograph one image and start a cartoon-face draft task from it.
 * Tapping create with no image checks camera and storage permissions, then opens a single-image
 * picker. The chosen URI goes into the view model's oImageUri, and a later tap asks the view model
 * to create the task. The view model answers through ViewModelAction: on success the page posts a
 * draft refresh event, passes the task id to AiDrawHelper.query, opens the run page and closes
 * itself.
 */
package com.welsalia.aipaint.module.draft.cartoonface

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import com.welsalia.aidraw.data.bean.AiDrawTask
import com.welsalia.aipaint.common.AiDrawHelper
import com.welsalia.aipaint.data.event.DraftWorkRefreshEvent
import com.welsalia.aipaint.databinding.FragmentCartoonFaceBinding
import com.welsalia.aipaint.module.base.MYBaseFragment
import com.welsalia.aipaint.module.draft.create.DraftCreateViewModel
import com.welsalia.aipaint.module.draft.run.DraftRunFragment
import com.welsalia.base.ktx.longToast
import com.welsalia.base.util.IntentStarter
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.EasyPermissions

class CartoonFaceFragment :
    MYBaseFragment<FragmentCartoonFaceBinding, CartoonFaceViewModel>(),
    CartoonFaceViewModel.ViewModelAction {
    override val mViewModel: CartoonFaceViewModel by viewModel()

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(CartoonFaceFragment::class.java)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model reports task creation and the need for login or VIP through this
        // interface, so it is registered before the create button can be used.
        mViewModel.setViewModelAction(this)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this

        mToolBar?.setTitle("漫画脸")
    }

    fun onClickCreate(view: View) {
        // The same button serves two steps: with no image chosen it starts the permission and
        // picking path instead of creating a task.
        if (mViewModel.oImageUri.value == null) {
            requestPermission()
        } else {
            mViewModel.createTask()
        }
    }

    fun selectPicture() {

        // capture(true) also offers the camera, which is why CAMERA is requested first; the code
        // 1103 must match the one checked in onActivityResult.
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .capture(true)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .captureStrategy(CaptureStrategy(true, "com.dorronor.aipaint"))
            .showSingleMediaType(true)
            .maxSelectable(1)
            .forResult(1103)
    }

    fun requestPermission() {
        if (!EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // Code 1102 ties the answer back to the check in onRequestPermissionsResult.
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
            1102 -> {
                // An empty grantResults (a cancelled request) does not open the picker.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    selectPicture()
                } else {
                    longToast("需要同意权限才能上传图片")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1103 -> {
                    // Only the first URI is read, which fits maxSelectable(1); once it is set, the
                    // next create tap makes the task.
                    mViewModel.oImageUri.value = Matisse.obtainResult(data)[0].toString()
                }
            }
        }
    }

    override fun createDraftTaskSuccess(task: AiDrawTask) {
        EventBus.getDefault().post(DraftWorkRefreshEvent())
        // The id is asserted non-null here, and a missing size is passed to the run page as 0.
        AiDrawHelper.query(task.id!!)
        DraftRunFragment.start(this, task.id!!, task.size ?: 0)
        onToolbarBackPress()
    }

    override fun gotoLoginOrVip() {
        DraftCreateViewModel.gotoLoginOrVip(requireContext())
    }

}
