package app.control.bluetooth

import events.eventSkinTextRes
import events.eventTextRes
import html.stripHtml
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.viewModel.bluetooth.BluetoothMessageFormatter
import ru.melritra.feature.control.ui.fragments.ControlFragment
import app.concurrent.DateUtils
import app.concurrent.formatDate
import app.concurrent.showMessage

/**
 * Обработчик событий устройства для вкладки управления (Bluetooth)
 */
class ControlDeviceEventHandler(
    private val fragment: ControlFragment
) : Function1<DeviceEvent?, Unit> {

    override fun invoke(event: DeviceEvent?) {
        event ?: return
        if (!fragment.isResumed) return
        
        // Только при подключении к устройству
        if (!fragment.bluetoothViewModel.isConnectedToDevice()) return
        
        // This is set only after the resumed and connection checks pass, so dropped events don't
        // hide ControlAlarmStatusHandler's status message for 5 seconds.
        fragment.lastUpdateTime = System.currentTimeMillis()
        
        val timeStr = if (event.created > 0)
            DateUtils.formatDate(event.created, "HH:mm", true) + " • "
        else ""
        
        val message = BluetoothMessageFormatter.format(
            timeStr,
            if (event.eventId1 != 3) {
                fragment.getString(eventTextRes(event, fragment.requireContext()))
            } else {
                fragment.getString(eventSkinTextRes(event, fragment.requireContext(), fragment.appViewModel.skinType))
            }.stripHtml()
        )
        
        DateUtils.showMessage(fragment, message, isShort = event.eventId1 != 3)
    }
}
