/*
 * Same flow as WXEntryActivity; savedInstanceState is not read, so a recreated activity also calls
 * WechatUtil.create.
 */
package com.dorronor.aipaint.wxapi

import android.app.Activity
import android.os.Bundle

import com.welsalia.wechatloginpay.WechatUtil

class WXPayEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WechatUtil.create(this)
    }
}
