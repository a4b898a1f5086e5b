/*
 * Renders a home-screen widget for the current device's last known alarm status. It shows time and
 * name, speed, alarm mode, network level, ignition, SIM balance, voltage, temperatures, fuel and a
 * layered vehicle skin bitmap. onReceive injects the dependencies before handing off to the base
 * provider, whose onUpdate redraws every instance and schedules the next update. Two custom
 * broadcast actions redraw all instances with the loader shown or hidden. updateWidget builds one
 * RemoteViews per widget, fills it from the status use case and pushes it to AppWidgetManager.
 * onEnabled asks for fresh data by explicit broadcast, and onDisabled cancels the scheduled
 * update.
 */
package ru.melritra.connect.widget.ui

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import javax.inject.Inject

import androidx.core.graphics.drawable.toBitmap
import app.format.formatBalance

import app.concurrent.DateUtils
import app.concurrent.getResourceId
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import dagger.android.AndroidInjection

import ru.melritra.connect.R.layout as LayoutIds
import ru.melritra.connect.R.id as ViewIds
import app.support.ExplicitBroadcaster
import ru.melritra.connect.R.drawable as CarStatusDrawables
import app.skins.SkinBuilderFactory

import ru.melritra.common.base.FuelType
import ru.melritra.common.base.Response
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusRequest
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusUseCase
import ru.melritra.common.domain.usecase.geocode.GeocodeUseCase
import ru.melritra.connect.MainActivity
import ru.melritra.connect.receivers.WidgetDummyUpdatesDataReceiver
import ru.melritra.connect.receivers.WidgetUpdatesDataReceiver

import app.widgets.WidgetUpdateAlarm
import app.widgets.WidgetBackground

import ru.melritra.connect.R.drawable as IconRes
import ru.melritra.connect.R.string as StringResources
import app.widgets.theme
import app.widgets.backgroundColor

/**
 * Implementation of App Widget functionality.
 */
class DeviceStateWidget : AppWidgetProvider() {
    /**
     * Supplies the current device, skin type and color, fuel display type and the temperature
     * toggles; every branch of updateWidget reads it.
     */
    @Inject
    lateinit var appStorage: AppStorage

    /**
     * Scheduled after each onUpdate pass and cancelled in onDisabled.
     */
    @Inject
    lateinit var appWidgetUpdater: WidgetUpdateAlarm

    @Inject
    lateinit var geoCodeUseCase: GeocodeUseCase

    /**
     * Executed synchronously inside updateWidget, on whatever thread delivered the broadcast.
     */
    @Inject
    lateinit var getLastDeviceStatusUseCase: GetLastDeviceStatusUseCase

    /**
     * Only passed to WidgetBackground, which derives the per-widget theme, background color and
     * icon bitmaps.
     */
    @Inject
    lateinit var localDataSource: LocalDataSource

