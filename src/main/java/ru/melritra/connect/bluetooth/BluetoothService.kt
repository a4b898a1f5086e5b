/*
 * Keeps a foreground notification in step with the Bluetooth link, and hands out a binder to
 * clients that bind. onCreate injects the dependencies, registers the service as a delegate of the
 * Bluetooth wrapper, and posts a "disconnected" notification titled with the stored device name
 * before going foreground with it. The wrapper then calls didReady and didDisconnect, and each
 * rebuilds the notification from the peripheral's name with a connected or disconnected icon and
 * text. onDestroy unregisters the delegate, so no callbacks reach the service after it is gone.
 */
package ru.melritra.connect.bluetooth

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.os.IBinder
import ru.melritra.connect.R.drawable as DrawableIds
import app.bluetooth.BluetoothBinder
import ru.melritra.connect.R.drawable as IconRes
import ru.melritra.connect.R.string as StringResources
import helpers.notify
import dagger.android.AndroidInjection
import app.push.NotificationFactory
import app.push.NotificationManagerWrapper
import ru.melritra.common.bluetooth.BluetoothWrapperDelegate
import ru.melritra.common.bluetooth.PandoraBluetoothWrapper
import ru.melritra.common.bluetooth.core.BluetoothPeripheral
import ru.melritra.common.domain.storage.AppStorage
import javax.inject.Inject

class BluetoothService : Service(), BluetoothWrapperDelegate {
    /**
     * Created once per service instance and returned by every onBind call, so all bound clients
     * share this one binder.
     */
    val binder = BluetoothBinder(this)
    @Inject
    lateinit var pandoraBluetoothWrapper: PandoraBluetoothWrapper
    @Inject
    lateinit var notificationFactory: NotificationFactory
    @Inject
    lateinit var notifications: NotificationManagerWrapper
    @Inject
    lateinit var appStorage: AppStorage

    override fun onBind(intent: Intent): IBinder = binder

    override fun onCreate() {
        // Injection runs before any @Inject field is read below; reading a lateinit field before
        // this would throw UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate()
        pandoraBluetoothWrapper.addDelegate(this)
        // Large icon depends on the current night mode
        val nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // Only UI_MODE_NIGHT_YES picks the white icon; UI_MODE_NIGHT_NO and an undefined mode both
        // fall back to the normal icon.
        BitmapFactory.decodeResource(
                applicationContext.resources,
                when (nightMode) {
                    Configuration.UI_MODE_NIGHT_NO -> DrawableIds.notif_large_icon
                    Configuration.UI_MODE_NIGHT_YES -> DrawableIds.notif_large_icon_white
                    else -> DrawableIds.notif_large_icon
                }
        )
        // No peripheral is known yet at creation, so the title comes from the name kept in
        // storage.
        val pleasantLabel = appStorage.bluetoothDeviceName
        val notification = run {
            val channelID = getString(StringResources.bluetooth_notification_channel_id)
            val smallIcon = IconRes.notif_bluetooth_disconnected
            val contentTitle = pleasantLabel
            val contentText = getString(StringResources.disconnected_label)
            notificationFactory.buildNotification(channelID, smallIcon, contentTitle, contentText)
        }
        // The same id is used for notify, startForeground and both callbacks, so each later
        // notification replaces this one in place.
        notifications.notify(2405, notification)
        startForeground(2405, notification)
    }

    override
    fun onDestroy() {
        super.onDestroy()
        pandoraBluetoothWrapper.removeDelegate(this)
    }

    /**
     * The connected state is shown once the peripheral is ready, not when it first connects,
     * because didConnect does nothing.
     */
    override fun didReady(bluetoothPeripheral: BluetoothPeripheral) {
        BitmapFactory
                .decodeResource(applicationContext.resources, DrawableIds.notif_large_icon)
        val notification: Notification
        val channelID = getString(StringResources.bluetooth_notification_channel_id)
        val smallIcon = IconRes.notif_bluetooth_connected
        val contentTitle = bluetoothPeripheral.getName()
        val contentText = getString(StringResources.connected_label)
        notification = notificationFactory.buildNotification(channelID, smallIcon,
                contentTitle, contentText)
        notifications.notify(2405, notification)
    }

    override fun didDisconnect(bluetoothPeripheral: BluetoothPeripheral) {
        BitmapFactory
                .decodeResource(applicationContext.resources, DrawableIds.notif_large_icon)
        val notification: Notification
        val channelID = getString(StringResources.bluetooth_notification_channel_id)
        val smallIcon = IconRes.notif_bluetooth_disconnected
        val contentTitle = bluetoothPeripheral.getName()
        val contentText = getString(StringResources.disconnected_label)
        notification = notificationFactory.buildNotification(channelID, smallIcon,
                contentTitle, contentText)
        notifications.notify(2405, notification)
    }

    override fun didConnect(bluetoothPeripheral: BluetoothPeripheral) {}
    override fun didDiscover(bluetoothPeripheral: BluetoothPeripheral) {}
}
