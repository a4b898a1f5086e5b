/*
 * Renders a home-screen widget showing the stored current device's last known status: a title with
 * time and speed, a security-mode icon, GSM signal, SIM balance, voltage, temperatures and fuel.
 * onReceive injects the fields, then lets the base class dispatch the standard callbacks. After
 * that it re-renders every placed instance when one of two custom actions arrives. onUpdate
 * renders each requested id and then schedules the periodic update, while onDisabled cancels it.
 * updateWidget builds a fresh RemoteViews, styles it through WidgetBackground, fills it from
 * GetLastDeviceStatusUseCase and pushes it with updateAppWidget; outside the loading state it also
 * hands the same views to two asynchronous loaders.
 */
package ru.melritra.connect.widget.ui

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews

import javax.inject.Inject

import extensions.defaultDispatcher
import extensions.formatBalance
import extensions.launchBlock

import app.concurrent.DateUtils
import app.concurrent.createScope
import app.concurrent.getResourceIdByName

import ru.melritra.connect.R.layout as LayoutIds
import ru.melritra.connect.R.id as ViewIds

import ru.melritra.common.base.FuelType
import ru.melritra.common.base.Response
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusRequest
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusUseCase
import ru.melritra.common.domain.usecase.geocode.GeocodeUseCase
import ru.melritra.connect.MainActivity
import ru.melritra.connect.receivers.WidgetDummyUpdatesDataReceiver
import ru.melritra.connect.receivers.WidgetUpdatesDataReceiver

import tasks.WidgetDataLoader
import tasks.updateWidgetAsync

import app.widgets.WidgetBackground
import app.widgets.WidgetUpdateAlarm

import ru.melritra.connect.R.drawable as IconRes
import ru.melritra.connect.R.string as StringResources

import ru.melritra.connect.R.drawable as DrawableIds
import app.support.ExplicitBroadcaster.sendExplicitBroadcast
import dagger.android.AndroidInjection as ReceiverInjector

