package com.welsalia.aidraw.data.bean

import android.net.Uri
import androidx.annotation.IntRange
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *
 * @param number 生成数量
 * @param prompt 英文提示词
 * @param promptCn 中文提示词
 * @param scale 提示词相关性
 * @param seed 图片种子
 * @param originUrl 原图
 * @param strength 原图影响程度
 * @param productUrl 产品图
 * @param size 图片大小
 */
@JsonClass(generateAdapter = true)
data class AiDrawTask(
    var promptCn: String?,
    var prompt: String? = null,
    @IntRange(from = 64, to = 768) var width: Int? = 512,
    @IntRange(from = 64, to = 768) var height: Int? = 512,
    @IntRange(from = 10, to = 50) var layers: Int? = 50,
    var number: Int? = 1,
    @IntRange(from = 1, to = 100) var scale: Int? = 75,
    var seed: Int? = 42,
    @Json(ignore = true) var originImageUri: Uri? = null, //原图地址
    @Json(ignore = true) var originImageQiniuKey: String? = null, //原图地址
    var originUrl: String? = null, //原图地址
    @IntRange(from = 1, to = 100) var strength: Int? = 75,
    var productUrl: String? = null, //结果url
    var id: Long? = null,
    var size: Int? = null
) {
    /**
     * True while productUrl, the result URL, is null. Because its default is also null, a task
     * parsed from JSON counts as waiting whether productUrl was missing or explicitly null.
     */
    val isWait: Boolean
        get() = productUrl == null
}
