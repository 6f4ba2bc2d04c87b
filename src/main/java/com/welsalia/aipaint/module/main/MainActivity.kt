/*
 * Hosts the home screen: a two-column grid of drafts under a full-width title row, a banner
 * carousel, and layout-bound buttons that open other screens. On creation it binds itself and the
 * view model, starts the draft load and registers as the view model's action callback. It then
 * requests banners, which come back through loadBannerSuccess. It also checks for updates, may
 * show the VIP screen on first launch, refreshes the user on resume, and needs two quick back
 * presses to leave.
 */
package com.welsalia.aipaint.module.main

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.aipaint.data.bean.Draft
import com.welsalia.aipaint.data.bean.HomeBanner
import com.welsalia.aipaint.databinding.ActivityMainBinding
import com.welsalia.aipaint.databinding.ItemHomeBannerDraftBinding
import com.welsalia.aipaint.module.base.MYBaseListActivity
import com.welsalia.aipaint.module.draft.cartoonface.CartoonFaceFragment
import com.welsalia.aipaint.module.draft.create.DraftCreateFragment
import com.welsalia.aipaint.module.draft.result.DraftResultFragment
import com.welsalia.aipaint.module.mine.MineFragment
import com.welsalia.aipaint.module.mine.login.WeChatLoginFragment
import com.welsalia.aipaint.module.vip.VipFragment
import com.welsalia.aipaint.module.work.list.WorkListFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.ktx.spGetBoolean
import com.welsalia.base.ktx.spPutApply
import com.welsalia.base.ktx.toast
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AhzyLib
import com.welsalia.common.util.AdOptionUtil
import com.dorronor.aipaint.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : MYBaseListActivity<ActivityMainBinding, MainViewModel, Draft>(), MainViewModel.ViewModelAction {

    companion object {

        fun start(any: Any) {

            IntentStarter.create(any)
                    .withFlag(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .startActivity(MainActivity::class.java)
        }
    }

    override val mViewModel: MainViewModel by viewModel()

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        val manager = GridLayoutManager(this, 2)

        // Position 0 is the title row the adapter inserts, so it spans both columns, while each
        // draft cell takes one.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 0) 2 else 1
            }
        }
        return manager
    }

    /**
     * The adapter shifts the drafts down by one to make room for the title row. The count grows by
     * one, and position 3, for example, shows the draft at index 2.
     */
    override val mAdapter = object : CommonAdapter<Draft>(getDiffCallback(), 10, listener = this) {

        override fun getLayoutId(viewType: Int): Int {
            return when (viewType) {
                111 -> {
                    R.layout.item_main_draft_title
                }
                else -> {
                    R.layout.item_draft
                }
            }
        }

        override fun getItem(position: Int): Draft? {

            if (position == 0) return null

            // Position 0 has no draft. A shifted index that the base class rejects with an
            // exception also yields null instead of crashing.
            return try {
                super.getItem(position - 1)
            } catch (e: Exception) {
                null
            }
        }

        override fun getItemCount(): Int {

            return super.getItemCount() + 1
        }

        override fun getItemViewType(position: Int): Int {

            // 111 marks the title row and maps to the title layout in getLayoutId. Drafts keep the
            // base view type of their shifted index.
            if (position == 0) return 111

            return super.getItemViewType(position - 1)
        }
    }

    override fun onItemClick(view: View, draft: Draft?, position: Int) {
        // Taps on the title row arrive with a null draft and are ignored.
        draft ?: return
        DraftResultFragment.start(this, draft)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        mViewBinding.lifecycleOwner = this

        // Exposing the activity as page lets the layout call the onClick handlers below.
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel

        mViewModel.onFetchData()

        mViewModel.setViewModelAction(this)
        mViewModel.loadBannerList()

        // 检测更新
        launch {
            AhzyLib.checkAppUpdate(this@MainActivity)
        }

        // Runs only when the ad option is on and the user is not VIP. The flag is stored before
        // the screen opens, so later launches that find it set skip this.
        if (AdOptionUtil.adIsShow("first_launch_open_vip") && !AhzyLib.userIsVip(this)) {
            // 判断是否是首次启动
            if (!spGetBoolean("first_launch_vip")) {
                spPutApply("first_launch_vip", true)
                VipFragment.start(this)
            }
        }
    }

    fun onClickGotoWork(view: View) {
        WorkListFragment.start(this)
    }

    fun onClickGotoCreate(view: View) {
        DraftCreateFragment.start(this)
    }

    fun onClickGotoMine(view: View) {
        MineFragment.start(this)
    }

    fun onClickVip(view: View) {

        // With no user, login opens. A user whose mStatus is false gets the VIP screen, and one
        // whose mStatus is true gets nothing.
        if (mViewModel.oUser.value == null) {
            // 吊起登录
            WeChatLoginFragment.start(this)
        } else if (!mViewModel.oUser.value!!.mStatus) {
            // vip
            VipFragment.start(this)
        }
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }

    private var mPreClickTime = 0L

    override fun onBackPressed() {
        val nowClickTime = System.currentTimeMillis()
        // A press at 5000 ms stores the time and shows a toast. A second press at 6500 ms, 1500 ms
        // later, exits, while one at 7500 ms only restarts the window.
        if (nowClickTime - mPreClickTime < 2_000) {
            super.onBackPressed()
        } else {
            mPreClickTime = nowClickTime
            toast("再点击一次返回桌面")
        }
    }

    override fun loadBannerSuccess(list: List<HomeBanner>) {
        val mBanner = mViewBinding.banner
        mBanner.addBannerLifecycleObserver(this)
        mBanner.setIndicatorNormalColor(Color.LTGRAY)
        mBanner.setIndicatorSelectedColor(Color.WHITE)
        mBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
        val margins = IndicatorConfig.Margins()
        margins.bottomMargin = QMUIDisplayHelper.dp2px(this, 80)
        mBanner.setIndicatorMargins(margins)

        mBanner.setIndicator(CircleIndicator(mBanner.context))

        mBanner.setBannerGalleryEffect(25, 20, 0.85f)
        mBanner.setAdapter(object : BannerAdapter<HomeBanner, BannerViewHolder>(list) {

            override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {

                val binding = DataBindingUtil.inflate<ItemHomeBannerDraftBinding>(
                        LayoutInflater.from(mBanner.context), R.layout.item_home_banner_draft, parent, false)
                return BannerViewHolder(binding)
            }

            override fun onBindView(holder: BannerViewHolder?, data: HomeBanner, position: Int, size: Int) {
                holder?.itemHomeBannerDraftBinding?.viewModel = data
            }

        })

        mBanner.setOnBannerListener { data, position ->
            // 点击事件绑定
            when ((data as HomeBanner).key) {
                "1" -> {
                    DraftCreateFragment.start(this, drawType = 2)
                }
                "2" -> {
                    DraftCreateFragment.start(this, drawType = 3)
                }
                "3" -> {
                    CartoonFaceFragment.start(this)
                }
            }
        }

    }

    /**
     * Keeps the item binding so that onBindView can assign each HomeBanner as its viewModel.
     */
    class BannerViewHolder(val itemHomeBannerDraftBinding: ItemHomeBannerDraftBinding)
        : RecyclerView.ViewHolder(itemHomeBannerDraftBinding.root)

    override fun onResume() {
        super.onResume()

        // 触发一次用户刷新
        if (mViewModel.oUser.value == null || !mViewModel.oUser.value!!.mStatus) {
            mViewModel.oUser.value = AhzyLib.getUserInfo(this)
        }
    }

}
