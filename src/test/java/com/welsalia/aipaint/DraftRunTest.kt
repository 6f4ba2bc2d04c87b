/*
 * Tests DraftRunFragment and the polling done by AiDrawHelper. The first test opens the run page
 * three times on one stored draft and checks each way out: the wait button, a DraftResultEvent
 * without a url, and one with a url. The second creates a real task and stores rows for it and for
 * an id with no task on the server. It then polls both and follows the results into Room and into
 * the works list's adapter.
 */
package com.welsalia.aipaint

import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorronor.aipaint.R
import com.welsalia.aidraw.AiDrawLib
import com.welsalia.aidraw.data.bean.AiDrawTask
import com.welsalia.aipaint.common.AiDrawHelper
import com.welsalia.aipaint.data.db.DraftDataBase
import com.welsalia.aipaint.data.db.entity.DraftEntity
import com.welsalia.aipaint.data.event.DraftResultEvent
import com.welsalia.aipaint.module.draft.result.DraftResultFragment
import com.welsalia.aipaint.module.draft.run.DraftRunFragment
import com.welsalia.aipaint.module.work.list.WorkListFragment
import com.welsalia.aipaint.widget.LoopScrollImageView
import com.welsalia.common.AhzyLib
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The run page, and polling a task into its Room row, the result event and the works list. */
class DraftRunTest : AppTest() {

    private val dao get() = DraftDataBase.getDatabase().getDraftDao()

    @Test
    fun runPageShowsAdThenGoesToWorksOrFollowsResult() {
        val main = launchMain()
        // Two image urls joined by a comma and served by the test server, the form a finished
        // draft's url takes.
        val url = "${server.url}image/run_1.png,${server.url}image/run_2.png"
        runBlocking { dao.insert(DraftEntity(draftId = 7001, type = 2, state = 1, url = url)) }
        // Each run starts the page for draft 7001 from the main activity and shows the page that
        // was started.
        fun run(): ActivityController<*> {
            DraftRunFragment.start(main, 7001, 0)
            return show(started(DraftRunFragment::class.java))
        }
        // A finished page is destroyed before the next opens, so only one page waits for the result.
        fun closed(page: ActivityController<*>) = page.get().isFinishing.also { page.pause().stop().destroy() }

        var page = run()
        val root = page.get().window.decorView
        assertTrue("广告加载中…" in texts(root))
        // Advances the main looper clock by one second, then waits for the loading text to go.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor { "广告加载中…" !in texts(root) }
        // The waiting picture scrolls by one copy of the image, then starts again from the top.
        val strip = allViews(root).filterIsInstance<LoopScrollImageView>().single().getChildAt(0) as ViewGroup
        strip.requestLayout() // one more layout pass, so the images take the size set while measuring
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val imageHeight = strip.getChildAt(0).height
        // The loop runs imageHeight + 10 ticks of 25 ms. The highest scrollY seen must be one
        // pixel short of the image height, so the strip restarts before it has scrolled a whole
        // copy: a 300 px image must peak at 299.
        var highest = 0
        repeat(imageHeight + 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            highest = maxOf(highest, strip.scrollY)
        }
        assertEquals(imageHeight - 1, highest)
        // Choosing to wait in the works list opens WorkListFragment and finishes the run page.
        click(root, "去画夹等待")
        started(WorkListFragment::class.java)
        assertTrue(closed(page))

        page = run()
        // An event for draft 7002 comes first. The page goes to the works list once its own
        // draft's event arrives with a null url.
        EventBus.getDefault().post(DraftResultEvent(7002, url))
        EventBus.getDefault().post(DraftResultEvent(7001, null))
        started(WorkListFragment::class.java)
        assertTrue(closed(page))

        page = run()
        // With a url, the page opens the result page and passes a DraftEntity that carries that
        // url.
        EventBus.getDefault().post(DraftResultEvent(7001, url))
        assertEquals(url, args(started(DraftResultFragment::class.java)).getParcelable<DraftEntity>("intent_draft_entity")!!.url)
        assertTrue(closed(page))
    }

    @Test
    fun pollingStoresResultOrFailureAndRefreshesWorks() {
        runBlocking { AhzyLib.loginByWechat("t2-poll") }
        val main = launchMain()
        // A real two-picture task, made as a logged-in user.
        val task = runBlocking { AiDrawLib.createTask(main, AiDrawTask("雪山", "snowy mountain", number = 2)) }!!
        val id = task.id!!
        // -id has no task on the server, so its row must end as a failure; both rows start at
        // state 0.
        runBlocking { dao.insert(DraftEntity(draftId = id, type = 2)); dao.insert(DraftEntity(draftId = -id, type = 2)) }
        val works = show(open(main, "我的画夹", WorkListFragment::class.java)).get()
        val list = works.findViewById<RecyclerView>(R.id.recyclerView)!!
        @Suppress("UNCHECKED_CAST")
        fun shown(draftId: Long) = (list.adapter as ListAdapter<DraftEntity, *>).currentList.firstOrNull { it.draftId == draftId }?.state
        // The works list shows the new row as running before any polling starts.
        waitFor { shown(id) == DraftEntity.STATE_RUNNING }

        AiDrawHelper.query(id)
        AiDrawHelper.query(-id) // no such task on the server
        // Waits up to 60 s until neither row is still at state 0.
        waitFor(60000) { runBlocking { dao.getDraft(id)!!.state != 0 && dao.getDraft(-id)!!.state != 0 } }
        val drawn = runBlocking { AiDrawLib.queryTask(id) }.data!!.productUrl!!
        // On success the row stores the server's productUrl.
        assertEquals(listOf(DraftEntity.STATE_SUCCESS, drawn), runBlocking { dao.getDraft(id)!!.let { listOf(it.state, it.url) } })
        assertEquals(DraftEntity.STATE_FAILURE, runBlocking { dao.getDraft(-id)!!.state })
        // The list refreshes by itself to show both new states.
        waitFor { shown(id) == DraftEntity.STATE_SUCCESS && shown(-id) == DraftEntity.STATE_FAILURE }
        // Two pictures give two comma-separated urls.
        assertEquals(2, drawn.split(",").size)
    }
}
