package app.push

import android.app.Notification

/** Builds the app's notifications: the Bluetooth service's and the pushes'. */
interface NotificationFactory {
    fun checkPlayServices(): PushServiceType

    fun buildNotification(channelId: String, icon: Int, title: String?, text: String): Notification
}
