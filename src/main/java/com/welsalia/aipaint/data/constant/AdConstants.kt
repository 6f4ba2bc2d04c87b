/*
 * Maps a platform key to the service agreement link used for that platform.
 */
package com.welsalia.aipaint.data.constant

//不同平台的单独控制
object AdConstants {

    /**
     * All five keys hold the same link, so a lookup differs only in whether the key exists; a key
     * that is not listed gets null.
     */
    val SERVICE_PROTOCOL = mapOf("xiaomi" to "http://agreements.example:8080/#/news/members_agreement/huawei/446","huawei" to "http://agreements.example:8080/#/news/members_agreement/huawei/446",
        "vivo" to "http://agreements.example:8080/#/news/members_agreement/huawei/446","oppo" to "http://agreements.example:8080/#/news/members_agreement/huawei/446",
        "qq" to "http://agreements.example:8080/#/news/members_agreement/huawei/446")

}
