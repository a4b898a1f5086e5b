package helpers

import android.annotation.SuppressLint
import android.app.Notification
import app.push.NotificationManagerWrapper

/** Posts the notification under the id; the permission is asked for by the screens. */
@SuppressLint("MissingPermission")
fun NotificationManagerWrapper.notify(id: Int, notification: Notification) = messenger.notify(id, notification)
