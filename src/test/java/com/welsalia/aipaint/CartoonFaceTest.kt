/*
 * Exercises the cartoon face page end to end. A signed-in user enters it from the main banner and
 * picks a photo through the picker activity, with results fed back through Robolectric. Creating
 * then sends a task to the stub server and opens the run page with the new draft's id. The second
 * test inserts a draft row and sets the view model directly to reach the page's two refusals.
 */
package com.welsalia.aipaint

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.dorronor.aipaint.R
import com.welsalia.aidraw.AiDrawLib
import com.welsalia.aipaint.data.bean.HomeBanner
import com.welsalia.aidraw.data.bean.AiDrawTask
import com.welsalia.aipaint.data.db.DraftDataBase
import com.welsalia.aipaint.data.db.entity.DraftEntity
import com.welsalia.aipaint.module.draft.cartoonface.CartoonFaceFragment
import com.welsalia.aipaint.module.draft.run.DraftRunFragment
import com.welsalia.aipaint.module.draft.run.DraftRunViewModel
import com.welsalia.aipaint.module.vip.VipFragment
import com.welsalia.common.AhzyLib
import com.youth.banner.Banner
import com.zhihu.matisse.ui.MatisseActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Cartoon face from the main banner, a photo through the picker, the task, the run page; its rules. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CartoonFaceTest : AppTest() {

    @Test
    fun pickedPhotoBecomesTaskAndOpensRunPage() {
        runBlocking { AhzyLib.loginByWechat("t2-cartoon") }
        val main = launchMain()
        // Moves the banner to item 3 and lays the window out so its views exist; the view tagged
        // with the banner item of key 3 is clicked.
        val banner = main.findViewById<Banner<*, *>>(R.id.banner)!!.setCurrentItem(3, false)
        layout(main)
        allViews(banner).first { (it.getTag(com.youth.banner.R.id.banner_data_key) as? HomeBanner)?.key == "3" }.performClick()
        val face = show(started(CartoonFaceFragment::class.java)).get()
        val root = face.window.decorView
        waitFor { "3次免费生成" in texts(root) }
        // Granted up front so the tap opens the picker instead of a permission request.
        shadowOf(face.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(root, "立即生成")
        // No photo is picked yet, so the first tap starts the picker for a result.
        val pick = shadowOf(face).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(MatisseActivity::class.java, pick).setup().get()
        val system = shadowOf(picker).nextStartedActivityForResult.intent
        val photo = File(face.cacheDir, "face.png")
        photo.outputStream().use { Bitmap.createBitmap(900, 700, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The picker's own request to the system is answered with a 900 x 700 PNG, and the
        // picker's result is then passed back to the face page.
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        shadowOf(face).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // Clears starts made while handling the pick, so started() below finds the run page.
        while (shadowOf(face).nextStartedActivity != null) Unit

        click(root, "立即生成")
        val id = args(started(DraftRunFragment::class.java)).getLong(DraftRunViewModel.INTENT_TASKID)
        val row = runBlocking { DraftDataBase.getDatabase().getDraftDao().getDraft(id) }!!
        // A new draft row of type 4, state 0, carrying the cartoon face keyword.
        assertEquals(listOf(4, 0, "漫画脸"), listOf(row.type, row.state, row.keywordCn))
        // The photo was uploaded (the server refuses an origin it did not receive), cut to 640 x 448.
        val task = runBlocking { AiDrawLib.queryTask(id) }.data!!
        assertEquals(listOf("漫画脸（迪士尼）", 640, 448), listOf(task.promptCn, task.width, task.height))
        // The face page closes once the task is created.
        assertTrue(task.originUrl!!.endsWith(".jpg") && face.isFinishing)
    }

    /** Its rules: no second task while one is drawing; with no free use left a non-VIP is sent to VIP. */
    @Test
    fun pendingTaskOrNoFreeUseStopsCreation() {
        runBlocking { AhzyLib.loginByWechat("t2-cartoon-rules") }
        val main = launchMain()
        // A type 4 draft already in the database counts as a task still drawing, so the first
        // attempt is refused.
        runBlocking { DraftDataBase.getDatabase().getDraftDao().insert(DraftEntity(draftId = 1, type = 4)) }
        fun create(freeUses: Int) {
            CartoonFaceFragment.start(main)
            val host = show(started(CartoonFaceFragment::class.java)).get()
            val model = host.supportFragmentManager.fragments.filterIsInstance<CartoonFaceFragment>().single().mViewModel
            // Sets an image directly so creation is not stopped for lack of a photo, then waits
            // for the free count to load.
            model.oImageUri.value = "file:///face.png"
            waitFor { model.oFreeTimes.value == freeUses }
            click(host.window.decorView, "立即生成")
        }
        create(3)
        waitFor { ShadowToast.getTextOfLatestToast() == "当前有绘画任务正在执行，请等待" }
        // Three tasks on the server use up the three free uses, so the next attempt shows 0 and
        // sends the non-VIP user to VIP.
        runBlocking { repeat(3) { AiDrawLib.createTask(main, AiDrawTask("猫", "cat")) } }
        create(0)
        started(VipFragment::class.java)
        // The refused attempts created no task: the count is still the three made above.
        assertEquals(3, runBlocking { AiDrawLib.queryUserTaskCount() })
    }
}
