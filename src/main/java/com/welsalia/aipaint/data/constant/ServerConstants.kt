/*
 * Lookup tables that pair model ids and image sizes with Chinese labels.
 */
package com.welsalia.aipaint.data.constant

import android.util.Size

object ServerConstants {

    val MODEL_CN_MAP = mapOf(0 to "通用模型",2 to "二次元模型",3 to "二次元手部优化")

    /**
     * These entries line up by index with SIZE_CN_LIST; index 0 pairs 512 wide by 768 high with
     * the portrait label.
     */
    val SIZE_LIST = listOf(Size(512,768),Size(768,512),Size(512,512))

    val SIZE_CN_LIST = listOf("竖屏","横屏","方屏")

}
