/*
 * Declares Retrofit suspend endpoints for the drawing feature: create a task, poll its result by
 * id, fetch an upload token as a plain string, and read the user's task count.
 */
package com.welsalia.aidraw.data.net

import com.welsalia.aidraw.data.bean.AiDrawTask
import com.welsalia.aidraw.data.bean.AiDrawTaskCount
import com.welsalia.base.net.convert.WithoutStepParse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AiDrawApi {

    @WithoutStepParse
    @GET("/api/v1/ai-draw/generate")
    suspend fun queryTaskResult(@Query("id") id: Long): AiDrawCommonResponse<AiDrawTask>

    @WithoutStepParse
    @POST("/api/v1/ai-draw/create")
    suspend fun createTask(@Body task: AiDrawTask): AiDrawCommonResponse<AiDrawTask>

    /**
     * 获取qiniu上传token
     */
    @WithoutStepParse
    @GET("/api/auth/app_qn_oss/up_token")
    suspend fun getToken(
        @Query("product") product: String = "product-matrix/ai-draw",
        @Query("filename") filename: String
    ): String

    @GET("/api/v1/ai-draw/task/count")
    suspend fun getUserTaskCount(): AiDrawTaskCount
}
