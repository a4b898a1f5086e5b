/*
 * An app widget that draws the current device's last known status: time, name, speed, alarm and
 * network mode, battery, fuel, temperatures, SIM balance and a layered car image. onReceive
 * handles two custom broadcasts that redraw every placed instance, with the loader shown for
 * UPDATING and hidden for UPDATED. onUpdate redraws the given ids and then schedules periodic
 * refreshes through WidgetUpdateAlarm, which onDisabled cancels. onEnabled broadcasts a request
 * for fresh data. updateWidget fills one RemoteViews from storage and the last-status use case,
 * pushes it to the manager, and starts a coroutine that passes the same views to updateGeo for the
 * location part.
 */
package ru.melritra.connect.widget.ui

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.RemoteViews
import ru.melritra.connect.R.layout as LayoutIds
import ru.melritra.connect.R.id as ViewIds
import app.support.ExplicitBroadcaster.sendExplicitBroadcast
import ru.melritra.connect.R.drawable as IconRes
import ru.melritra.connect.R.string as StringResources
import kotlinx.coroutines.launch
import androidx.core.graphics.drawable.toBitmap
import app.format.formatBalance as toDisplayText
import helpers.AppScope
import helpers.formatTime
import extensions.getResourceId as resourceIdByName
import dagger.android.AndroidInjection
import ru.melritra.common.base.FuelType
import ru.melritra.common.base.Response
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusRequest
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusUseCase
import ru.melritra.common.domain.usecase.geocode.GeocodeUseCase
import ru.melritra.common.viewModel.bluetooth.BluetoothMessageFormatter
import ru.melritra.connect.MainActivity
import ru.melritra.connect.receivers.WidgetDummyUpdatesDataReceiver
import ru.melritra.connect.receivers.WidgetUpdatesDataReceiver
import ru.melritra.connect.R.drawable as ModeDrawables
import app.skin.SkinBuilderFactory
import app.widgets.WidgetBackground
import app.widgets.WidgetUpdateAlarm
import javax.inject.Inject

/**
 * Implementation of App Widget functionality.
 */
class DeviceStateTopWidget : AppWidgetProvider() {
    @Inject
    lateinit var localDataSource: LocalDataSource
    @Inject
    lateinit var getLastDeviceStatusUseCase: GetLastDeviceStatusUseCase
    @Inject
    lateinit var geoCodeUseCase: GeocodeUseCase
    @Inject
    lateinit var appWidgetUpdater: WidgetUpdateAlarm

    @Inject
    lateinit var appStorage: AppStorage

    override fun onReceive(context: Context, intent: Intent?) {
        // Injection comes before super.onReceive because the base class dispatches from there to
        // onUpdate, onEnabled and onDisabled, which read injected fields.
        AndroidInjection.inject(this, context)
        super.onReceive(context, intent)
        // Lists the ids of every placed instance of this provider, so the custom actions redraw
        // all of them, not only the ids carried by the intent.
        val widgetComponent = ComponentName(context.packageName, DeviceStateTopWidget::class.java.name)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(widgetComponent)

        // Other actions need no more handling here, since super.onReceive has already dispatched
        // them.
        when (intent!!.action) {
            "ru.melritra.connect.UPDATING_WIDGET_ACTION", "ru.melritra.connect.UPDATED_WIDGET_ACTION" -> {
                val widgetIdsSize = appWidgetIds.size
                if (widgetIdsSize != 0) {
                    // Any other handled action, UPDATED_WIDGET_ACTION, redraws with the loader
                    // hidden.
                    val loading = intent.action == "ru.melritra.connect.UPDATING_WIDGET_ACTION"
                    for (index in 0 until widgetIdsSize) {
                        updateWidget(context, appWidgetManager, appWidgetIds[index], loading)
                    }
                }
            }
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // An exception in any widget stops the loop for the remaining ids, but it is swallowed, so
        // the update is still scheduled below.
        try {
            for (i in appWidgetIds) {
                updateWidget(context, appWidgetManager, i, false)
            }
        } catch (e: Exception) {
        }

        appWidgetUpdater.scheduleUpdate()
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        // Sent when the first instance is placed, so the widget does not stay on layout defaults
        // until the next scheduled update.
        context.sendExplicitBroadcast(Intent("ru.melritra.connect.GET_UPDATES_WIDGET_ACTION"))
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        // Runs when the last instance is removed, so no more periodic updates are scheduled.
        appWidgetUpdater.cancelUpdate()
    }

    /**
     * Rebuilds the whole RemoteViews for one widget and replaces the old one. With no current
     * device, or a failed or empty status, only the layout, the loader and the click handlers are
     * set.
     */
    fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, isLoading: Boolean) {
        // The theme and background colour are looked up per widget id, so each instance can be
        // styled on its own.
        val backgroundViewBuilder = WidgetBackground(context, localDataSource, appWidgetId)
        val textColor = backgroundViewBuilder.getTheme().textColor

        // The two 2D skins use their own layout, and all other skin types share the default one.
        val views = RemoteViews(
                context.packageName,
                if (appStorage.skinType == SkinTypes.SEDAN_2D || appStorage.skinType == SkinTypes.SUV_2D) {
                    LayoutIds.device_state_top_2d_widget
                } else {
                    LayoutIds.device_state_top_widget
                }
        )

        views.setViewVisibility(ViewIds.loader, if (isLoading) View.VISIBLE else View.GONE)

        // The widget id is used as the request code, so each widget gets its own PendingIntent
        // rather than sharing one.
        if (appStorage.currentDevice != null) {
            val intent = Intent(context, MainActivity::class.java)
            val pendingIntent = PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE)
            views.setOnClickPendingIntent(ViewIds.skin, pendingIntent)
        }

