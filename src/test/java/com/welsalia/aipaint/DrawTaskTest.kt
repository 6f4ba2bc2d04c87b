/*
 * Calls AiDrawLib directly as a logged-in user. The first test checks which tasks createTask
 * refuses and what size it gives a task made from a picture. The second checks that loopQueryTask
 * reports a drawn task once, even when it is asked twice.
 */
package com.welsalia.aipaint

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import com.welsalia.aidraw.AiDrawLib
import com.welsalia.aidraw.data.bean.AiDrawTask
import com.welsalia.common.AhzyLib
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The drawing rules: AiDrawLib's task checks, picture cuts and polling. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawTaskTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun createTaskRefusesBadTasksAndCutsPicturesToMultiplesOf64() = runBlocking<Unit> {
        AhzyLib.loginByWechat("t2-sizes")
        // A width of 500, a height of 100, no prompt and no picture, or a picture file that does
        // not exist each give null.
        assertNull(AiDrawLib.createTask(app, AiDrawTask("猫", width = 500)))
        assertNull(AiDrawLib.createTask(app, AiDrawTask("猫", height = 100)))
        assertNull(AiDrawLib.createTask(app, AiDrawTask(null)))
        assertNull(AiDrawLib.createTask(app, AiDrawTask(null, originImageUri = Uri.fromFile(File("none.png")), originImageQiniuKey = "k")))
        // The expected sizes fit a longer side capped at 768, a shorter side scaled with it, and
        // both rounded down to a multiple of 64. So 1000×600 becomes 768×460.8 and then 768×448,
        // while 300×200 is only rounded down, to 256×192.
        for ((w, h, cut) in listOf(Triple(1000, 600, 768 to 448), Triple(600, 1000, 448 to 768), Triple(300, 200, 256 to 192))) {
            val file = File(app.cacheDir, "p$w.png")
            // A blank bitmap of that size is written as a PNG; the NATIVE graphics mode makes it a
            // real image file.
            file.outputStream().use { Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            val task = AiDrawLib.createTask(app, AiDrawTask(null, originImageUri = Uri.fromFile(file), originImageQiniuKey = "t2_$w"))!!
            assertEquals(cut, task.width to task.height)
        }
    }

    @Test
    fun loopQueryTaskWaitsUntilDrawnAndPollsATaskOnce() {
        runBlocking { AhzyLib.loginByWechat("t2-loop") }
        val id = runBlocking { AiDrawLib.createTask(app, AiDrawTask("海", "sea", width = 768, height = 768, number = 4)) }!!.id!!
        val urls = mutableListOf<String?>()
        AiDrawLib.loopQueryTask(id, { urls += it }, 0, 50)
        // If the second call for the same id also reported, it would add "again".
        AiDrawLib.loopQueryTask(id, { urls += "again" }, 0, 50)
        waitFor { urls.isNotEmpty() }
        // The sleep and idle give a late second report time to arrive before single() checks that
        // exactly one came, holding four urls.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, urls.single()!!.split(",").size)
    }
}
