/*
 * Tests WorkListFragment against drafts written straight to Room. Each test replaces the table's
 * rows, opens the works list from a fresh MainActivity, and reads back what the adapter holds and
 * which rows are on screen. The toolbar's last button first enters select mode and then opens a
 * confirm dialog for the chosen pictures. Confirming narrows each row's url to the pictures that
 * were not chosen and deletes a row with none left; re-creating the page closes the dialog.
 */
package com.welsalia.aipaint

import android.view.View
import android.widget.ImageButton
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorronor.aipaint.R
import com.welsalia.aipaint.data.db.DraftDataBase
import com.welsalia.aipaint.data.db.entity.DraftEntity
import com.welsalia.aipaint.data.event.DraftWorkRefreshEvent
import com.welsalia.aipaint.module.draft.create.DraftCreateFragment
import com.welsalia.aipaint.module.draft.result.DraftResultFragment
import com.welsalia.aipaint.module.main.MainActivity
import com.welsalia.aipaint.module.work.list.WorkListFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The works list, and the rules it rests on: its first page of the ten newest, and the url narrowing on delete. */
@Config(qualifiers = "h2000dp")
class WorkListTest : AppTest() {

    private val dao get() = DraftDataBase.getDatabase().getDraftDao()

    /**
     * Empties the table first, so the given rows are the only ones.
     */
    private fun insert(vararg drafts: DraftEntity) = runBlocking {
        DraftDataBase.getDatabase().clearAllTables()
        drafts.forEach { dao.insert(it) }
    }

    /**
     * createTime equals the id, so a higher id is newer; url defaults to a single picture and
     * state to 1.
     */
    private fun draft(id: Long, url: String? = "u$id", state: Int = 1) =
        DraftEntity(createTime = id, draftId = id, state = state, keywordCn = "画$id", type = 1, url = url)

