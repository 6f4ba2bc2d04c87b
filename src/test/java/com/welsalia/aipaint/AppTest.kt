/*
 * Gives every test one shared stub server and resets per-test state afterwards. The server starts
 * lazily in the companion, and its address goes into the aipaint.server property before any test
 * of the class runs; after each test Koin is stopped and the draft database's static instance is
 * cleared. The helpers poll through waitFor, which idles the main looper until a condition holds,
 * so clicks, page starts and server replies settle before checks. Page helpers read started
 * intents from Robolectric's queues, so each call consumes the intent it checks.
 */
package com.welsalia.aipaint

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welsalia.aipaint.data.db.DraftDataBase
import com.welsalia.aipaint.module.main.MainActivity
import com.welsalia.aipaint.module.splash.SplashActivity
import com.welsalia.aipaint.widget.PageDecorateBgView
import com.welsalia.base.arch.FragmentContainerActivity
import org.junit.After
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Base of the app's tests: one stub server for the whole run, the server setting pointed at it
 * before the app starts, and helpers that let the main looper run until something is true.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        /**
         * Lazy in the companion, so the first test class to need it starts it, and later classes
         * reuse the same server and its state.
         */
        val server: StubServer by lazy { StubServer().start() }

        @JvmStatic
        @BeforeClass
        fun pointAppAtStubServer() {
            // Set before the app's Application starts, so NetConfig.serverUrl points every client
            // and page at the stub server.
            System.setProperty("aipaint.server", server.url)
        }
    }

    @After
    fun stopApp() {
        // Koin refuses a second start while one is running, so stopping it lets the next test's
        // Application start it again.
        stopKoin()
    }

    /** The draft database outlives the test's Application in a static: drop it, so each test starts with none. */
    @After
    fun dropDraftDataBase() {
        DraftDataBase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /** Runs the main looper (and waits for background threads) until [condition] holds. */
    fun <T> waitFor(timeoutMs: Long = 15000, condition: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // A null or false result keeps waiting and anything else is returned, so waitFor {
            // flag } yields true and waitFor { view } yields the view.
            condition()?.takeIf { it != false }?.let { return it }
            // Checked after each try, so the condition runs at least once; with the default 15000
            // ms and 20 ms pauses there are at most about 750 tries.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Starts the activity the app itself asked [from] to start. */
    fun <A : Activity> follow(from: Activity, type: Class<A>): A {
        val intent: Intent = waitFor { shadowOf(from).nextStartedActivity }
        // The target is checked by class name, so a start of another activity fails at once
        // instead of being built.
        check(intent.component?.className == type.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Lists only shown, non-blank text, depth first, so text in hidden views never counts as on
     * screen.
     */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Every view under [root], [root] first. */
    fun allViews(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    /** Clicks the shown view with [text], or the nearest parent of it that takes clicks. */
    fun click(root: View, text: String) {
        var view: View = waitFor { allViews(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } }
        // Labels often sit inside a clickable row, so the click goes to the first ancestor that
        // has a listener.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /** The next page the app started in a FragmentContainerActivity; checks it is [page]. */
    fun started(page: Class<*>): Intent {
        val intent: Intent = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        check(intent.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT_NAME) == page.name) { "started $intent" }
        return intent
    }

    /** Clicks [text] in [from] and returns the page that opens, checking it is [page]. */
    fun open(from: Activity, text: String, page: Class<*>): Intent {
        // Drains intents started earlier, so started() below sees only what this click starts.
        while (shadowOf(from).nextStartedActivity != null) Unit
        click(from.window.decorView, text)
        return started(page)
    }

    fun show(page: Intent) = Robolectric.buildActivity(FragmentContainerActivity::class.java, page).setup()

    fun args(page: Intent): Bundle = page.getBundleExtra(FragmentContainerActivity.EXTRA_FRAGMENT_ARGUMENTS)!!

    /** The launcher through to the main screen (ad options loaded), the splash closed; pages it opened itself are dropped. */
    fun launchMain(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        return follow(splash, MainActivity::class.java).also {
            check(splash.isFinishing) { "the splash stays open" }
            // Drops pages the main screen started on its own, so a test's next started() sees only
            // what the test triggers.
            while (shadowOf(it).nextStartedActivity != null) Unit
        }
    }

    /** Lays [activity]'s window out on a 1080 x 2160 px screen. */
    fun layout(activity: Activity): View = activity.window.decorView.apply {
        // 1 shl 30 is MeasureSpec's EXACTLY mode, so both specs demand exactly 1080 and 2160 px.
        measure(1080 or (1 shl 30), 2160 or (1 shl 30))
        layout(0, 0, 1080, 2160)
    }

    /** Builds [page]'s page view again in the same container, as a return from the back stack does; the backgrounds it then holds. */
    fun backgroundsAfterViewRebuilt(page: FragmentActivity): Int {
        val fragments = page.supportFragmentManager
        val fragment = fragments.fragments.first()
        // commitNow runs each step at once: detach destroys the fragment's view, and attach
        // creates it again in the same container.
        fragments.beginTransaction().detach(fragment).commitNow()
        fragments.beginTransaction().attach(fragment).commitNow()
        // Counts under the content view only; 1 means the rebuilt view did not add a second
        // background.
        return allViews(page.findViewById<View>(android.R.id.content)!!).count { it is PageDecorateBgView }
    }
}
