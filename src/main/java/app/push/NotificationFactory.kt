/*
 * Contract for building notifications: a plain one on a channel, or one built from a push's data
 * map with an optional large icon and tap intent. It also gives the push provider and the device's
 * push service.
 */
package app.push

import android.app.Notification
import android.app.PendingIntent
import android.graphics.Bitmap
import common.core.ui.notification.PushProvider

/** Builds the app's notifications: the Bluetooth service's and the pushes'. */
interface NotificationFactory {
    val pushProvider: PushProvider

    fun checkPlayServices(): PushServiceType

    fun buildNotification(channelId: String, icon: Int, title: String?, text: String): Notification

    fun createNotification(data: Map<String, String>, largeIcon: Bitmap?, pendingIntent: PendingIntent?): Notification
}
