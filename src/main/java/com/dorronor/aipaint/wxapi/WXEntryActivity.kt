/*
 * Shows no UI of its own; on each onCreate it passes this activity to WechatUtil.create.
 */
package com.dorronor.aipaint.wxapi

import android.app.Activity
import android.os.Bundle

import com.welsalia.wechatloginpay.WechatUtil

class WXEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WechatUtil.create(this)
    }
}
