// Stand-in for com.huawei.hms.push.HmsMessageService (Huawei HMS Push Kit): a plain Service that hands delivered messages and tokens to its subclass.
package com.huawei.hms.push

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class HmsMessageService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    /** An intent with a "token" extra is a new token; any other extras are a message's data. */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val extras = intent?.extras
        val token = extras?.getString("token")
        when {
            token != null -> onNewToken(token)
            extras != null -> onMessageReceived(RemoteMessage(extras.keySet().associateWith { extras.get(it).toString() }))
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}
}