    /**
     * Each widget is drawn with the loader hidden, and a failure is logged per id so one broken
     * widget does not stop the rest from drawing.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { appWidgetId ->
            try {
                updateWidget(context, appWidgetManager, appWidgetId, false)
            } catch (e: Exception) {
                Log.e("DeviceStateWidget", "Widget $appWidgetId update failed", e)
            }
        }

        // Sits outside the try, so the next update is scheduled even if drawing a widget threw.
        appWidgetUpdater.scheduleUpdate()
    }

    /**
     * Builds the full view tree for one widget id. If there is no current device, only the loader
     * visibility reaches the widget. If the status call fails or returns null data, the click
     * targets are still attached and pushed at the end.
     */
    private fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        widgetId: Int,
        loading: Boolean
    ) {
        val bg = WidgetBackground(context, localDataSource, widgetId)
        val theme = bg.theme
        val textColor = theme.textColor

        // Only the two 2D skin types get the 2D layout; every other skin type, including camper
        // devices, uses the default layout.
        val layout = if (
            appStorage.skinType != SkinTypes.SEDAN_2D &&
            appStorage.skinType != SkinTypes.SUV_2D
        ) {
            LayoutIds.device_state_widget
        } else {
            LayoutIds.device_state_2d_widget
        }

        val views = RemoteViews(context.packageName, layout).apply {
            setViewVisibility(ViewIds.loader, if (loading) View.VISIBLE else View.GONE)
        }

        appStorage.currentDevice?.let { device ->
            val appIntent = Intent(context, MainActivity::class.java)
            // Using the widget id as request code keeps one distinct PendingIntent per widget
            // instead of all instances sharing one.
            val appPendingIntent =
                PendingIntent.getActivity(context, widgetId, appIntent, PendingIntent.FLAG_IMMUTABLE)
            views.setOnClickPendingIntent(ViewIds.skin, appPendingIntent)

            val response = getLastDeviceStatusUseCase.execute(GetLastDeviceStatusRequest(device.id))
            if (response is Response.Success) {
                (response.data as AlarmStatus?)?.let { status ->
                    val timeText = if (status.created != null && status.created!! > 0) {
                        // A time prefix is added only for a positive creation timestamp, giving
                        // for example "14:05 • " ahead of the device name; otherwise the name
                        // starts the line.
                        DateUtils.formatDate(status.created!!, "HH:mm", true) + " • "
                    } else {
                        ""
                    }
                    val deviceName = appStorage.currentDevice?.name
                    var infoText = timeText + deviceName
                    // Speed is appended only while moving is true. "%.0f" rounds, so 57.6 becomes
                    // "58" followed by the km/h label.
                    if (status.currentSpeed != null && status.moving == true) {
                        infoText += "  •  ${"%.0f".format(status.currentSpeed)}${context.getString(
                            StringResources.km_per_hour_label)}"
                    }

                    views.setTextViewText(ViewIds.title, infoText)
                    views.setTextColor(ViewIds.title, textColor)
                    // Every icon is loaded through the background helper so it matches the widget
                    // theme, and each value label gets the theme text color.
                    views.setImageViewBitmap(ViewIds.accumIcon, bg.loadBackgroundBitmap(IconRes.ic_accum_white))
                    views.setTextColor(ViewIds.accum, textColor)
                    views.setImageViewBitmap(ViewIds.fuelIcon, bg.loadBackgroundBitmap(IconRes.ic_fuel_white))
                    views.setTextColor(ViewIds.fuel, textColor)
                    views.setImageViewBitmap(ViewIds.engineTempIcon, bg.loadBackgroundBitmap(IconRes.ic_engine_temp_white))
                    views.setTextColor(ViewIds.engineTemp, textColor)
                    views.setImageViewBitmap(ViewIds.internalTempIcon, bg.loadBackgroundBitmap(IconRes.ic_internal_temp_white))
                    views.setTextColor(ViewIds.internalTemp, textColor)
                    views.setImageViewBitmap(ViewIds.refresh, bg.loadBackgroundBitmap(IconRes.ic_refresh_white))

                    // RemoteViews can only call view setters by name, so the background color is
                    // applied through setBackgroundColor by reflection.
                    views.setInt(ViewIds.rlBackground, "setBackgroundColor", bg.backgroundColor)

                    // режим сигнализации (охрана / снято / сервис / стоянка / актив секьюрити)
                    if (status.deviceState?.stayHomeMode == true) {
                        // The checks run in a fixed priority: stay-home, service, active secure,
                        // locked, then disarmed. A device both locked and in service mode
                        // therefore shows the service icon.
                        val bitmap = bg.loadBackgroundBitmap(CarStatusDrawables.stay_home_mode)
                        views.setImageViewBitmap(ViewIds.alarmMode, bitmap)
                    } else if (status.deviceState?.serviceMode == true) {
                        val bitmap = bg.loadBackgroundBitmap(CarStatusDrawables.service_mode)
                        views.setImageViewBitmap(ViewIds.alarmMode, bitmap)
                    } else if (status.deviceState?.activeSecure == true) {
                        val bitmap = bg.loadBackgroundBitmap(CarStatusDrawables.active_secure_mode)
                        views.setImageViewBitmap(ViewIds.alarmMode, bitmap)
                    } else if (status.deviceState?.locked == true) {
                        val bitmap = bg.loadBackgroundBitmap(CarStatusDrawables.armed_mode)
                        views.setImageViewBitmap(ViewIds.alarmMode, bitmap)
                    } else {
                        val bitmap = bg.loadBackgroundBitmap(CarStatusDrawables.disarmed_mode)
                        views.setImageViewBitmap(ViewIds.alarmMode, bitmap)
                    }

                    // уровень сигнала + GPRS / нет подключения
                    if (status.serverOnlineState == false) {
                        val bitmap = bg.loadBackgroundBitmap(IconRes.network_no_connection_white)
                        views.setImageViewBitmap(ViewIds.connectMode, bitmap)
                    } else {
                        // The drawable is looked up by a name built from the level, so gsmLevel 3
                        // resolves "network_gsm_3_level_white".
                        val resId = DateUtils.getResourceId(
                            context,
                            "network_gsm_" + status.gsmLevel + "_level_white",
                            "drawable"
                        )
                        val bitmap = bg.loadBackgroundBitmap(resId)
                        views.setImageViewBitmap(ViewIds.connectMode, bitmap)
                    }

                    // зажигание/нет
                    views.setViewVisibility(ViewIds.engineMode, if (status.deviceState?.engine == true) View.VISIBLE else View.GONE)
                    // The engine bitmap is always set, and the visibility set just above decides
                    // whether it shows.
                    views.setImageViewBitmap(ViewIds.engineMode, bg.loadBackgroundBitmap(CarStatusDrawables.start_engine_frame_1))

                    // баланс
                    val balance: String? =
                        when (status.activeSim?.let {
                            // activeSim 0 maps to 1 and shows balance1. Any other value maps to 2,
                            // and a null activeSim makes the subject null; both fall to the else
                            // branch and show balance2.
                            if (it == 0) 1 else 2
                        }) {
                            1 -> status.balance1?.formatBalance(context)
                            else -> status.balance2?.formatBalance(context)
                        }
                    views.setTextViewText(ViewIds.balance, balance)
                    views.setTextColor(ViewIds.balance, textColor)

                    // The float is formatted in the default locale, so 12.46 becomes "12.5V", or
                    // "12,5V" under a comma-decimal locale. With null voltage the label keeps its
                    // layout text.
                    status.voltage?.let {
                        views.setTextViewText(
                            ViewIds.accum,
                            "%.1fV".format(it.toFloat())
                        )
                    }

                    status.engineTemp?.let {
                        // toInt drops any fractional part rather than rounding, so 21.9 shows as
                        // "21°".
                        views.setTextViewText(ViewIds.engineTemp, "${it.toInt()}°")
                    }

                    status.internalTemp?.let {
                        views.setTextViewText(
                            ViewIds.internalTemp,
                            "${it.toInt()}°"
                        )
                    }

                    // These toggles only hide the views; the values are still written into them
                    // above.
                    views.setViewVisibility(ViewIds.engineTemp,
                        if (appStorage.engineTempEnabled) View.VISIBLE else View.GONE
                    )
                    views.setViewVisibility(ViewIds.engineTempIcon,
                        if (appStorage.engineTempEnabled) View.VISIBLE else View.GONE
                    )
                    views.setViewVisibility(ViewIds.internalTempPanel,
                        if (appStorage.internalTempEnabled) View.VISIBLE else View.GONE
                    )
                    // Percent and liters from CAN fall back to 0 when fuel is null. Mileage
                    // reserve falls back to "--". Any other type sums the tanks with non-null
                    // values: 20.4 and 15.3 give "36" plus the liter label, an all-null list gives
                    // "0", and a null or empty list gives "--".
                    views.setTextViewText(
                        ViewIds.fuel,
                        when (appStorage.fuelType) {
                            FuelType.PERCENT_CAN -> "${status.fuel ?: 0}%"
                            FuelType.LITERS_CAN -> "${status.fuel ?: 0}${context.getString(StringResources.liter_label)}"
                            FuelType.MILEAGE_RESERVE -> "${status.can?.toEmpty ?: "--"}${
                                context.getString(
                                    StringResources.km_label
                                )
                            }"
                            else -> status.tanks?.takeIf { it.isNotEmpty() }?.let {
                                "${"%.0f".format(
                                    it.filter { tank ->  tank.value != null }.sumOf { tank -> tank.value!!.toDouble() }
                                )}${context.getString(StringResources.liter_label)}"
                            } ?: "--"
                        }
                    )

                    // Camper devices always use the camper skin whatever skin type is stored; the
                    // two remaining branches both build from the stored skin type.
                    val skin = if (
                        appStorage.currentDevice?.isCamper == true
                    ) {
                        SkinBuilderFactory.create(SkinTypes.CAMPER, context)
                    } else if (
                        appStorage.skinType == SkinTypes.SEDAN_2D ||
                        appStorage.skinType == SkinTypes.SUV_2D
                    ) {
                        SkinBuilderFactory.create(
                            appStorage.skinType,
                            context
                        )
                    } else {
                        SkinBuilderFactory.create(
                            appStorage.skinType,
                            context
                        )
                    }

                    // The icon collection method is chosen by the stored skin type alone, so a
                    // camper device with a 2D skin type still uses collectIcons.
                    val skinDrawables = if (
                        appStorage.skinType == SkinTypes.SEDAN_2D ||
                        appStorage.skinType == SkinTypes.SUV_2D
                    ) {
                        skin.collectIcons(
                            status,
                            null,
                            appStorage.skinColor,
                            false
                        )
                    } else {
                        skin.buildIconList(
                            status,
                            null,
                            appStorage.skinColor,
                            false
                        )
                    }

                    // LayerDrawable stacks the list in order, first item at the bottom, and the
                    // result is rasterized to a fixed 800 by 800 bitmap.
                    views.setImageViewBitmap(
                        ViewIds.skin, LayerDrawable(skinDrawables.toTypedArray()).toBitmap(800, 800)
                    )
                }

                // pushes the views to the widget once more from a coroutine
                MainScope().launch {
                    // Launched on the main dispatcher, so when the broadcast runs on the main
                    // thread this body runs after updateWidget returns. By then the same views
                    // object also carries the refresh and loader click intents set below.
                    views.setTextColor(ViewIds.title, textColor)
                    appWidgetManager.updateAppWidget(widgetId, views)
                }
            }

            // Tapping refresh broadcasts to WidgetUpdatesDataReceiver. It shares the widget id as
            // request code with the loader intent, but the different target component keeps the
            // two PendingIntents apart.
            val updateIntent = Intent(context, WidgetUpdatesDataReceiver::class.java)
            val updatePendingIntent =
                PendingIntent.getBroadcast(context, widgetId, updateIntent, PendingIntent.FLAG_IMMUTABLE)
            views.setOnClickPendingIntent(ViewIds.refresh, updatePendingIntent)

            // While the loader overlay is visible, taps on it go to the dummy receiver rather than
            // falling through to the views underneath.
            val loaderIntent = Intent(
                context,
                WidgetDummyUpdatesDataReceiver::class.java
            )
            val loaderPendingIntent =
                PendingIntent.getBroadcast(context, widgetId, loaderIntent, PendingIntent.FLAG_IMMUTABLE)
            views.setOnClickPendingIntent(ViewIds.loader, loaderPendingIntent)
        }

        // Reached in every case, so a widget with no device or no status still gets the layout,
        // loader state and any click targets set above.
        appWidgetManager.updateAppWidget(widgetId, views)
    }

    /**
     * Runs when the last instance of this widget is removed, so periodic updates stop with it.
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        appWidgetUpdater.cancelUpdate()
    }

    /**
     * Runs when the first instance is added, asking for fresh data instead of waiting for the
     * first scheduled update.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        val updateIntent = Intent("ru.melritra.connect.GET_UPDATES_WIDGET_ACTION")
        ExplicitBroadcaster.sendExplicitBroadcast(context, updateIntent)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Injection has to happen before super.onReceive, because the base class dispatches to
        // onUpdate, onEnabled and onDisabled, which read the lateinit fields.
        AndroidInjection.inject(this, context)
        super.onReceive(context, intent)

        // Identifies this provider so that every placed instance can be found.
        val thisAppWidget = ComponentName(
            context.packageName,
            DeviceStateWidget::class.java.name
        )

        val appWidgetManager = AppWidgetManager.getInstance(context)
        val ids = appWidgetManager.getAppWidgetIds(thisAppWidget)

        // Only these two actions trigger a redraw here: UPDATING shows the loader on every
        // instance and UPDATED hides it. Unlike onUpdate, a failure while drawing is not caught
        // and no update is scheduled.
        if (intent.action == "ru.melritra.connect.UPDATING_WIDGET_ACTION" ||
            intent.action == "ru.melritra.connect.UPDATED_WIDGET_ACTION") {
            if (ids.isNotEmpty()) {
                val loading = intent.action == "ru.melritra.connect.UPDATING_WIDGET_ACTION"

                ids.forEach { wId ->
                    updateWidget(context, appWidgetManager, wId, loading)
                }
            }
        }
    }
}
