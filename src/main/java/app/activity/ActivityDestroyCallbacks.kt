/*
 * Tracks lifecycle events for one activity across the whole application and calls a single hook
 * when that activity is destroyed. Every other lifecycle callback is sealed as a no-op, and the
 * caller must register the instance with the application.
 */
package app.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class ActivityDestroyCallbacks(private val targetActivity: Activity) :
    Application.ActivityLifecycleCallbacks {
    abstract fun onTargetDestroyed()

    final override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    final override fun onActivityStarted(activity: Activity) {}

    final override fun onActivityResumed(activity: Activity) {}

    final override fun onActivityPaused(activity: Activity) {}

    final override fun onActivityStopped(activity: Activity) {}

    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    final override fun onActivityDestroyed(activity: Activity) {
        if (activity == targetActivity) {
            // Unregistering before the hook runs means later destroy events never reach this
            // instance again, so the hook fires at most once per registration.
            targetActivity.application.unregisterActivityLifecycleCallbacks(this)
            onTargetDestroyed()
        }
    }
}
