/*
 * Drives DraftCreateViewModel directly through a Page that stands in for the create screen,
 * against the server held by AppTest. Each test builds a Page, sets its keyword, calls create()
 * and reads one of three outcomes: a task handed to createDraftTaskSuccess, a call to
 * gotoLoginOrVip counted in gates, or a toast. Login state, server task counts and draft rows are
 * changed between pages, and each new Page picks them up when it is built.
 */
package com.welsalia.aipaint

import android.view.View
import androidx.core.os.bundleOf
import com.welsalia.aidraw.AiDrawLib
import com.welsalia.aidraw.data.bean.AiDrawTask
import com.welsalia.aipaint.data.db.DraftDataBase
import com.welsalia.aipaint.data.net.MainApi
import com.welsalia.aipaint.module.draft.create.DraftCreateViewModel
import com.welsalia.aipaint.module.mine.login.WeChatLoginFragment
import com.welsalia.aipaint.module.vip.VipFragment
import com.welsalia.common.AhzyLib
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.java.KoinJavaComponent
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The rules drawing creation rests on. */
class CreateRulesTest : AppTest() {

    /**
     * Getters rather than stored values, so each use reads the application and database of the
     * running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val dao get() = DraftDataBase.getDatabase().getDraftDao()

    /**
     * Every table is emptied before each test, so draft rows left by one test cannot reach
     * another's checks.
     */
    @Before
    fun noDrafts() = DraftDataBase.getDatabase().clearAllTables()

    /** A create page's view model (draw type [type]) whose calls to the page are counted. */
    private inner class Page(type: Int, keyword: String? = "猫") : DraftCreateViewModel.ViewModelAction {
        // The page arguments hold only the draw type, and MainApi comes from Koin.
        val vm = DraftCreateViewModel(bundleOf("intent_draw_type" to type), app, KoinJavaComponent.get(MainApi::class.java))
        // gates counts gotoLoginOrVip calls since the last create(); task keeps the last created
        // task until the caller clears it.
        var gates = 0
        var task: AiDrawTask? = null
        init {
            // The page registers itself as the action before the keyword is set; a null keyword
            // leaves the description empty, as Page(1, null) needs.
            vm.setViewModelAction(this)
            vm.oKeywordCn.value = keyword
        }
        override fun gotoLoginOrVip() { gates++ }
        override fun refreshWordPkgRecyclerView() {}
        override fun createDraftTaskSuccess(task: AiDrawTask) { this.task = task }
        // Resets the toast and the gate count, clicks create, then waits for any one outcome and
        // returns task. create() never clears task, so a page reused after a success must set it
        // to null first, or the wait ends at once on the old task.
        fun create(): AiDrawTask? {
            ShadowToast.reset()
            gates = 0
            vm.onClickCreate(View(app))
            return waitFor { task != null || gates > 0 || ShadowToast.getTextOfLatestToast() != null }.let { task }
        }
    }

    @Test
    fun drawTypeChecksNameWhatIsMissing() {
        loadAdOptions()
        // Type 3 refuses without a reference picture even when a keyword is set; type 1 refuses
        // with neither a description nor a picture. Both stop at a toast before any login or VIP
        // gate.
        for ((page, message) in listOf(
            Page(3) to "请上传参考图片",
            Page(1, null) to "请填写画面描述语或上传图片"
        )) {
            assertNull(page.create())
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            assertEquals(0, page.gates)
        }
        // A random keyword from the server fills type 2's description: past the checks, a
        // logged-out user meets the login gate. Cleared, the check stops it again.
        val page = Page(2, "")
        page.vm.onClickLoadRandomKeyword(View(app))
        waitFor { !page.vm.oKeywordCn.value.isNullOrEmpty() }
        page.create()
        assertEquals(1, page.gates)
        page.vm.onClickClear(View(app))
        assertNull(page.create())
        // Type 2's message names only the description, while type 1's also offers a picture.
        assertEquals("请填写画面描述语" to 0, ShadowToast.getTextOfLatestToast() to page.gates)
    }

