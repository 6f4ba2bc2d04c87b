/*
 * Declares the drawing backend's HTTP calls as a Retrofit interface of suspend functions, so each
 * call runs inside a coroutine and returns the parsed body directly. RetrofitServiceProvider
 * builds the implementation from these annotations. Every call carries WithoutStepParse and
 * returns a DraftCommonResponse around its payload, so callers unwrap one envelope type for
 * prompts, task results and paged lists.
 */
package com.welsalia.aipaint.data.net

import com.welsalia.aipaint.data.bean.Draft
import com.welsalia.aipaint.data.bean.DraftPrompt
import com.welsalia.aipaint.data.bean.DraftTaskResult
import com.welsalia.aipaint.data.bean.DraftWordPkg
import com.welsalia.aipaint.data.bean.request.DraftCommonListRequest
import com.welsalia.aipaint.data.bean.request.RecommendDraftListRequest
import com.welsalia.aipaint.data.bean.response.DraftCommonListData
import com.welsalia.aipaint.data.bean.response.DraftCommonResponse
import com.welsalia.base.net.convert.WithoutStepParse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface MainApi {
    @WithoutStepParse
    @GET("api/util/aiDraw/fashion/prompt")
    suspend fun getRecommendPrompt(@Query("modelId") modelId: Int): DraftCommonResponse<DraftPrompt>

    /**
     * Sent as a multipart form with one field per part. Retrofit skips null part values, so a
     * request without a reference image omits the image and initImageStrength fields, and a null
     * incantationId is also left out.
     */
    @WithoutStepParse
    @Multipart
    @POST("api/util/aiDraw/create")
    suspend fun createAiPaintTask(
        @Part("keyword") prompt: String,
        @Part("width") width: Int,
        @Part("height") height: Int,
        @Part("incantationId") incantationId: Long?,
        @Part("modelId") modelId: Int,
        @Part("language") language: String,
        @Part multipartBody: MultipartBody.Part? = null,
        @Part("initImageStrength") initImageStrength: Float? = null
    ): DraftCommonResponse<DraftTaskResult>

    /**
     * The request object is serialized as the JSON body by the client's converter, and the paged
     * result comes back inside DraftCommonListData.
     */
    @WithoutStepParse
    @POST("api/util/incantation/listCommunity")
    suspend fun getWordPkgList(@Body request: DraftCommonListRequest): DraftCommonResponse<DraftCommonListData<DraftWordPkg>>

    @WithoutStepParse
    @POST("api/util/image/listCommunity")
    suspend fun getRecommendDraftList(@Body request: RecommendDraftListRequest): DraftCommonResponse<DraftCommonListData<Draft>>
}
