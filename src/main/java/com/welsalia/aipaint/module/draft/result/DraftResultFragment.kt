/*
 * Shows a finished drawing as a horizontal banner with one page for each entry in the entity's
 * comma-separated url, and lets the user save the current page to the gallery or go on to make a
 * new drawing. The view model is built from this fragment's arguments, so the page must be opened
 * through start with a Draft or a DraftEntity. When only a Draft is given, the view model turns it
 * into an entity, and loadBanner and savePicture then read that entity without null checks. Saving
 * goes through requestPermission to savePicture, and onRequestPermissionsResult calls savePicture
 * again once both storage permissions are granted.
 */
package com.welsalia.aipaint.module.draft.result

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.aipaint.data.bean.Draft
import com.welsalia.aipaint.data.db.entity.DraftEntity
import com.welsalia.aipaint.databinding.FragmentDraftResultBinding
import com.welsalia.aipaint.databinding.ItemResultBannerDraftBinding
import com.welsalia.aipaint.module.base.MYBaseFragment
import com.welsalia.aipaint.module.draft.cartoonface.CartoonFaceFragment
import com.welsalia.aipaint.module.draft.create.DraftCreateFragment
import com.welsalia.base.arch.PageState
import com.welsalia.base.arch.PageStateType
import com.welsalia.base.ktx.longToast
import com.welsalia.base.util.CodesUtils
import com.welsalia.base.util.DeviceUtil
import com.welsalia.base.util.IntentStarter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorronor.aipaint.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pub.devrel.easypermissions.EasyPermissions

class DraftResultFragment : MYBaseFragment<FragmentDraftResultBinding, DraftResultViewModel>(), DraftResultViewModel.ViewModelAction {

    companion object {

        /**
         * Both extras go in under the keys the view model reads, and at least one must be
         * non-null, because the view model dereferences the Draft when no entity is given.
         */
        fun start(any: Any, draft: Draft? = null, entity: DraftEntity? = null) {
            IntentStarter.create(any)
                .withData("intent_draft", draft)
                .withData("intent_draft_entity", entity)
                .startFragment(DraftResultFragment::class.java)
        }
    }

    /**
     * The whole arguments bundle goes to the view model's constructor, which takes the draft and
     * the entity from it.
     */
    override val mViewModel: DraftResultViewModel by viewModel {
        parametersOf(arguments)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewModel.setViewModelAction(this)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
        mToolBar?.setTitle("画作详情")
        // The download button gets a newly generated id, and its only job is to start the save
        // path.
        mToolBar?.addRightImageButton(R.drawable.ic_download, View.generateViewId())?.setOnClickListener { requestPermission() }

        loadBanner()
    }

    /**
     * If both storage permissions are already held, saving starts at once; otherwise the request
     * is tagged 1102, the code that onRequestPermissionsResult checks to resume saving.
     */
    fun requestPermission() {
        if (EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            savePicture()
        } else {
            EasyPermissions.requestPermissions(
                this,
                "需要同意权限才能保存图片",
                1102,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    fun savePicture() {
        // The page stays in the loading state until Glide reports back, and both listener
        // callbacks set it to NORMAL again.
        mViewModel.updatePageState(PageState(PageStateType.LOADING))
        // preload fetches the bitmap without showing it in a view, so the result only arrives
        // through this listener.
        Glide.with(this)
            .asBitmap()
            .load(mViewModel.oDraftEntity.value!!.url!!.split(",")[mViewBinding.banner.currentItem])
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                    mViewModel.updatePageState(PageState(PageStateType.NORMAL))
                    longToast("下载失败")
                    // Returning true tells Glide that this listener has handled the failure.
                    return true
                }

                // The file name is the MD5 of the page's url followed by .png, so the same picture
                // always gets the same name.
                override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // The failure toast is shown when saving fails or the success toast could not be shown
                    if (DeviceUtil.saveImageToGallery(
                            resource,
                            requireContext(),
                            "aipaint",
                            CodesUtils.md5(mViewModel.oDraftEntity.value!!.url!!.split(",")[mViewBinding.banner.currentItem]) + ".png"
                        ) == null || longToast("保存图片成功") == null
                    ) longToast("保存图片失败")
                    mViewModel.updatePageState(PageState(PageStateType.NORMAL))
                    return true
                }
            }).preload()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // Only request code 1102 is handled, and any other code is ignored.
            1102 -> {
                // An empty grant result (a cancelled request) does not save.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    savePicture()
                } else {
                    longToast("需要同意权限才能上传图片")
                }
            }
        }
    }

    /**
     * Chooses where to go next: a work whose type is not 4 reopens the create page with its entity
     * and type, a plain draft opens it with drawType 2, and a work of type 4 goes to the cartoon
     * face page.
     */
    fun onClickConfirm(view: View) {
        // oIsWork is true only when the page was started with a DraftEntity.
        if (mViewModel.oIsWork.value == true && mViewModel.oDraftEntity.value!!.type != 4) {
            DraftCreateFragment.start(
                this,
                entity = mViewModel.oDraftEntity.value,
                drawType = mViewModel.oDraftEntity.value!!.type!!
            )
        } else {
            // Reached either for a plain draft or for a work of type 4.
            if (mViewModel.oIsWork.value != true) {
                DraftCreateFragment.start(
                    this,
                    draft = mViewModel.mDraft,
                    drawType = 2
                )
            } else {
                CartoonFaceFragment.start(this)
            }
        }
        // The result page closes after the next page has been started.
        onToolbarBackPress()
    }

    /**
     * Must run after the view model has its entity, since the adapter data comes from value!! and
     * url!!.
     */
    fun loadBanner() {
        with(mViewBinding.banner) {

            addBannerLifecycleObserver(this@DraftResultFragment)
            setIndicatorNormalColor(Color.LTGRAY)
            setIndicatorSelectedColor(Color.WHITE)
            setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            setIndicatorMargins(IndicatorConfig.Margins().apply {
                // Converts 60 dp to pixels, which sets how far the indicator sits above the bottom
                // edge.
                bottomMargin = QMUIDisplayHelper.dp2px(requireContext(), 60)
            })
            setIndicator(CircleIndicator(context))

            isAutoLoop(false)
            setBannerGalleryEffect(25, 20, 0.85f)
            setAdapter(object :
                BannerAdapter<String, BannerViewHolder>(mViewModel.oDraftEntity.value!!.url!!.split(",")) {
                override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
                    val dataBinding = DataBindingUtil.inflate<ItemResultBannerDraftBinding>(
                        LayoutInflater.from(context),
                        R.layout.item_result_banner_draft,
                        parent,
                        false
                    )
                    return BannerViewHolder(dataBinding)
                }

                // Each page's binding gets its url string as its viewModel variable.
                override fun onBindView(holder: BannerViewHolder?, data: String?, position: Int, size: Int) {
                    holder?.itemResultBannerDraftBinding?.run {
                        viewModel = data
                    }
                }
            })
        }
    }

    /**
     * Holds the inflated page binding so that onBindView can set its data.
     */
    class BannerViewHolder(@NonNull val itemResultBannerDraftBinding: ItemResultBannerDraftBinding) :
        RecyclerView.ViewHolder(itemResultBannerDraftBinding.root)
}
