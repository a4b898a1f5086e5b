package app.push

import android.app.Notification
import android.content.Context
import android.media.RingtoneManager
import app.dispatch.BigTextStyle
import app.dispatch.NotificationBuilder
import app.tasks.CompleteListener
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging

class NotificationHelper(
    val context: Context
) : NotificationFactory {

    fun checkPlayServices(): PushServiceType {
        val googleApiAvailability = GoogleApiAvailability.getInstance();
        val status = googleApiAvailability.isGooglePlayServicesAvailable(context)
        // An outdated Play services install still counts as GOOGLE. Any other status yields
        // UNKNOWN.
        return if (status == ConnectionResult.SUCCESS || status == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
            PushServiceType.GOOGLE
        } else {
            PushServiceType.UNKNOWN
        }
    }

    fun buildNotification(
        channelId: String,
        icon: Int,
        title: String,
        text: String
    ) : Notification {
        return NotificationBuilder(context, channelId).apply {
            // The notification is dismissed automatically when the user taps it.
            setFlag(Notification.FLAG_AUTO_CANCEL, true)

            // The ticker and the content title both come from the title.
            notification.tickerText = NotificationBuilder.toCharSequence(title)
            contentTitle = NotificationBuilder.toCharSequence(title)
            contentText = NotificationBuilder.toCharSequence(text)
            notification.icon = icon

            // big text
            setStyle(BigTextStyle().apply { bigText = NotificationBuilder.toCharSequence(text) })

            // sound
            setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        }.build()
    }

    fun requestPushToken(callback: (Any?) -> Unit) {
        val pushService = checkPlayServices()
        // The callback is never invoked when Play services are unavailable, so callers must not
        // wait on it.
        if (pushService == PushServiceType.GOOGLE) {
            val task = FirebaseMessaging.getInstance().token
            task.addOnCompleteListener(CompleteListener(4, callback))
        }
    }
}