    private fun openWorks(): Pair<View, WorkListFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = show(open(main, "我的画夹", WorkListFragment::class.java)).get()
        // Returns the page's root view together with the WorkListFragment inside it.
        return page.window.decorView to page.supportFragmentManager.fragments.first { it is WorkListFragment } as WorkListFragment
    }

    private fun list(root: View) = root.findViewById<RecyclerView>(R.id.recyclerView)!!

    @Suppress("UNCHECKED_CAST")
    private fun shown(root: View) = (list(root).adapter as CommonAdapter<DraftEntity>).currentList

    private fun row(root: View, draftId: Long): View {
        // Waits for the draft to appear in the adapter, then for its holder to exist and be shown;
        // the class runs on a 2000 dp tall screen.
        val position = waitFor { shown(root).indexOfFirst { it.draftId == draftId }.takeIf { it >= 0 } }
        return waitFor { list(root).findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.isShown } }
    }

    /**
     * The last toolbar button. The first press enters select mode; a later press deletes the
     * chosen pictures, or shows a toast when none are chosen.
     */
    private fun deleteButton(page: WorkListFragment) = allViews(page.mToolBar!!).filterIsInstance<ImageButton>().last()

    /**
     * Waits for the confirm dialog, a DialogFragment in the page's child fragments tagged with
     * WorkListFragment's class name, and returns its window's root.
     */
    private fun confirmDialog(page: WorkListFragment) = waitFor {
        (page.childFragmentManager.findFragmentByTag(WorkListFragment::class.java.name) as DialogFragment?)?.dialog?.window?.decorView
    }

    @Test
    fun worksListShowsStatesOpensAndDeletes() {
        insert()
        val (root, page) = openWorks()
        click(root, "去创作")
        started(DraftCreateFragment::class.java)

        // Eleven finished drafts, except draft 10, still running (state 0), and draft 9, failed
        // (state 2).
        insert(*(1L..11).map { draft(it, state = if (it == 10L) 0 else if (it == 9L) 2 else 1) }.toTypedArray())
        EventBus.getDefault().post(DraftWorkRefreshEvent())
        waitFor { shown(root).size == 10 }
        // The first page holds the ten newest, 11 down to 2, and leaves out draft 1.
        assertEquals((11L downTo 2).toList(), shown(root).map { it.draftId })
        assertTrue("AI绘画中…" in texts(row(root, 10)))
        assertTrue("生成失败" in texts(row(root, 9)))
        assertTrue("画11" in texts(row(root, 11)))

        // Regenerating a failed draft hands that draft to create.
        click(row(root, 9), "重新生成")
        assertEquals(9L, args(started(DraftCreateFragment::class.java)).getParcelable<DraftEntity>("intent_draft_entity")!!.draftId)
        row(root, 11).performClick()
        assertEquals(11L, args(started(DraftResultFragment::class.java)).getParcelable<DraftEntity>("intent_draft_entity")!!.draftId)

        // Select mode shows a select box on each row, and cancel hides them again.
        deleteButton(page).performClick()
        assertTrue(row(root, 11).findViewById<View>(R.id.select)!!.isShown)
        click(root, "取消")
        waitFor { !row(root, 11).findViewById<View>(R.id.select)!!.isShown }
        deleteButton(page).performClick()
        waitFor { row(root, 11).findViewById<View>(R.id.select)!!.isShown }
        row(root, 11).findViewById<View>(R.id.select)!!.performClick()
        // Once confirmed, the one selected draft is deleted from both the list and the table.
        deleteButton(page).performClick()
        click(confirmDialog(page), "确认")
        waitFor { shown(root).none { it.draftId == 11L } }
        assertNull(runBlocking { dao.getDraft(11) })
    }

    @Test
    fun deleteNarrowsUrlOrDeletesWholeRow() {
        // Draft 1 holds the pictures a, b and c; draft 2 holds d and e.
        insert(draft(1, "a,b,c"), draft(2, "d,e"))
        val (root, page) = openWorks()
        // Enters select mode, then presses again with nothing chosen.
        deleteButton(page).performClick()
        deleteButton(page).performClick()
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast())

        // Chooses b from draft 1 and both of draft 2's pictures, then asks to delete.
        fun choose() {
            row(root, 1).findViewById<View>(R.id.select2)!!.performClick()
            row(root, 2).findViewById<View>(R.id.select1)!!.performClick()
            row(root, 2).findViewById<View>(R.id.select2)!!.performClick()
            deleteButton(page).performClick()
        }
        choose()
        click(confirmDialog(page), "取消")
        // Cancelling in the dialog clears every choice, while the toolbar still offers its cancel
        // text, so select mode goes on.
        waitFor { shown(root).all { draft -> draft.selected.none { it.get() } } }
        assertTrue(allViews(page.mToolBar!!).any { it.isShown && (it as? android.widget.TextView)?.text == "取消" })

        choose()
        click(confirmDialog(page), "确认")
        // Confirming leaves draft 1 with a,c and removes draft 2, which has no pictures left.
        waitFor { shown(root).map { it.draftId } == listOf(1L) && shown(root)[0].url == "a,c" }
        assertEquals("a,c", runBlocking { dao.getDraft(1) }!!.url)
        assertNull(runBlocking { dao.getDraft(2) })
        // The selection flags shrink to match the two pictures left.
        assertEquals(2, shown(root)[0].selected.size)
    }

    @Test
    fun rebuiltPageClosesConfirmDialogAndKeepsOneBackground() {
        insert(draft(1))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val works = show(open(main, "我的画夹", WorkListFragment::class.java))
        fun page() = works.get().supportFragmentManager.fragments.first { it is WorkListFragment } as WorkListFragment
        deleteButton(page()).performClick()
        row(works.get().window.decorView, 1).findViewById<View>(R.id.select1)!!.performClick()
        deleteButton(page()).performClick()
        confirmDialog(page())

        // Re-created by the system (a rotation), the dialog has lost its callbacks and closes.
        works.recreate()
        waitFor { page().childFragmentManager.findFragmentByTag(WorkListFragment::class.java.name) == null }
        // The rebuilt page holds a single background.
        assertEquals(1, backgroundsAfterViewRebuilt(works.get()))
    }
}