class SingleMapWidget : AppWidgetProvider() {
    /**
     * These lateinit fields are filled only by the injection call at the start of onReceive;
     * reading one before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var localDataSource: LocalDataSource

    @Inject
    lateinit var getLastDeviceStatusUseCase: GetLastDeviceStatusUseCase

    @Inject
    lateinit var appStorage: AppStorage

    @Inject
    lateinit var geoCodeUseCase: GeocodeUseCase

    @Inject
    lateinit var appWidgetUpdater: WidgetUpdateAlarm

    /**
     * With showLoader true, the loader is shown and neither asynchronous loader starts. Without a
     * stored current device, only the two click intents are set, and every other view keeps its
     * layout default. The status use case is called directly on the thread running this method,
     * and its Response is used at once.
     */
    fun updateWidget(
        context: Context,
        manager: AppWidgetManager,
        appWidgetId: Int,
        showLoader: Boolean
    ) {

        // The background helper gets the widget id, so theme and colours are looked up per
        // instance; its text colour is reused for every text view below.
        val bg = WidgetBackground(context, localDataSource, appWidgetId)
        val color = bg.getTheme().textColor
        val views = RemoteViews(context.packageName, LayoutIds.single_map_widget)

        views.setViewVisibility(ViewIds.loader, if (showLoader) View.VISIBLE else View.GONE)

        appStorage.currentDevice?.let { currentDevice ->

            // Open the main screen when the map is clicked
            val intent = Intent(context, MainActivity::class.java)
            // The widget id is used as the request code so each instance gets its own
            // PendingIntent; with equal request codes and equal intents, Android hands back one
            // shared PendingIntent.
            views.setOnClickPendingIntent(
                ViewIds.map,
                PendingIntent.getActivity(
                    context,
                    appWidgetId,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            )

            views.setImageViewBitmap(
                ViewIds.accumIcon,
                bg.loadBackgroundBitmap(IconRes.ic_accum_white)
            )
            views.setTextColor(ViewIds.accum, color)
            views.setImageViewBitmap(
                ViewIds.fuelIcon,
                bg.loadBackgroundBitmap(IconRes.ic_fuel_white)
            )
            views.setTextColor(ViewIds.fuel, color)
            views.setImageViewBitmap(
                ViewIds.engineTempIcon,
                bg.loadBackgroundBitmap(IconRes.ic_engine_temp_white)
            )
            views.setTextColor(ViewIds.engineTemp, color)
            views.setImageViewBitmap(
                ViewIds.internalTempIcon,
                bg.loadBackgroundBitmap(IconRes.ic_internal_temp_white)
            )
            views.setTextColor(ViewIds.internalTemp, color)
            views.setImageViewBitmap(
                ViewIds.refresh,
                bg.loadBackgroundBitmap(IconRes.ic_refresh_white)
            )

            // RemoteViews cannot call setters directly, so the background colour is applied by
            // naming the View method to invoke with an int argument.
            views.setInt(ViewIds.rlBackground, "setBackgroundColor", bg.getBackgroundColor())
            // These three views are made visible first so that only the isNav check decides
            // whether they are hidden. In the data block below, engineMode visibility is set again
            // from deviceState.engine, and that later action wins.
            views.setViewVisibility(ViewIds.alarmMode, View.VISIBLE)
            views.setViewVisibility(ViewIds.engineMode, View.VISIBLE)
            views.setViewVisibility(ViewIds.rightPanelView, View.VISIBLE)

            if (currentDevice.isNav) {
                //Navs не имеют значков состояния и мотора
                views.setViewVisibility(ViewIds.alarmMode, View.GONE)
                views.setViewVisibility(ViewIds.engineMode, View.GONE)
                views.setViewVisibility(ViewIds.rightPanelView, View.GONE)
            }
        }

        // Device data is loaded only when a current device is stored; otherwise it is skipped,
        // like the styling block above.
        val currentDevice = appStorage.currentDevice
        // The response is null when no device is stored, and null fails the Success check, so the
        // whole status block is skipped.
        val response = currentDevice?.let {
            getLastDeviceStatusUseCase.execute(GetLastDeviceStatusRequest(it.id))
        }
        if (response is Response.Success) {
            response.data?.apply {
                // The time prefix is added only for a positive created value; for example, a value
                // at 14:05 gives "14:05 • " before the device name, while null or 0 leaves just
                // the name.
                var deviceDate = ""
                created?.let {
                    if (it > 0) {
                        deviceDate = DateUtils.formatDate(it, "HH:mm", true) + " • "
                    }
                }
                var deviceTitle = deviceDate + appStorage.currentDevice?.name
                // Speed is appended only when moving is exactly true; for example, 57.6 formats
                // with "%.0f" to "58", followed by the km/h label.
                currentSpeed?.let {
                    if (moving == true) {
                        deviceTitle += "  •  ${String.format("%.0f", it)}${
                            context.getString(
                                StringResources.km_per_hour_label
                            )
                        }"
                    }
                }
                views.setTextViewText(ViewIds.title, deviceTitle)
                views.setTextColor(ViewIds.title, color)

                // Only the first true flag picks the icon, in this order: stay-home, service,
                // active secure, locked. If locked and serviceMode are both true, the service icon
                // is shown; when none is true, including when deviceState is null, the disarmed
                // icon is used.
                if (deviceState?.stayHomeMode == true) {
                    views.setImageViewBitmap(
                        ViewIds.alarmMode,
                        bg.loadBackgroundBitmap(DrawableIds.stay_home_mode)
                    )
                } else if (deviceState?.serviceMode == true) {
                    views.setImageViewBitmap(
                        ViewIds.alarmMode,
                        bg.loadBackgroundBitmap(DrawableIds.service_mode)
                    )
                } else if (deviceState?.activeSecure == true) {
                    views.setImageViewBitmap(
                        ViewIds.alarmMode,
                        bg.loadBackgroundBitmap(DrawableIds.active_secure_mode)
                    )
                } else if (deviceState?.locked == true) {
                    views.setImageViewBitmap(
                        ViewIds.alarmMode,
                        bg.loadBackgroundBitmap(DrawableIds.armed_mode)
                    )
                } else {
                    views.setImageViewBitmap(
                        ViewIds.alarmMode,
                        bg.loadBackgroundBitmap(DrawableIds.disarmed_mode)
                    )
                }

                // Only an explicit false shows the no-connection icon; null goes to the GSM
                // branch. There, the resource name is built from the level, so gsmLevel 3 looks up
                // "network_gsm_3_level_white".
                if (serverOnlineState == false) {
                    views.setImageViewBitmap(
                        ViewIds.connectMode,
                        bg.loadBackgroundBitmap(IconRes.network_no_connection_white)
                    )
                } else {
                    views.setImageViewBitmap(
                        ViewIds.connectMode,
                        bg.loadBackgroundBitmap(
                            DateUtils.getResourceIdByName(
                                context,
                                "network_gsm_${gsmLevel}_level_white",
                                "drawable"
                            )
                        )
                    )
                }

                views.setViewVisibility(
                    ViewIds.engineMode,
                    if (deviceState?.engine == true) View.VISIBLE else View.GONE
                )
                // The engine icon is always set to this first frame, whatever the engine state.
                views.setImageViewBitmap(
                    ViewIds.engineMode,
                    bg.loadBackgroundBitmap(DrawableIds.start_engine_frame_1)
                )

                // activeSim 0 selects the first balance, and any other value, including null,
                // selects the second; a missing balance sets null text.
                val balanceStr = when {
                    activeSim == 0 -> balance1?.let { formatBalance(it, context) }
                    else -> balance2?.let { formatBalance(it, context) }
                }
                views.setTextViewText(ViewIds.balance, balanceStr)
                views.setTextColor(ViewIds.balance, color)

                // Voltage is shown with one decimal in the default locale, so 12.46 becomes
                // "12.5V"; when voltage is null, the accum text is left as the layout has it.
                voltage?.apply {
                    views.setTextViewText(
                        ViewIds.accum,
                        String.format("%.1fV", this.toFloat())
                    )
                }
                // Temperatures are converted with toInt, which for a floating value drops the
                // fraction: 89.7 shows as "89°".
                engineTemp?.apply { views.setTextViewText(ViewIds.engineTemp, "${this.toInt()}°") }
                internalTemp?.apply {
                    views.setTextViewText(
                        ViewIds.internalTemp,
                        "${this.toInt()}°"
                    )
                }
                // Visibility of the temperature views follows the stored settings only, whether or
                // not a value was written above.
                views.setViewVisibility(
                    ViewIds.engineTemp,
                    if (appStorage.engineTempEnabled) View.VISIBLE else View.GONE
                )
                views.setViewVisibility(
                    ViewIds.engineTempIcon,
                    if (appStorage.engineTempEnabled) View.VISIBLE else View.GONE
                )
                views.setViewVisibility(
                    ViewIds.internalTempPanel,
                    if (appStorage.internalTempEnabled) View.VISIBLE else View.GONE
                )

                // The stored fuel type picks the format. Percent and liters fall back to 0 when
                // fuel is null, and mileage reserve falls back to "--".
                val fuelText = when (appStorage.fuelType) {
                    FuelType.PERCENT_CAN -> "${this.fuel ?: 0}%"
                    FuelType.LITERS_CAN -> "${this.fuel ?: 0}${
                        context.getString(
                            StringResources.liter_label
                        )
                    }"
                    FuelType.MILEAGE_RESERVE -> "${
                        can?.toEmpty ?: "--"
                    }${context.getString(StringResources.km_label)}"
                    else -> {
                        // Other fuel types sum the tank values and skip nulls: tanks of 40.0, null
                        // and 12.5 give 52.5, which "%.0f" turns into "53" plus the liter label. A
                        // null or empty tank list leaves "--" with no unit.
                        var resultText = "--"
                        tanks?.takeIf { it.isNotEmpty() }?.let {
                            var valuesSum = 0.0
                            it.forEach { tank -> tank.value?.let { tankValue -> valuesSum += tankValue } }
                            resultText = String.format("%.0f", valuesSum) +
                                context.getString(
                                    StringResources.liter_label
                                )
                        }
                        resultText
                    }
                }
                views.setTextViewText(ViewIds.fuel, fuelText)

                if (!showLoader) {
                    // In the settled state, the status object, this provider, the views, the
                    // colour, the manager and the id go to a coroutine started on the default
                    // dispatcher, and WidgetDataLoader is started as well; both receive the same
                    // RemoteViews instance.
                    DateUtils.createScope(defaultDispatcher()).launchBlock {
                        updateWidgetAsync(
                            this@apply,
                            this@SingleMapWidget,
                            views,
                            color,
                            manager,
                            appWidgetId
                        )
                    }
                    WidgetDataLoader(views, appWidgetId, manager, this@apply).execute()
                }
            }
        }

        // The refresh button sends a broadcast to WidgetUpdatesDataReceiver
        views.setOnClickPendingIntent(
            ViewIds.refresh, PendingIntent.getBroadcast(
                context,
                appWidgetId,
                Intent(context, WidgetUpdatesDataReceiver::class.java),
                FLAG_IMMUTABLE
            )
        )

        // The loader's click intent is set even when no device is stored. It reuses the widget id
        // as request code, but it targets a different receiver class than the refresh button, so
        // the two PendingIntents stay separate.
        views.setOnClickPendingIntent(
            ViewIds.loader, PendingIntent.getBroadcast(
                context,
                appWidgetId,
                Intent(context, WidgetDummyUpdatesDataReceiver::class.java),
                FLAG_IMMUTABLE
            )
        )

        // Instruct the widget manager to update the widget
        manager.updateAppWidget(appWidgetId, views)
    }

    /** Runs once the last instance is deleted, and cancels the shared periodic update. */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        appWidgetUpdater.cancelUpdate()
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        // This broadcast fires when the first instance is placed; the action it sends is not one
        // of the two that this provider's onReceive handles.
        val updateIntent = Intent("ru.melritra.connect.GET_UPDATES_WIDGET_ACTION")
        context.sendExplicitBroadcast(updateIntent)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Injection must come before super.onReceive, because the base class dispatches onUpdate,
        // onEnabled and onDisabled from there, and each of them uses injected fields.
        ReceiverInjector.inject(this, context)
        super.onReceive(context, intent)
        val componentName = ComponentName(context.packageName, SingleMapWidget::class.java.name)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // These are the ids of every placed instance of this provider, not only the ids named in
        // the intent.
        val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)

        // Whenever a widget update action is received, update the widgets
        if (intent.action == "ru.melritra.connect.UPDATING_WIDGET_ACTION" ||
            intent.action == "ru.melritra.connect.UPDATED_WIDGET_ACTION"
        ) {
            if (appWidgetIds.isNotEmpty()) {
                // UPDATING renders each instance with the loader and no asynchronous loading;
                // UPDATED renders each one settled and starts the loaders. Any other action is
                // handled by the base class alone.
                val updating = intent.action == "ru.melritra.connect.UPDATING_WIDGET_ACTION"
                for (appWidgetId in appWidgetIds) {
                    updateWidget(context, appWidgetManager, appWidgetId, updating)
                }
            }
        }
    }


    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Perform this loop procedure for each App Widget that belongs to this provider
        for (appWidgetId in appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId, false)
        }
        // The periodic update is scheduled after each onUpdate pass, once the requested ids have
        // been rendered.
        appWidgetUpdater.scheduleUpdate()
    }
}
