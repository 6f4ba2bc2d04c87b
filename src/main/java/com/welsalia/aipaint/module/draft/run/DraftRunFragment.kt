/*
 * Shows the in-progress screen for a draft generation task. It can show an interstitial ad while
 * waiting, and it navigates away once the view model reports a result for this task. In
 * onActivityCreated the fragment registers itself as the view model's callback, then binds itself
 * and the view model to the layout. oIsLoadingAd is set true before the ad is requested and false
 * once the ad shows or fails to load. On a result, the draft is read from the database and either
 * the result screen or the work list is opened, and then this screen is closed.
 */
package com.welsalia.aipaint.module.draft.run

import android.os.Bundle
import android.view.View
import com.welsalia.aipaint.data.db.DraftDataBase
import com.welsalia.aipaint.data.event.DraftResultEvent
import com.welsalia.aipaint.databinding.FragmentDraftRunBinding
import com.welsalia.aipaint.module.base.MYBaseFragment
import com.welsalia.aipaint.module.draft.result.DraftResultFragment
import com.welsalia.aipaint.module.work.list.WorkListFragment
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.util.AdOptionUtil
import com.welsalia.topon.module.interstitial.InterstitialAdHelper
import com.welsalia.topon.module.interstitial.SimpleATInterstitialAutoEventListener
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DraftRunFragment : MYBaseFragment<FragmentDraftRunBinding, DraftRunViewModel>(),
    DraftRunViewModel.ViewModelAction {

    companion object {
        /**
         * Opens this fragment with the task id and queue size as arguments, stored under the keys
         * the view model reads back.
         */
        fun start(any: Any, id: Long, queueSize: Int) {
            IntentStarter.create(any)
                .withData(DraftRunViewModel.INTENT_TASKID, id)
                .withData(DraftRunViewModel.INTENT_QUEUE_SIZE, queueSize)
                .startFragment(DraftRunFragment::class.java)
        }
    }

    /**
     * The arguments bundle reaches the view model's constructor through Koin, which is how the
     * task id gets there.
     */
    override val mViewModel: DraftRunViewModel by viewModel { parametersOf(arguments) }

    /**
     * Built lazily on first use; onDestroy also touches it, so it is created there if no ad was
     * requested before.
     */
    val mInterAdHelper by lazy {
        InterstitialAdHelper(
            requireActivity(),
            this, object : SimpleATInterstitialAutoEventListener() {
                override fun onInterstitialAdShow(info: ATAdInfo?) {
                    // Clears the loading flag once the ad is on screen.
                    mViewModel.oIsLoadingAd.value = false
                }

                override fun onInterstitialAdClose(info: ATAdInfo?) {
                }

            })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must run before any result event arrives, since the view model only calls back through
        // this reference.
        mViewModel.setViewModelAction(this)

        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        // Lets the binding observe LiveData such as oIsLoadingAd.
        mViewBinding.lifecycleOwner = this

        mToolBar?.setTitle("生成中")

        startInterAd()
    }

    fun startInterAd() {
        // Skips the ad entirely when this option is off, leaving the loading flag false.
        if (!AdOptionUtil.adIsShow("create_interstitial_ad")) {
            return
        }
        // Set before the delay so the layout can show the loading state during the pause.
        mViewModel.oIsLoadingAd.value = true
        launch {
            // Short pause before the interstitial is shown
            delay(1000)
            mInterAdHelper.autoShow(
                "YOUR_INTERSTITIAL_PLACEMENT_ID",
                QMUIDisplayHelper.getScreenWidth(requireContext()),
                object : ATInterstitialAutoLoadListener {
                    override fun onInterstitialAutoLoadFail(p0: String?, p1: AdError?) {
                        // A failed load clears the flag; a successful load leaves it set until
                        // onInterstitialAdShow runs.
                        mViewModel.oIsLoadingAd.value = false
                    }

                    override fun onInterstitialAutoLoaded(p0: String?) {
                    }
                }
            )
        }
    }

    fun onClickGotoWork(view: View) {
        WorkListFragment.start(this)
        onToolbarBackPress()
    }

    override fun onDestroy() {
        // Released before the base class tears down.
        mInterAdHelper.release()
        super.onDestroy()
    }

    override fun draftResult(draftResultEvent: DraftResultEvent) {
        launch {
            val db = DraftDataBase.getDatabase()
            // Looks up the draft by the event's id. A non-null url opens the result screen with
            // that entity; otherwise the work list opens.
            val entity = db.getDraftDao().getDraft(draftResultEvent.draftId)
            if (draftResultEvent.url != null) {
                DraftResultFragment.start(this@DraftRunFragment, entity = entity)
            } else {
                WorkListFragment.start(this@DraftRunFragment)
            }
            // This screen is closed in both branches, after the next screen is started.
            onToolbarBackPress()
        }
    }


}
