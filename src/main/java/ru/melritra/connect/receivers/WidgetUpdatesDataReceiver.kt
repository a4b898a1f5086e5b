package ru.melritra.connect.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.support.ExplicitBroadcaster
import app.widget.WidgetUpdateCoroutine
import app.widgets.WidgetUpdateAlarm
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.domain.usecase.devices.updates.send.UpdatesUseCase

/**
 * Refreshes the widgets' data: on a widget's request or the update alarm it tells the widgets that
 * an update runs, fetches the current device's state and schedules the next refresh.
 */
class WidgetUpdatesDataReceiver : BroadcastReceiver() {
    @Inject
    lateinit var updatesUseCase: UpdatesUseCase

    @Inject
    lateinit var appStorage: AppStorage

    @Inject
    lateinit var appWidgetUpdater: WidgetUpdateAlarm

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)
        ExplicitBroadcaster.sendExplicitBroadcast(context, Intent("ru.melritra.connect.UPDATING_WIDGET_ACTION"))
        val pending = goAsync()
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            try {
                WidgetUpdateCoroutine(this@WidgetUpdatesDataReceiver, context.applicationContext).invoke(this)
            } finally {
                pending.finish()
            }
        }
    }
}
