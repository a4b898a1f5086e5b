package app.push

import androidx.core.app.NotificationManagerCompat

/** Posts the app's notifications. */
interface NotificationManagerWrapper {
    val messenger: NotificationManagerCompat
}
