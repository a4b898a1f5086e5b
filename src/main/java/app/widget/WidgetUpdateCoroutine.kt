/*
 * Runs as a coroutine body. It picks a telemetry type from the stored current device and waits for
 * the updates use case to finish. It then broadcasts the widget action and asks the updater to
 * schedule the next refresh. The steps run in sequence, so widgets are notified only after execute
 * returns.
 */
package app.widget

import android.content.Context
import android.content.Intent
import app.support.ExplicitBroadcaster
import kotlinx.coroutines.CoroutineScope
import ru.melritra.common.domain.entity.updates.AdditionalTelemetryType
import ru.melritra.common.domain.usecase.devices.updates.send.UpdatesRequest
import ru.melritra.connect.receivers.WidgetUpdatesDataReceiver

/**
 * Requests fresh updates for the current device, then tells the widgets that new data is available.
 */
internal class WidgetUpdateCoroutine(
    private val widgetUpdatesDataReceiver: WidgetUpdatesDataReceiver,
    private val widgetContext: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val updatesUseCase = widgetUpdatesDataReceiver.updatesUseCase
        val currentDevice = widgetUpdatesDataReceiver.appStorage.currentDevice
        // A missing current device falls back to BASE, as does any device that is not a camper.
        val additionalTelemetryType = if (currentDevice != null && currentDevice.isCamper) {
            AdditionalTelemetryType.CAMPER
        } else {
            AdditionalTelemetryType.BASE
        }
        val updatesRequest = UpdatesRequest(-1L, additionalTelemetryType, true)
        updatesUseCase.execute(updatesRequest)
        val intent = Intent("ru.melritra.connect.UPDATED_WIDGET_ACTION")
        ExplicitBroadcaster.sendExplicitBroadcast(widgetContext, intent)
        widgetUpdatesDataReceiver.appWidgetUpdater.scheduleUpdate()
    }
}
