package app.control.bluetooth

import android.bluetooth.BluetoothAdapter
import ru.melritra.connect.R.string as ControlStrings
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.feature.control.ui.fragments.ControlFragment
import app.concurrent.DateUtils
import app.concurrent.formatDate
import app.concurrent.scopeOf
import app.concurrent.showMessage

/**
 * Обработчик статуса охраны для вкладки управления (Bluetooth)
 */
class ControlAlarmStatusHandler(
    private val fragment: ControlFragment
) : Function1<AlarmStatus?, Unit> {

    /**
     * Same flow as AlarmStatusHandler, but this one also needs a live device connection and uses
     * lastUpdateTime, which ControlDeviceEventHandler sets.
     */
    override fun invoke(status: AlarmStatus?) {
        status ?: return
        if (!fragment.isResumed) return
        
        // Только при подключении к устройству
        if (!fragment.bluetoothViewModel.isConnectedToDevice()) return
        
        // Статус показываем, только если с последнего события прошло больше 5 секунд
        if (System.currentTimeMillis() - fragment.lastUpdateTime > 5000) {
            // Форматируем время события
            val timeStr = (status.created?.takeIf { it > 0 }
                ?.let { DateUtils.formatDate(it, "dd MMM HH:mm", true) + " • " }
                ?: "").toString()
            
            // A missing device state shows the disarmed title.
            val isLocked = status.deviceState?.locked == true
            
            DateUtils.showMessage(
                fragment,
                timeStr + fragment.getString(
                    if (isLocked) ControlStrings.armed_state_title
                    else ControlStrings.disarmed_state_title
                ),
                false
            )
        }

        
        // Через 3 секунды отправляем команду 255, если Bluetooth включён
        fragment.lastNetworkState?.cancel()
        // lastNetworkState holds the pending job. Cancelling it first keeps one command 255
        // pending, 3 seconds after the latest status.
        fragment.lastNetworkState = DateUtils.scopeOf(fragment).launch {
            delay(3000)
            if (BluetoothAdapter.getDefaultAdapter().isEnabled) {
                fragment.bluetoothViewModel.executeCommand(255)
            }
        }
    }
}
