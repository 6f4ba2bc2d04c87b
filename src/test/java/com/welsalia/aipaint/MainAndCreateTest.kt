/*
 * Tests the main screen and the create flow through real activities, and provides helpers the
 * other test files share. startedFragment drains the app's queue of started activities and matches
 * the fragment name each FragmentContainerActivity intent carries, so tests follow navigation
 * through that queue. The create test goes from the main screen to a task on the server and a row
 * in Room. The style test sends a pick from the package list back to the create page's view model.
 */
package com.welsalia.aipaint

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorronor.aipaint.R
import com.welsalia.aidraw.AiDrawLib
import com.welsalia.aipaint.data.bean.Draft
import com.welsalia.aipaint.data.bean.HomeBanner
import com.welsalia.aipaint.data.db.DraftDataBase
import com.welsalia.aipaint.module.draft.cartoonface.CartoonFaceFragment
import com.welsalia.aipaint.module.draft.create.DraftCreateFragment
import com.welsalia.aipaint.module.draft.result.DraftResultFragment
import com.welsalia.aipaint.module.draft.run.DraftRunFragment
import com.welsalia.aipaint.module.draft.run.DraftRunViewModel
import com.welsalia.aipaint.module.draft.wordpkg.list.WordPkgListFragment
import com.welsalia.aipaint.module.mine.MineFragment
import com.welsalia.aipaint.module.mine.login.WeChatLoginFragment
import com.welsalia.aipaint.module.work.list.WorkListFragment
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.common.AhzyLib
import com.welsalia.common.util.AdOptionUtil
import com.youth.banner.Banner
import com.zhihu.matisse.ui.MatisseActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.UUID

/**
 * A new random id on each call, so every login is a different user.
 */
fun login() = runBlocking { AhzyLib.loginByWechat(UUID.randomUUID().toString()) }

/**
 * Fetches the ad options from the server and stores them in AdOptionUtil.
 */
fun loadAdOptions() = AdOptionUtil.setAdOptions(runBlocking { AhzyLib.getAdOptions() })

/** The next page the app started that shows [type]; pages started before it are passed over. */
fun AppTest.startedFragment(type: Class<*>): Intent = waitFor {
    // nextStartedActivity removes each intent it returns and gives null when none are left, which
    // ends the sequence. Intents before the match are therefore dropped, and if none matches,
    // waitFor tries again on intents started since.
    generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        .firstOrNull { it.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT_NAME) == type.name }
}

/** The main screen, creating a drawing and the style package list, from the launcher on. */
class MainAndCreateTest : AppTest() {

    @Before
    fun noDrafts() = DraftDataBase.getDatabase().clearAllTables()

    /** Opens [page] in its container, laid out. */
    private fun open(page: Intent): FragmentContainerActivity = show(page).get().also { layout(it) }

