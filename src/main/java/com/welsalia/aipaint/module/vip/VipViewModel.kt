/*
 * Loads the goods on sale for the app's distribution channel, wraps each one, picks the selected
 * good and reports the outcome. loadGoodList runs inside executeWithPageState. On success the
 * chosen good is put into oSelectGood and the registered ViewModelAction gets true. On error it
 * gets false. setViewModelAction must be called before loading for either callback to reach
 * anyone.
 */
package com.welsalia.aipaint.module.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.aipaint.data.bean.GoodInfoWrap
import com.welsalia.aipaint.data.net.MainApi
import com.welsalia.aipaint.module.base.MYBaseViewModel
import com.welsalia.base.net.convert.TypeHelper
import com.welsalia.common.AhzyLib
import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent

class VipViewModel(
    app: Application,
    private val mainApi: MainApi
) : MYBaseViewModel(app) {

    private var mViewModelAction: ViewModelAction? = null

    interface ViewModelAction {
        fun loadGoodListFinish(success: Boolean)
    }

    var mGoodList: List<GoodInfoWrap>? = null


    //当前选中的商品
    val oSelectGood = MutableLiveData<GoodInfoWrap>()


    fun setViewModelAction(viewModelAction: ViewModelAction) {
        mViewModelAction = viewModelAction

    }


    fun loadGoodList() {
        executeWithPageState {
            // Goods list id per distribution channel
            val map = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
                .adapter<Map<String, String>>(object : TypeHelper<Map<String, String>>() {}.type)
                .fromJson("{\"test\":\"1602489968633098242\", \"xiaomi\":\"1603687434590199810\", \"oppo\":\"1603687400435978242\", \"vivo\":\"1603687363123449857\", \"huawei\":\"1603687218692595713\", \"qq\":\"1603687490605129730\"}")
            // The channel name picks a list id from the map, and a channel not in the map makes
            // the !! throw.
            val goodIds = AhzyLib.getGoodListWithOutToken(map!![AhzyLib.getUmengChannel(app)]!!)
            var selectVipGood: GoodInfoWrap? = null
            mGoodList = goodIds.map { goodInfo ->
                GoodInfoWrap(goodInfo).apply {
                    // Only a true selectedSwitch marks a good. If several do, each is marked, but
                    // the last one wins as selectVipGood.
                    if (goodInfo.selectedSwitch == true) {
                        select.set(true)
                        selectVipGood = this
                    }
                }
            }
            // If no good is switched on, the first one is selected, and an empty list makes index
            // 0 throw.
            if (selectVipGood == null) {
                selectVipGood = mGoodList!![0]
                mGoodList!![0].select.set(true)
            }
            selectVipGood
        }.onSuccess {
            oSelectGood.value = it
            mViewModelAction?.loadGoodListFinish(true)
        }.onError {
            mViewModelAction?.loadGoodListFinish(false)
        }
    }

}
