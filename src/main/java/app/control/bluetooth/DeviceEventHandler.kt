package app.control.bluetooth

import events.eventSkinTextRes
import events.eventTextRes
import html.stripHtml
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.viewModel.bluetooth.BluetoothMessageFormatter
import ru.melritra.feature.control.ui.fragments.BluetoothControlFragment
import app.concurrent.DateUtils
import app.concurrent.formatDate
import app.concurrent.showMessage

/**
 * Обработчик событий устройства Bluetooth
 */
class DeviceEventHandler(
    private val fragment: BluetoothControlFragment
) : (DeviceEvent?) -> Unit {

    override fun invoke(event: DeviceEvent?) {
        event ?: return
        if (!fragment.isResumed) return
        
        // This stamp hides AlarmStatusHandler's status message for the next 5 seconds.
        fragment.lastCommandTime = System.currentTimeMillis()
        
        // Форматируем время
        val timeStr = if (event.created > 0) {
            // A created value of 0 or less gives no time prefix.
            DateUtils.formatDate(event.created, "HH:mm", true) + " • "
        } else ""
        
        // Форматируем сообщение
        val message = BluetoothMessageFormatter.format(
            timeStr,
            if (event.eventId1 != 3) {
                // An eventId1 of 3 uses the skin-specific text and is shown as an error. Every
                // other id uses the plain event text.
                fragment.getString(eventTextRes(event, fragment.requireContext()))
            } else {
                fragment.getString(eventSkinTextRes(event, fragment.requireContext(), fragment.appViewModel.skinType))
            }.stripHtml()
        )
        
        // Показываем сообщение
        DateUtils.showMessage(fragment, message, isShort = event.eventId1 != 3)
    }
}
