/*
 * Drives the account pages through Robolectric against the stub server, using AppTest's helpers to
 * click by text and to take started pages. answerAsWeChat replies to the entry activities the way
 * WeChat would, so login and pay run through WechatUtil's callbacks. Sign-in done behind a page's
 * back is picked up after a pause and resume.
 */
package com.welsalia.aipaint

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.os.bundleOf
import com.dorronor.aipaint.R
import com.dorronor.aipaint.wxapi.WXEntryActivity
import com.dorronor.aipaint.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import com.welsalia.aipaint.data.constant.AdConstants
import com.welsalia.aipaint.module.main.MainActivity
import com.welsalia.aipaint.module.mine.MineFragment
import com.welsalia.aipaint.module.mine.accountsetting.AccountSettingFragment
import com.welsalia.aipaint.module.mine.login.WeChatLoginFragment
import com.welsalia.aipaint.module.splash.SplashActivity
import com.welsalia.aipaint.module.vip.VipFragment
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.web.WebPageFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import com.tencent.mm.opensdk.channel.a.a as WxChecksum
import com.tencent.mm.opensdk.constants.Build as WxBuild

/** Mine, account settings, WeChat login and the VIP page, against the stub server. */
class AccountTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Takes the request the SDK sent to WeChat and answers [resp] to [entry] as WeChat's SDK side does. */
    private fun answerAsWeChat(resp: BaseResp, entry: Class<out Activity>) {
        // Checks that the request really went to WeChat's package, taking that start off the queue
        // before any answer is built.
        assertEquals("com.tencent.mm", waitFor { shadowOf(app).nextStartedActivity }.component!!.packageName)
        val content = "weixin://sendresp?appid=wx"
        // Carries the answer bundle plus the extras a reply from WeChat holds, with the check sum
        // computed by WxChecksum.a from the same content, SDK version and package.
        val intent = Intent(app, entry).putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
            .putExtra(ConstantsAPI.CONTENT, content)
            .putExtra(ConstantsAPI.SDK_VERSION, WxBuild.SDK_INT)
            .putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm")
            .putExtra(ConstantsAPI.CHECK_SUM, WxChecksum.a(content, WxBuild.SDK_INT, "com.tencent.mm"))
        // The entry activity closes itself once it has handed the answer on.
        assertTrue(Robolectric.buildActivity(entry, intent).setup().get().isFinishing)
    }

    private fun openMine() = show(open(Robolectric.buildActivity(MainActivity::class.java).setup().get(), "我的", MineFragment::class.java))

    /**
     * Fires the index-th clickable span of the text; for example, index 1 is the second link,
     * privacy on the login page.
     */
    private fun link(view: TextView, index: Int) =
        (view.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java)[index].onClick(view) }

    @Test
    fun mineShowsUserAndOpensItsPages() {
        val mine = openMine()
        val root = mine.get().window.decorView
        assertTrue("点击登录" in texts(root))
        // Rebuilding the page's view must leave exactly one decorative background, not stack a
        // second one.
        assertEquals(1, backgroundsAfterViewRebuilt(mine.get()))
        // Without a user, both the sign-in text and the VIP entry lead to the login page.
        listOf(
            "点击登录" to WeChatLoginFragment::class.java, "开通VIP会员" to WeChatLoginFragment::class.java,
            "意见反馈" to FeedbackFragment::class.java, "账号设置" to AccountSettingFragment::class.java
        ).forEach { (text, page) -> click(root, text); started(page) }
        click(root, "隐私政策")
        // The address ends with the agreement path and the test build's channel, as ChannelUtil
        // builds it.
        assertTrue(args(started(WebPageFragment::class.java)).getString("url")!!.endsWith("agreement/privacy.html?channel=huawei"))
        click(root, "用户协议")
        assertTrue(args(started(WebPageFragment::class.java)).getString("url")!!.endsWith("agreement/user.html?channel=huawei"))
        click(root, "联系我们")
        // The contact entry copies an address to the clipboard and confirms it in a toast.
        assertEquals("contact@mail.example", app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        assertEquals("已复制邮箱地址", ShadowToast.getTextOfLatestToast())
        // The published build is 102, so the first check finds nothing newer.
        click(root, "检查更新")
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        // Publishing 103 makes a newly opened Mine offer the update by itself; finally restores
        // 102 so later tests see no update.
        server.publishBuild(103, "1.0.3", "${server.url}download/aipaint-1.0.3.apk")
        try {
            val newer = openMine().get()
            val offered = waitFor { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { shadowOf(it).message.contains("1.0.3") } }
            offered.dismiss()
            // Waits for the page's update flag, so the click opens a second dialog about 1.0.3
            // rather than the up-to-date toast.
            waitFor { newer.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().mViewModel.oIsNeedUpdate.value }
            click(newer.window.decorView, "检查更新")
            assertTrue(shadowOf(waitFor { ShadowAlertDialog.getLatestAlertDialog().takeIf { it != offered } }).message.contains("新版本 1.0.3"))
        } finally {
            server.publishBuild(102, "1.0.2", null)
        }

        // Signs in behind the page; pausing and resuming makes Mine show the user.
        val user = runBlocking { AhzyLib.loginByWechat("mine-code") }
        mine.pause().resume()
        waitFor { user.nickName!! in texts(root) && "点击登录" !in texts(root) }
        click(root, "开通VIP会员")
        started(VipFragment::class.java)
    }

    @Test
    fun accountSettingLogsOutAndCloses() {
        runBlocking { AhzyLib.loginByWechat("settings-code") }
        val mine = openMine()
        val settings = show(open(mine.get(), "账号设置", AccountSettingFragment::class.java)).get()
        click(settings.window.decorView, "退出登录")
        waitFor { settings.isFinishing }
        // Logging out clears the stored user, and Mine offers sign-in again after it resumes.
        assertNull(AhzyLib.getUserInfo(app))
        mine.pause().resume()
        waitFor { "点击登录" in texts(mine.get().window.decorView) }
    }

    @Test
    fun weChatLoginAsksAgreementSignsInAndAnswersOpener() {
        val login = show(open(openMine().get(), "点击登录", WeChatLoginFragment::class.java)).get()
        val root = login.window.decorView
        assertTrue(texts(root).containsAll(listOf(app.getString(R.string.app_name), "微信一键登录", "我已阅读并同意《用户协议》和《隐私政策》")))
        assertEquals(R.drawable.ic_launcher, shadowOf(login.findViewById<android.widget.ImageView>(R.id.imgLogo)!!.drawable).createdFromResId)
        link(login.findViewById(R.id.tvUser)!!, 1)
        assertTrue(args(started(WebPageFragment::class.java)).getString("url")!!.contains("agreement/privacy.html"))

        // The agreement box is unticked, so login first asks in a dialog; agreeing sends the auth
        // request that answerAsWeChat then answers.
        click(root, "微信一键登录")
        val agree = waitFor { ShadowAlertDialog.getLatestAlertDialog() }
        assertTrue(shadowOf(agree).message.contains("《用户协议》"))
        agree.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        answerAsWeChat(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "login-code" }, WXEntryActivity::class.java)
        waitFor { login.isFinishing }
        // The page returns RESULT_OK to its opener and stores the token from the stub server.
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(AhzyLib.getUserInfo(app)!!.token!!.isNotEmpty())
    }

    @Test
    fun vipPaysAfterLoginAndOnlyAPaidOrderMakesVip() {
        // Installs a package under WeChat's name whose metadata names a pay entry class, so the
        // pay step has a WeChat to open.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                metaData = bundleOf("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME" to "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI")
            }
        })
        // Orders already on the shared server from earlier tests; only those added after this
        // count are checked.
        val orders = server.orders.size
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        follow(splash, MainActivity::class.java)
        // After the splash, the main screen opens the VIP page by itself, and started() takes it.
        val vip = show(started(VipFragment::class.java)).get()
        val root = vip.window.decorView
        // The button shows the preselected good's price; choosing the monthly good changes it to
        // ¥19.9.
        waitFor { texts(root).containsAll(listOf("月度会员", "年度会员", "永久会员", "立即开通 ¥98.0")) }
        click(root, "月度会员")
        link(vip.findViewById(R.id.protocol)!!, 0)
        // The VIP page's protocol link is the channel's entry in AdConstants.SERVICE_PROTOCOL.
        assertEquals(AdConstants.SERVICE_PROTOCOL["huawei"], args(started(WebPageFragment::class.java)).getString("url"))

        click(root, "立即开通 ¥19.9")
        // Paying without a user opens login first; ticking the box skips the agreement dialog, and
        // the code is unique to this run.
        val loginPage = started(WeChatLoginFragment::class.java)
        val login = show(loginPage).get()
        allViews(login.window.decorView).filterIsInstance<CheckBox>().single().performClick()
        click(login.window.decorView, "微信一键登录")
        answerAsWeChat(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "vip-${System.nanoTime()}" }, WXEntryActivity::class.java)
        waitFor { login.isFinishing }
        // Hands the login result back to the VIP page, which then creates the order and opens pay.
        shadowOf(vip).receiveResult(loginPage, shadowOf(login).resultCode, shadowOf(login).resultIntent)

        // WeChat reports success but the server order is unpaid, so the failure toast shows, the
        // user is not VIP and the page stays open.
        answerAsWeChat(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK }, WXPayEntryActivity::class.java)
        waitFor { ShadowToast.getTextOfLatestToast() == "购买失败，请稍后再试" }
        assertEquals(listOf("vip_month" to 19.9), server.orders.drop(orders).map { it.goodId to it.price })
        assertFalse(AhzyLib.userIsVip(app) || vip.isFinishing)

        click(root, "立即开通 ¥19.9")
        // The second new order, at index orders + 1, is marked paid before WeChat answers, so this
        // time the user becomes VIP and the page closes.
        server.markOrderPaid(waitFor { server.orders.getOrNull(orders + 1) }.orderId)
        answerAsWeChat(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK }, WXPayEntryActivity::class.java)
        waitFor { vip.isFinishing }
        assertTrue(AhzyLib.userIsVip(app))
    }
}
