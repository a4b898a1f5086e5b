/*
 * Chooses a push service based on Google Play services availability, builds notifications for the
 * NotificationFactory interface, and fetches a Firebase messaging token. pushProvider and
 * requestPushToken both call checkPlayServices each time they are used, so the availability check
 * is repeated rather than cached. buildNotification takes its channel, icon and text from its
 * arguments. createNotification uses a fixed channel id resource and reads the title and body from
 * a data map.
 */
package app.push

import android.app.Notification
import android.app.PendingIntent
import android.graphics.Bitmap
import android.content.Context
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging
import common.core.ui.notification.PushProvider
import ru.melritra.connect.R

class NotificationHelper(
    val context: Context
) : NotificationFactory {

    /** Google's push where Play services are there, Huawei's elsewhere. */
    override val pushProvider: PushProvider
        get() = if (checkPlayServices() == PushServiceType.GOOGLE) PushProvider.GOOGLE else PushProvider.HUAWEI

    override fun checkPlayServices(): PushServiceType {
        val googleApiAvailability = GoogleApiAvailability.getInstance();
        val status = googleApiAvailability.isGooglePlayServicesAvailable(context)
        // Both SUCCESS and SERVICE_VERSION_UPDATE_REQUIRED count as Google. Any other status
        // yields UNKNOWN, which pushProvider then maps to Huawei.
        return if (status == ConnectionResult.SUCCESS || status == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
            PushServiceType.GOOGLE
        } else {
            PushServiceType.UNKNOWN
        }
    }

    override fun buildNotification(
        channelId: String,
        icon: Int,
        title: String?,
        text: String
    ) : Notification {
        // Auto-cancel dismisses the notification when it is tapped. A null title is passed
        // unchanged to both the ticker and the content title, and the big text style shows the
        // full text when the notification is expanded.
        return NotificationCompat.Builder(context, channelId).apply {
            setAutoCancel(true)

            setTicker(title)
            setContentTitle(title)
            setContentText(text)
            setSmallIcon(icon)

            // big text
            setStyle(NotificationCompat.BigTextStyle().bigText(text))

            // sound
            setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        }.build()
    }

    /** A push message: its title and body from the message's data, opening [pendingIntent] when tapped. */
    override fun createNotification(data: Map<String, String>, largeIcon: Bitmap?, pendingIntent: PendingIntent?): Notification =
        NotificationCompat.Builder(context, context.getString(R.string.push_notification_channel_id))
            .setSmallIcon(R.drawable.notif_large_icon)
            .setLargeIcon(largeIcon)
            .setContentTitle(data["title"] ?: context.getString(R.string.app_name))
            .setContentText(data["body"])
            .setStyle(NotificationCompat.BigTextStyle().bigText(data["body"]))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()

    /**
     * The callback runs only when Play services count as Google and the Firebase token task
     * succeeds. On a failed task or any non-Google result it is never invoked, so callers get no
     * signal of failure.
     */
    fun requestPushToken(callback: (String) -> Unit) {
        val pushService = checkPlayServices()
        if (pushService == PushServiceType.GOOGLE) {
            val task = FirebaseMessaging.getInstance().token
            task.addOnCompleteListener { if (it.isSuccessful) callback(it.result) }
        }
    }
}