    @Test
    fun freeUsesAreAdOptionMinusServerCountAndVipPassesTheGate() {
        loadAdOptions()
        // Logged out, the page shows no free uses, and the static gate opens the login page.
        assertEquals(0, Page(1).vm.oFreeTimes.value)
        DraftCreateViewModel.gotoLoginOrVip(app)
        startedFragment(WeChatLoginFragment::class.java)

        login()
        // Two tasks made straight on the server leave 3 − 2 = 1 free use; the 3 is the count a
        // fresh user sees in the third test.
        repeat(2) { runBlocking { AiDrawLib.createTask(app, AiDrawTask("猫", "cat")) } }
        val page = Page(1)
        waitFor { page.vm.oFreeTimes.value == 1 }
        // A non-VIP asking for quality 1 meets the gate, and the choice stays at 0.
        page.vm.onClickSelectPictureQuality(1)
        assertEquals(1, page.gates)
        assertEquals(0, page.vm.oSelectPictureQuality.value)
        assertTrue(page.create() != null)
        // Marking the draft finished (state 1) clears the pending-task check, so the next page is
        // stopped by free uses alone: 3 − 3 = 0.
        runBlocking { dao.update(dao.getDraft(page.task!!.id!!)!!.apply { state = 1 }) }
        val spent = Page(1)
        waitFor { spent.vm.oFreeTimes.value == 0 }
        assertNull(spent.create())
        assertEquals(1, spent.gates)
        // Logged in, the same gate opens the VIP page instead.
        DraftCreateViewModel.gotoLoginOrVip(app)
        startedFragment(VipFragment::class.java)

        // A paid order makes the user VIP: no free uses needed, high quality allowed.
        val good = runBlocking { AhzyLib.getGoodListWithOutToken("1603687218692595713").first() }
        // The pay callback is ignored. The order is found on the server, marked paid, and the user
        // info is queried again, which makes the user VIP.
        AhzyLib.wePay(good.id, good.realPrice) { _, _, _ -> }
        server.markOrderPaid(waitFor { server.orders.lastOrNull() }.orderId)
        runBlocking { AhzyLib.queryUserInfo(app) }
        // A VIP may pick quality 1 and create with no free uses left and no gate.
        val vip = Page(1)
        vip.vm.onClickSelectPictureQuality(1)
        assertEquals(1, vip.vm.oSelectPictureQuality.value)
        assertTrue(vip.create() != null && vip.gates == 0)
    }

    @Test
    fun onePendingTaskAndStylePhraseWithAndWithoutPlaceholder() {
        loadAdOptions()
        login()
        val page = Page(1)
        page.vm.loadWordPkgList()
        // Seven style packages and 3 free uses mean both the list and the server count have
        // loaded.
        waitFor { page.vm.mWordPkgList.size == 7 && page.vm.oFreeTimes.value == 3 }
        page.vm.mCurrentWordPkg = page.vm.mWordPkgList.first { it.name == "水彩" }
        val first = page.create()!!
        // The two expected Chinese prompts differ in the separator after the keyword: one style
        // phrase has a placeholder and the other has none.
        assertEquals("猫, 水彩画，柔和的色彩", first.promptCn)
        assertEquals("mao, watercolor painting, soft colors", first.prompt)

        // Cleared so that create() waits for a new outcome instead of returning the first task.
        page.task = null
        assertNull(page.create())
        assertEquals("当前有绘画任务正在执行，请等待", ShadowToast.getTextOfLatestToast())
        // Only the first task reached the server.
        assertEquals(1, runBlocking { AiDrawLib.queryUserTaskCount() })

        // With the first draft marked finished, a second task is allowed, and its new row starts
        // at state 0.
        runBlocking { dao.update(dao.getDraft(first.id!!)!!.apply { state = 1 }) }
        page.vm.mCurrentWordPkg = page.vm.mWordPkgList.first { it.name == "油画" }
        val second = page.create()!!
        assertEquals("猫，油画，厚涂笔触", second.promptCn)
        assertEquals("mao, oil painting, impasto brushstrokes", second.prompt)
        assertEquals(0, runBlocking { dao.getDraft(second.id!!) }!!.state)
    }

    @Test
    fun failedQueriesGiveNoTaskAndNoFreeUses() = runBlocking {
        loadAdOptions()
        // An unknown task is the server's error envelope, with no task in it.
        val unknown = AiDrawLib.queryTask(999_999)
        assertEquals(404 to null, unknown.code to unknown.data)
        // A stale token fails the task count: the create page counts that as no free uses left.
        app.getSharedPreferences("ahzy_lib", 0).edit()
            .putString("user_info", """{"id":99,"nickName":"x","avatarUrl":"","mStatus":false,"token":"stale"}""").commit()
        // The stale user info was stored with commit(), so it is written before this page reads
        // it. The page shows 3 at once and drops to 0 when the count query fails.
        val page = Page(1)
        assertEquals(3, page.vm.oFreeTimes.value)
        waitFor { page.vm.oFreeTimes.value == 0 }
        // Makes Unit the value of runBlocking, so the test method returns Unit, as JUnit requires,
        // rather than whatever waitFor yields.
        Unit
    }
}
