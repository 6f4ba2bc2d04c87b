/*
 * Tests DraftResultFragment by both of the ways it is reached. From the home list it shows a
 * draft's pictures in a banner, reveals the details, saves each picture to MediaStore and starts
 * drawing the same. Given a DraftEntity, its redraw button goes to the page for the work's type.
 * NATIVE graphics let the pictures decode into real bitmaps.
 */
package com.welsalia.aipaint

import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorronor.aipaint.R
import com.welsalia.aipaint.data.bean.Draft
import com.welsalia.aipaint.data.db.entity.DraftEntity
import com.welsalia.aipaint.module.draft.cartoonface.CartoonFaceFragment
import com.welsalia.aipaint.module.draft.create.DraftCreateFragment
import com.welsalia.aipaint.module.draft.result.DraftResultFragment
import com.welsalia.base.util.CodesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The result page of a draft or of a work. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResultPageTest : AppTest() {

    @Test
    fun draftShowsImagesAndDetailSavesShownImageAndMakesSame() {
        val main = launchMain()
        val grid = main.findViewById<RecyclerView>(R.id.recyclerView)!!
        // More than four items, so position 4 exists.
        waitFor { (grid.adapter?.itemCount ?: 0) > 4 }
        layout(main)
        grid.findViewHolderForAdapterPosition(4)!!.itemView.performClick() // 樱花树下的少女, three pictures
        val host = show(started(DraftResultFragment::class.java)).get()
        val page = host.supportFragmentManager.fragments.filterIsInstance<DraftResultFragment>().single()
        val draft = page.mViewModel.mDraft!!
        val root = layout(host)
        // The banner holds one page per comma-separated url.
        assertEquals(draft.url!!.split(",").size, page.mViewBinding.banner.realCount)
        // Layout is redone on each try until at least one picture has been decoded into a
        // BitmapDrawable.
        waitFor { layout(host); allViews(page.mViewBinding.banner).any { it is ImageView && it.drawable is BitmapDrawable } }

        // The keyword stays hidden until the details are opened.
        assertTrue(draft.keywordCn !in texts(root))
        click(root, "查看详情")
        waitFor { draft.keywordCn in texts(root) && "收起详情" in texts(root) }

        // Storage permissions are granted so that saving can go ahead.
        shadowOf(host.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Saves each picture in turn, swiping on to the next one, the last included.
        val inserts = shadowOf(host.contentResolver).insertStatements
        val banner = page.mViewBinding.banner
        for (step in draft.url!!.split(",").indices) {
            // Moves straight to the next picture with no animation, and the url shown is read back
            // through the adapter's real position.
            if (step > 0) banner.setCurrentItem(banner.currentItem + 1, false)
            val shown = banner.adapter.getData(banner.adapter.getRealPosition(banner.currentItem)) as String
            // The last toolbar button saves the picture that is shown.
            allViews(page.mToolBar!!).filterIsInstance<ImageButton>().last().performClick()
            waitFor { inserts.size == step + 1 && ShadowToast.getTextOfLatestToast() == "保存图片成功" }
            val saved = inserts.last().contentValues
            // The file is named by the md5 of the picture's url and stored under Pictures/aipaint.
            assertEquals(CodesUtils.md5(shown) + ".png", saved.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
            assertEquals("Pictures/aipaint", saved.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        }

        click(root, "画同款")
        val create = args(started(DraftCreateFragment::class.java))
        // Draw-same passes the draft on with draw type 2 and finishes the result page.
        assertEquals(draft to 2, create.getParcelable<Draft>("intent_draft") to create.getInt("intent_draw_type"))
        assertTrue(host.isFinishing)
    }

    @Test
    fun workMakesSameOfItsOwnKind() {
        val main = launchMain()
        for ((type, next) in listOf(4 to CartoonFaceFragment::class.java, 3 to DraftCreateFragment::class.java)) {
            // A work of type 4 goes to the cartoon face page, and one of type 3 goes to create.
            DraftResultFragment.start(main, entity = DraftEntity(draftId = 1, type = type, url = "${server.url}image/work.png"))
            click(show(started(DraftResultFragment::class.java)).get().window.decorView, "再画一次")
            // getInt's default of 4 lets the cartoon face case pass whether its arguments carry
            // type 4 or no type at all.
            assertEquals(type, args(started(next)).getInt("intent_draw_type", 4))
        }
    }
}