        // Without a current device there is no status, and the layout defaults are kept.
        val lastStatusResponse = appStorage.currentDevice?.let {
            getLastDeviceStatusUseCase.execute(
                    GetLastDeviceStatusRequest(it.id)
            )
        }

        if (lastStatusResponse is Response.Success) {
            val lastStatus = lastStatusResponse.data
            if (lastStatus != null) {
                val name = run {
                    // A missing or non-positive timestamp adds no prefix. Otherwise the title
                    // becomes the time, a bullet and the device name, e.g. "14:05 • " followed by
                    // the name.
                    val createdAt = if (lastStatus.created != null && lastStatus.created!! > 0) {
                        lastStatus.created!!.formatTime("HH:mm", true) + " \u2022 "
                    } else {
                        ""
                    }

                    BluetoothMessageFormatter.concat(
                            createdAt,
                            appStorage.currentDevice?.name
                    )
                }
                var fullText = name

                // The speed is added only while moving and is rounded to whole units, e.g. 57.6
                // becomes "58" followed by the km/h label.
                if (lastStatus.currentSpeed != null && lastStatus.moving == true) {
                    fullText += "  \u2022  ${"%.0f".format(lastStatus.currentSpeed)}${context.getString(StringResources.km_per_hour_label)}"
                }
                views.setTextViewText(ViewIds.title, fullText)
                views.setTextColor(ViewIds.title, textColor)

                views.setImageViewBitmap(ViewIds.accumIcon, backgroundViewBuilder.loadBackgroundBitmap(IconRes.ic_accum_white))
                views.setTextColor(ViewIds.accum, textColor)
                views.setImageViewBitmap(ViewIds.fuelIcon, backgroundViewBuilder.loadBackgroundBitmap(IconRes.ic_fuel_white))
                views.setTextColor(ViewIds.fuel, textColor)
                views.setImageViewBitmap(ViewIds.engineTempIcon, backgroundViewBuilder.loadBackgroundBitmap(IconRes.ic_engine_temp_white))
                views.setTextColor(ViewIds.engineTemp, textColor)
                views.setImageViewBitmap(ViewIds.internalTempIcon, backgroundViewBuilder.loadBackgroundBitmap(IconRes.ic_internal_temp_white))
                views.setTextColor(ViewIds.internalTemp, textColor)

                views.setImageViewBitmap(ViewIds.refresh, backgroundViewBuilder.loadBackgroundBitmap(IconRes.ic_refresh_white))
                // The colour is applied by naming the View method, since RemoteViews cannot call
                // it directly.
                views.setInt(ViewIds.rlBackground, "setBackgroundColor", backgroundViewBuilder.getBackgroundColor())

                // The mode icons are checked in priority order: stay-home, service, active secure,
                // locked, and disarmed when none of these is true.
                if (lastStatus.deviceState?.stayHomeMode == true) {
                    views.setImageViewBitmap(ViewIds.alarmMode, backgroundViewBuilder.loadBackgroundBitmap(ModeDrawables.stay_home_mode))
                } else if (lastStatus.deviceState?.serviceMode == true) {
                    views.setImageViewBitmap(ViewIds.alarmMode, backgroundViewBuilder.loadBackgroundBitmap(ModeDrawables.service_mode))
                } else if (lastStatus.deviceState?.activeSecure == true) {
                    views.setImageViewBitmap(ViewIds.alarmMode, backgroundViewBuilder.loadBackgroundBitmap(ModeDrawables.active_secure_mode))
                } else if (lastStatus.deviceState?.locked == true) {
                    views.setImageViewBitmap(ViewIds.alarmMode, backgroundViewBuilder.loadBackgroundBitmap(ModeDrawables.armed_mode))
                } else {
                    views.setImageViewBitmap(ViewIds.alarmMode, backgroundViewBuilder.loadBackgroundBitmap(ModeDrawables.disarmed_mode))
                }

                // Only an explicit false shows no connection. With true or null, the icon is found
                // by name from the GSM level, e.g. level 3 gives "network_gsm_3_level_white", and
                // a null level puts "null" into the name.
                if (lastStatus.serverOnlineState == false) {
                    views.setImageViewBitmap(ViewIds.connectMode, backgroundViewBuilder.loadBackgroundBitmap(IconRes.network_no_connection_white))
                } else {
                    views.setImageViewBitmap(
                            ViewIds.connectMode,
                            backgroundViewBuilder.loadBackgroundBitmap(
                                    context.resourceIdByName(
                                            "network_gsm_${lastStatus.gsmLevel}_level_white",
                                            "drawable"
                                    )
                            )
                    )
                }

                // The first engine frame is always set, and only the visibility shows whether the
                // engine is running.
                views.setViewVisibility(ViewIds.engineMode, if (lastStatus.deviceState?.engine == true) View.VISIBLE else View.GONE)
                views.setImageViewBitmap(ViewIds.engineMode, backgroundViewBuilder.loadBackgroundBitmap(ModeDrawables.start_engine_frame_1))

                views.setTextViewText(
                        ViewIds.balance,
                        when (lastStatus.activeSim) {
                            0 -> lastStatus.balance1?.toDisplayText(context)
                            else -> lastStatus.balance2?.toDisplayText(context)
                        }
                )
                views.setTextColor(ViewIds.balance, textColor)

                // Each value changes its text only when present, so a missing value keeps what the
                // layout already shows. The voltage gets one decimal in the default locale, e.g.
                // 12.46 becomes "12.5V". The temperatures are truncated, e.g. 21.9 becomes "21°".
                lastStatus.voltage?.let { views.setTextViewText(ViewIds.accum, String.format("%.1fV", it.toFloat())) }
                lastStatus.engineTemp?.let { views.setTextViewText(ViewIds.engineTemp, it.toInt().toString()+"\u00B0") }
                lastStatus.internalTemp?.let { views.setTextViewText(ViewIds.internalTemp, it.toInt().toString()+"\u00B0") }
                // The temperature settings only hide or show their views. The values are still
                // written above.
                views.setViewVisibility(ViewIds.engineTemp, if (appStorage.engineTempEnabled) View.VISIBLE else View.GONE)
                views.setViewVisibility(ViewIds.engineTempIcon, if (appStorage.engineTempEnabled) View.VISIBLE else View.GONE)
                views.setViewVisibility(ViewIds.internalTempPanel, if (appStorage.internalTempEnabled) View.VISIBLE else View.GONE)

                // A missing CAN fuel value shows as 0. For other fuel types, the non-null tank
                // values are added up, e.g. 20.4 and 15.3 give 35.7, shown as "36" with the liter
                // label. With no tanks the text is "--".
                views.setTextViewText(
                        ViewIds.fuel,
                        when (appStorage.fuelType) {
                            FuelType.MILEAGE_RESERVE -> "${lastStatus.can?.toEmpty ?: "--"}${context.getString(StringResources.km_label)}"
                            FuelType.PERCENT_CAN -> "${(lastStatus.fuel ?: 0).toInt()}%"
                            FuelType.LITERS_CAN -> "${(lastStatus.fuel ?: 0).toInt()}${context.getString(StringResources.liter_label)}"
                            else -> "--"
                                    .takeIf { lastStatus.tanks.isNullOrEmpty() }
                                    ?: lastStatus.tanks!!
                                    .filter { it.value != null }
                                    .sumByDouble { it.value!!.toDouble() }
                                    .let { BluetoothMessageFormatter.concat("%.0f".format(it), context.getString(StringResources.liter_label)) }
                        }
                )

                // A camper device always uses the camper skin, whatever skin type is stored.
                val drawables = if (appStorage.currentDevice?.isCamper == true) {
                    SkinBuilderFactory.create(SkinTypes.CAMPER, context)
                } else {
                    SkinBuilderFactory.create(appStorage.skinType, context)
                }.buildIconList(lastStatus, null, appStorage.skinColor, false).toTypedArray()

                // The icon layers are stacked in order and drawn into one fixed 800x800 bitmap.
                views.setImageViewBitmap(ViewIds.skin, LayerDrawable(drawables).toBitmap(800, 800))
            }

            // This runs for any successful response, even with null data, so updateGeo gets a
            // possibly null status. It works on the same views object and may finish after
            // updateAppWidget below.
            AppScope.launch {
                appWidgetUpdater.updateGeo(
                        lastStatus,
                        geoCodeUseCase,
                        views,
                        textColor,
                        appWidgetManager,
                        appWidgetId
                )
            }
        }

        // Tapping refresh asks WidgetUpdatesDataReceiver for new data. The loader, which covers it
        // during updates, sends taps to the dummy receiver instead.
        views.setOnClickPendingIntent(
                ViewIds.refresh,
                PendingIntent.getBroadcast(
                        context,
                        appWidgetId,
                        Intent(context, WidgetUpdatesDataReceiver::class.java),
                        PendingIntent.FLAG_IMMUTABLE
                )
        )

        views.setOnClickPendingIntent(
                ViewIds.loader,
                PendingIntent.getBroadcast(
                        context,
                        appWidgetId,
                        Intent(context, WidgetDummyUpdatesDataReceiver::class.java),
                        PendingIntent.FLAG_IMMUTABLE
                )
        )

        // Every setting above reaches the home screen only through this call; updateGeo pushes its
        // own changes separately.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}
