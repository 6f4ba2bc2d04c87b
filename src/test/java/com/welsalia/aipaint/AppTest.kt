package com.welsalia.aipaint

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Base of the app's tests: one stub server for the whole run, the server setting pointed at it
 * before the app starts, and helpers that let the main looper run until something is true.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        val server: StubServer by lazy { StubServer().start() }

        @JvmStatic
        @BeforeClass
        fun pointAppAtStubServer() {
            System.setProperty("aipaint.server", server.url)
        }
    }

    @After
    fun stopApp() {
        stopKoin()
    }

    /** Runs the main looper (and waits for background threads) until [condition] holds. */
    fun <T> waitFor(timeoutMs: Long = 15000, condition: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            condition()?.takeIf { it != false }?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Starts the activity the app itself asked [from] to start. */
    fun <A : Activity> follow(from: Activity, type: Class<A>): A {
        val intent: Intent = waitFor { shadowOf(from).nextStartedActivity }
        check(intent.component?.className == type.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
