/*
 * Hooks into ActivityDestroyCallbacks, built for targetActivity, so that its onTargetDestroyed
 * override hands off to the target's release.
 */
package app.activity

import android.app.Activity

/** Releases [target] once [targetActivity] is destroyed. */
class ActivityDelegate(
    private val target: ActivityTarget,
    activity: Activity,
    targetActivity: Activity
) : ActivityDestroyCallbacks(targetActivity) {
    override fun onTargetDestroyed() = target.release()
}
