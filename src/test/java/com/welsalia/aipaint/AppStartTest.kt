/*
 * Runs the real start path through AppTest.launchMain and waits for the main screen's list and
 * banner to fill with images from the stub server. It then draws the whole window into a PNG and
 * prints the texts on screen.
 */
package com.welsalia.aipaint

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorronor.aipaint.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start, and the README's start command: the manifest's launcher (SplashActivity, the splash ad
 * through the ad stand-in) leads to the main screen, which shows the stub server's drafts.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
class AppStartTest : AppTest() {

    @Test
    fun launcherOpensMainScreenWithRecommendedDrafts() {
        val main = launchMain()
        val list: RecyclerView = main.findViewById(R.id.recyclerView)!!
        // The counts wait for the images to finish loading, not just for the adapter to have rows.
        waitFor { (list.adapter?.itemCount ?: 0) > 1 }
        waitFor { allViews(list).count { it is ImageView && it.drawable != null } > 3 }
        val banner: View = main.findViewById(R.id.banner)!!
        waitFor { allViews(banner).count { it is ImageView && it.drawable is BitmapDrawable } >= 3 }
        val root = main.window.decorView
        val shown = texts(root)
        println("Main screen shows: $shown")
        // Native graphics mode makes this draw real pixels, so the file shows the screen laid out
        // at the configured 360 x 720 dp.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/main.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
        assertTrue("推荐画作" in shown)
    }
}
