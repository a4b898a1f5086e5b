/*
 * Shows notifications for Firebase Cloud Messaging pushes and forwards refreshed push tokens. Each
 * message's data map goes to the injected notification factory, and the result is posted through
 * the notification wrapper. A tap intent to MainActivity is attached only when the payload has a
 * numeric dev_id. A new token is sent to the server through the update use case and then saved to
 * app storage. Dagger must fill the four injected fields in onCreate before either callback runs.
 */
package ru.melritra.connect.fcm

import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.text.TextUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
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

class PandoraFirebaseInstanceIdService : FirebaseMessagingService() {

    @Inject
    lateinit var notifications: NotificationManagerWrapper

    @Inject
    lateinit var notificationFactory: NotificationFactory

    @Inject
    lateinit var updatePushTokenUseCase: UpdatePushTokenUseCase

    @Inject
    lateinit var appStorage: AppStorage



    override fun onCreate() {
        // Injection comes first so the lateinit fields are set before any callback reads them.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The result is not used; the message is handled either way.
        remoteMessage.data.isNotEmpty()
        val deviceId = remoteMessage.data["dev_id"]
        // dev_id must be non-empty and all digits; otherwise the notification is built with a null
        // tap intent.
        val pendingIntent = if (!deviceId.isNullOrEmpty() && TextUtils.isDigitsOnly(deviceId)) {
            val notificationIntent = Intent(applicationContext, MainActivity::class.java)
            notificationIntent.putExtra("DEVICE_ID_KEY", deviceId.toLong())
            // A per-device request code keeps each device's PendingIntent separate, so
            // FLAG_CANCEL_CURRENT only replaces an earlier one for the same device.
            PendingIntent.getActivity(
                applicationContext,
                deviceId.hashCode(),
                notificationIntent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            null
        }

        val largeIcon = BitmapFactory.decodeResource(
            applicationContext.resources,
            R.drawable.notif_large_icon
        )

        val notification =
            notificationFactory.createNotification(remoteMessage.data, largeIcon, pendingIntent)

        // The notification id follows dev_id, so a new push for device 42 replaces that device's
        // earlier notification. A missing or non-Int dev_id, such as 9999999999, falls back to id
        // 0, which all such pushes share.
        notifications.notify(
            deviceId?.toIntOrNull() ?: 0,
            notification
        )
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Tokens are ignored unless the factory reports Google as the active provider.
        if (notificationFactory.pushProvider != PushProvider.GOOGLE) {
            return
        }

        FirebaseCrashlytics.getInstance().setCustomKey("push_token", token)

        val oldToken = appStorage.getPushToken()
        // Only a token that replaces an already stored one is sent on; with nothing stored, the
        // method returns after setting the Crashlytics key.
        if(appStorage.getPushToken().isNullOrEmpty()) {
            return
        }

        // setPushToken runs only after execute returns, so if execute throws, the stored token
        // stays unchanged.
        GlobalScope.launch {
            updatePushTokenUseCase.execute(UpdatePushTokenRequest(appStorage.mobileId, token))
            appStorage.setPushToken(token)
        }

    }
}
