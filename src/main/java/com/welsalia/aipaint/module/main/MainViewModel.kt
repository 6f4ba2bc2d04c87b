/*
 * Supplies the home screen with a paged list of recommended drafts fetched through MainApi, plus a
 * fixed set of three banners. The base list class calls loadList to get each page. Banners are not
 * stored; loadBannerList pushes them straight to the registered ViewModelAction, so
 * setViewModelAction must be called before loadBannerList or no banners are delivered.
 */
package com.welsalia.aipaint.module.main

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.welsalia.aipaint.data.bean.Draft
import com.welsalia.aipaint.data.bean.HomeBanner
import com.welsalia.aipaint.data.bean.request.RecommendDraftListRequest
import com.welsalia.aipaint.data.net.MainApi
import com.welsalia.aipaint.module.base.MYBaseListViewModel
import com.welsalia.common.AhzyLib
import com.welsalia.common.net.NetConfig

class MainViewModel(
    app: Application,
    private val mainApi: MainApi
) : MYBaseListViewModel<Draft>(app) {

    /**
     * Read once at construction; nothing in this class updates it later.
     */
    val oUser = MutableLiveData(AhzyLib.getUserInfo(app))

    var mViewModelAction: ViewModelAction? = null

    /**
     * Requests page pageIndex + 1, so a pageIndex of 0 asks the server for current = 1, and
     * returns only the records of the response.
     */
    override suspend fun loadList(): List<Draft> {
        val request = RecommendDraftListRequest(
            current = pageIndex + 1
        )
        val response = mainApi.getRecommendDraftList(request)
        return response.data.records
    }

    fun loadBannerList() {
        // With no action registered, the safe call skips both building the list and delivering it.
        mViewModelAction?.loadBannerSuccess(
            listOf(
                HomeBanner(
                    "AI绘画",
                    "AI以文绘图",
                    "1",
                    imageUrl = NetConfig.serverUrl("https://oss-cdn-main.draft.art/") + "aiDraw/predict/output/49c3d3afdf3b458299bbe518c5ca10f4.png?x-oss-process=image/format,webp"
                ),
                HomeBanner(
                    "智能垫图",
                    "AI以图绘图",
                    "2",
                    imageUrl = NetConfig.serverUrl("https://oss-cdn-main.draft.art/") + "aiDraw/predict/output/NlVmhv7Npmu8Cmcs8MABTr99o3xhTVli.png?x-oss-process=image/format,webp"
                ),
                HomeBanner(
                    "AI漫画脸",
                    "AI智能生成",
                    "3",
                    imageUrl = NetConfig.serverUrl("https://oss-cdn-main.draft.art/") + "aiDraw/predict/output/CdYw44TmTU6u1obsCO0zPDyllT4G29b0.png?x-oss-process=image/format,webp"
                )
            )
        )
    }

    fun setViewModelAction(viewModelAction: ViewModelAction) {
        this.mViewModelAction = viewModelAction
    }

    interface ViewModelAction {
        fun loadBannerSuccess(bannerList: List<HomeBanner>)
    }
}
