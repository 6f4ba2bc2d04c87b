/*
 * Application base that publishes itself through instance at startup and counts existing
 * activities through lifecycle callbacks. AhzyLib reads instance whenever it needs the app
 * context, and the splash reads aliveActivityCount.
 */
package com.welsalia.common

import android.app.Activity
import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Bundle

/**
 * Base Application of the app. It keeps itself for AhzyLib, which needs the app context, and
 * counts the live activities so a splash can tell a hot launch from a cold one.
 */
open class AhzyApplication : Application() {

    companion object {
        /**
         * lateinit, so reading it before onCreate has run throws.
         */
        lateinit var instance: AhzyApplication
            private set
    }

    /**
     * Debuggable builds log request bodies.
     */
    open val isDebug: Boolean
        get() = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /**
     * Activities created and not yet destroyed.
     */
    var aliveActivityCount = 0
        private set

    override fun onCreate() {
        super.onCreate()
        // Set first, so anything started from here on can use instance.
        instance = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Counting on create and destroy, not on start and stop, means activities in the
                // background still count. A configuration change destroys and re-creates an
                // activity, so the count ends where it began.
                aliveActivityCount++
            }

            override fun onActivityDestroyed(activity: Activity) {
                aliveActivityCount--
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}
