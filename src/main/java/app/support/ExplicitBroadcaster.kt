package app.support

import android.content.ComponentName
import android.content.Context
import android.content.Intent

/** Sends a broadcast to each of the app's receivers for it by name, as implicit broadcasts no longer reach manifest receivers. */
object ExplicitBroadcaster {
    fun sendExplicitBroadcast(context: Context?, intent: Intent) {
        if (context == null) return
        intent.setPackage(context.packageName)
        context.packageManager.queryBroadcastReceivers(intent, 0).forEach { info ->
            val explicit = Intent(intent)
            explicit.component = ComponentName(info.activityInfo.packageName, info.activityInfo.name)
            context.sendBroadcast(explicit)
        }
    }

    @JvmName("sendExplicitBroadcastFrom")
    fun Context?.sendExplicitBroadcast(intent: Intent) = sendExplicitBroadcast(this, intent)
}
