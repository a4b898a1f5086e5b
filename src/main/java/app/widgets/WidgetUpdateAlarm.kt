/*
 * Schedules and cancels a one-shot exact alarm that broadcasts to WidgetUpdatesDataReceiver, and
 * writes a geocoded address into widget views. scheduleUpdate and cancelUpdate build the same
 * PendingIntent from the same receiver and request code, so either one replaces or removes an
 * alarm set earlier. updateGeo stands apart: it suspends on GeocodeUseCase and pushes the changed
 * RemoteViews through AppWidgetManager.
 */
package app.widgets

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.widget.RemoteViews
import ru.melritra.common.base.Response
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.domain.usecase.geocode.GeocodeRequest
import ru.melritra.common.domain.usecase.geocode.GeocodeUseCase
import ru.melritra.connect.R
import ru.melritra.connect.receivers.WidgetUpdatesDataReceiver

class WidgetUpdateAlarm(val context: Context) {

    companion object {
        /**
         * Request code for the broadcast PendingIntent; it must match in scheduleUpdate and
         * cancelUpdate for cancel to find the alarm.
         */
        const val ALARM_ID = 2405
    }

    fun scheduleUpdate() {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val i = Intent(context, WidgetUpdatesDataReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            ALARM_ID,
            i,
            PendingIntent.FLAG_IMMUTABLE
        )

        // Clears any earlier alarm first, so at most one update stays pending.
        alarmManager.cancel(pendingIntent)

        // From API 31 on, without exact-alarm permission the settings screen for this package is
        // opened and nothing is scheduled; scheduleUpdate has to run again once permission is
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms().not()) {
                val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                intent.data = Uri.parse("package:" + context.packageName)
                // Needed to start an activity from a context that may not be an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                return
            }
        }
        // Fifteen minutes divided by 15 puts the alarm one minute ahead, measured on the
        // time-since-boot clock so wall-clock changes do not move it.
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.ELAPSED_REALTIME,
            SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_FIFTEEN_MINUTES / 15,
            pendingIntent
        )
    }

    fun cancelUpdate() {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val i = Intent(context, WidgetUpdatesDataReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            ALARM_ID,
            i,
            PendingIntent.FLAG_IMMUTABLE
        )
        alarmManager.cancel(pendingIntent)
    }

    /** Finds the address of the status's position and shows it on the widget; without a position nothing changes. */
    suspend fun updateGeo(
        status: AlarmStatus?,
        geocodeUseCase: GeocodeUseCase,
        views: RemoteViews,
        textColor: Int,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
    ) {
        if (status == null || status.isNoGps()) return
        // Once isNoGps is false, both coordinates are taken as non-null; a null one here throws.
        val response = geocodeUseCase.execute(GeocodeRequest(status.latitude!!, status.longitude!!))
        // On any response other than Success, the views and the widget stay as they were.
        if (response is Response.Success) {
            views.setTextViewText(R.id.address, response.data.address)
            views.setTextColor(R.id.address, textColor)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