    @Test
    fun mainScreenShowsDraftsAndOpensEachFeature() {
        val main = launchMain()
        val list: RecyclerView = main.findViewById(R.id.recyclerView)!!
        // More than five items means the home list has loaded past its header.
        waitFor { list.adapter!!.itemCount > 5 }
        layout(main)
        // Child 0 is the header, and child 1 is the first draft, which opens on the result page.
        assertTrue("推荐画作" in texts(list.getChildAt(0)))
        list.getChildAt(1).performClick()
        val draft = args(startedFragment(DraftResultFragment::class.java)).getParcelable<Draft>("intent_draft")!!
        assertEquals("一只戴着围巾的橘猫", draft.keywordCn)

        val banner = main.findViewById<Banner<*, *>>(R.id.banner)!!.adapter
        // Banner key 1 opens create with draw type 2, key 2 with type 3, and key 3 opens the
        // cartoon face page.
        for ((key, type) in listOf("1" to 2, "2" to 3, "3" to 0)) {
            val position = (0 until banner.itemCount).first { (banner.getData(banner.getRealPosition(it)) as HomeBanner).key == key }
            // The holder is created and bound by hand, with the home list as parent, so its item
            // can be clicked without the banner laying it out.
            val holder = banner.createViewHolder(list, banner.getItemViewType(position))
            @Suppress("UNCHECKED_CAST")
            (banner as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, position)
            holder.itemView.performClick()
            if (type == 0) startedFragment(CartoonFaceFragment::class.java)
            else assertEquals(type, args(startedFragment(DraftCreateFragment::class.java)).getInt("intent_draw_type"))
        }
        // Bottom entries; while logged out, the VIP entry leads to the login page.
        for ((text, page) in listOf("我的画夹" to WorkListFragment::class.java, "开始创作" to DraftCreateFragment::class.java,
                "我的" to MineFragment::class.java, "开通VIP" to WeChatLoginFragment::class.java)) {
            click(layout(main), text)
            startedFragment(page)
        }
        // The first back press only shows a toast; the second finishes the activity.
        main.onBackPressed()
        assertEquals("再点击一次返回桌面", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun createDrawingWithStyleSizeAndPictureStartsTaskOnServer() {
        login()
        val main = launchMain()
        click(layout(main), "开始创作")
        val host = open(startedFragment(DraftCreateFragment::class.java))
        val page = host.supportFragmentManager.fragments.first() as DraftCreateFragment
        // Seven style packages and 3 free uses show that both loads are done.
        waitFor { page.mViewBinding.wordPkgRecyclerView.adapter!!.itemCount == 7 && page.mViewModel.oFreeTimes.value == 3 }
        assertTrue("3次免费生成" in texts(host.window.decorView))
        allViews(host.window.decorView).first { it is EditText }.let { (it as EditText).setText("猫") }
        click(host.window.decorView, "油画")
        click(host.window.decorView, "方屏")

        (allViews(host.window.decorView).first { it is TextView && it.text.toString() == "+ 上传" }.parent as ViewGroup).getChildAt(0).performClick()
        val asked = shadowOf(host).lastRequestedPermission
        shadowOf(host.application).grantPermissions(*asked.requestedPermissions)
        // An IntArray of zeros answers every permission as PERMISSION_GRANTED.
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        val toPicker = waitFor { shadowOf(host).nextStartedActivityForResult }
        // The picker is built from the host's intent. Its own next request receives the 900×600
        // photo's file uri, and its result is then handed back to the host.
        val picker = Robolectric.buildActivity(MatisseActivity::class.java, toPicker.intent).setup().get()
        val photo = File(host.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        shadowOf(host).receiveResult(toPicker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertTrue(page.mViewModel.oImageUri.value!!.startsWith("file:"))

        click(host.window.decorView, "立即生成")
        val run = args(startedFragment(DraftRunFragment::class.java))
        val taskId = run.getLong(DraftRunViewModel.INTENT_TASKID)
        // Starting the task opens the run page and finishes the create page.
        assertTrue(host.isFinishing)
        val row = runBlocking { DraftDataBase.getDatabase().getDraftDao().getDraft(taskId) }!!
        // The row keeps the keyword, style 2, state 0, type 1 and size 2.
        assertEquals(listOf("猫", 2L, 0, 1, 2), listOf(row.keywordCn, row.styleId, row.state, row.type, row.sizeId))
        val task = runBlocking { AiDrawLib.queryTask(taskId) }.data!!
        assertEquals("猫，油画，厚涂笔触" to "mao, oil painting, impasto brushstrokes", task.promptCn to task.prompt)
        // The square size choice gives 512×512, although the photo is 900×600.
        assertEquals(512 to 512, task.width to task.height)
        // The photo was uploaded, and its url holds the upload path.
        assertTrue(task.originUrl!!.contains("product-matrix/ai-draw/"))
    }

    @Test
    fun stylePackageListReturnsThePickToCreate() {
        val main = launchMain()
        click(layout(main), "开始创作")
        val host = open(startedFragment(DraftCreateFragment::class.java))
        val vm = (host.supportFragmentManager.fragments.first() as DraftCreateFragment).mViewModel
        waitFor { vm.mWordPkgList.size == 7 }
        click(host.window.decorView, "更多风格 >")
        val toList = startedFragment(WordPkgListFragment::class.java)
        // The style list was started for a result.
        val listPage = open(toList)
        val grid: RecyclerView = listPage.findViewById(R.id.recyclerView)!!
        waitFor { grid.adapter!!.itemCount >= 7 }
        layout(listPage)
        // The no-style entry comes first in the list.
        assertEquals(listOf("无风格", "油画", "水彩"), texts(grid).take(3))
        click(listPage.window.decorView, "像素")
        assertTrue(listPage.isFinishing)
        // Hands the list page's result back to the create page by hand.
        shadowOf(host).receiveResult(toList, shadowOf(listPage).resultCode, shadowOf(listPage).resultIntent)
        // The pick takes position 2 in the create page's list, is the only one selected, and
        // becomes the current package.
        assertEquals("像素", vm.mWordPkgList[2].name)
        assertEquals(listOf("像素"), vm.mWordPkgList.filter { it.oSelect.get() }.map { it.name })
        assertEquals("像素", vm.mCurrentWordPkg!!.name)
    }
}
