/*
 * Describes the account server's calls for Retrofit. Each suspend function becomes one HTTP
 * request on the path given, relative to the client's base URL. A data class below goes as the
 * request body, or a value as a query parameter, and the call suspends until the decoded reply
 * comes back. The three calls marked WithoutStepParse are exactly those typed AccountResult, so
 * their code and msg reach the caller.
 */
package com.welsalia.common.net

import com.welsalia.base.net.convert.WithoutStepParse
import com.welsalia.common.data.bean.AdOption
import com.welsalia.common.data.bean.AppUpdate
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.OrderState
import com.welsalia.common.data.bean.PayOrder
import com.welsalia.common.data.bean.User
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The account server: sign-in, user, goods and orders, ad switches, feedback, update check and
 * failure statistics. Calls whose envelope carries no data return the whole envelope.
 */
interface AccountApi {

    @POST("account/login/wechat")
    suspend fun loginByWechat(@Body body: WechatLoginBody): User

    @GET("account/user")
    suspend fun getUser(): User

    @WithoutStepParse
    @POST("account/logout")
    suspend fun logout(): AccountResult

    @GET("account/goods")
    suspend fun getGoodList(@Query("id") id: String): List<GoodInfo>

    @POST("account/order")
    suspend fun createOrder(@Body body: OrderBody): PayOrder

    /**
     * The VIP test shows that only an order the server reports as paid makes the user VIP after
     * WeChat's pay answer.
     */
    @GET("account/order")
    suspend fun getOrder(@Query("orderId") orderId: String): OrderState

    @GET("account/ad/options")
    suspend fun getAdOptions(): List<AdOption>

    @WithoutStepParse
    @POST("account/feedback")
    suspend fun feedback(@Body body: FeedbackBody): AccountResult

    /**
     * The tests keep the server at build 102 and publish 103 to make this call offer an update.
     */
    @GET("account/update")
    suspend fun checkUpdate(@Query("versionCode") versionCode: Long): AppUpdate

    @WithoutStepParse
    @POST("account/statistics/fail")
    suspend fun addFailStatistics(@Body body: FailStatisticsBody): AccountResult
}

data class WechatLoginBody(val code: String)

/**
 * price is sent as given; the VIP test expects a monthly purchase to arrive as goodId vip_month
 * with 19.9.
 */
data class OrderBody(val goodId: String, val price: Double)

data class FeedbackBody(val content: String, val contact: String)

data class FailStatisticsBody(val tag: String, val message: String)

/**
 * An envelope without data.
 */
data class AccountResult(val code: Int, val msg: String?)
