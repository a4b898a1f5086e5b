/*
 * Shows notifications for Huawei Push Kit messages and forwards refreshed push tokens. Message
 * data is read from dataOfMap, built into a notification by the injected factory, and posted under
 * an id derived from dev_id. A MainActivity tap intent is added only for an all-digit dev_id.
 * Token refreshes go to the server and then to app storage, but only when Huawei is the active
 * provider and a token is already stored.
 */
package ru.melritra.connect.hms

import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.text.TextUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import app.push.NotificationFactory
import app.push.NotificationManagerWrapper
import helpers.notify
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.domain.usecase.user.push.UpdatePushTokenRequest
import ru.melritra.common.domain.usecase.user.push.UpdatePushTokenUseCase
import common.core.ui.notification.PushProvider
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ru.melritra.connect.MainActivity
import ru.melritra.connect.R
import ru.melritra.common.domain.storage.getPushToken
import ru.melritra.common.domain.storage.setPushToken

class HmsPushService : HmsMessageService() {

    @Inject
    lateinit var notifications: NotificationManagerWrapper

    @Inject
    lateinit var notificationFactory: NotificationFactory

    @Inject
    lateinit var updatePushTokenUseCase: UpdatePushTokenUseCase

    @Inject
    lateinit var appStorage: AppStorage



    override fun onCreate() {
        // The lateinit fields are injected here, before any message or token callback can read
        // them.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The result is not used; the message is handled either way.
        remoteMessage.data.isNotEmpty()
        val deviceId = remoteMessage.dataOfMap["dev_id"]
        // A dev_id that is empty, missing or not all digits yields no tap intent, and a null one
        // is passed to the factory.
        val pendingIntent = if (!deviceId.isNullOrEmpty() && TextUtils.isDigitsOnly(deviceId)) {
            val notificationIntent = Intent(applicationContext, MainActivity::class.java)
            notificationIntent.putExtra("DEVICE_ID_KEY", deviceId.toLong())
            // The request code follows dev_id, so FLAG_CANCEL_CURRENT cancels only the prior
            // PendingIntent for the same device.
            PendingIntent.getActivity(
                applicationContext,
                deviceId.hashCode(),
                notificationIntent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            null
        }

        // The large icon is decoded from resources again for every message.
        val largeIcon = BitmapFactory.decodeResource(
            applicationContext.resources,
            R.drawable.notif_large_icon
        )

        val notification =
            notificationFactory.createNotification(remoteMessage.dataOfMap, largeIcon, pendingIntent)

        // With dev_id "42" the id is 42, so repeat pushes for that device replace each other.
        // Anything that does not parse as Int shares id 0.
        notifications.notify(
            deviceId?.toIntOrNull() ?: 0,
            notification
        )
    }

    override fun onNewToken(token: String) {
        // A token is acted on only when the factory's provider is Huawei.
        if (notificationFactory.pushProvider != PushProvider.HUAWEI) {
            return
        }

        FirebaseCrashlytics.getInstance().setCustomKey("push_token", token)

        val oldToken = appStorage.getPushToken()
        // With no stored token, only the Crashlytics key is set and nothing is sent.
        if(appStorage.getPushToken().isNullOrEmpty()) {
            return
        }

        // The token is saved locally only after the server update returns, so if the update
        // throws, the stored token stays unchanged.
        GlobalScope.launch {
            updatePushTokenUseCase.execute(UpdatePushTokenRequest(appStorage.mobileId, token))
            appStorage.setPushToken(token)
        }
    }

}
