package app.control.bluetooth

import android.bluetooth.BluetoothAdapter
import ru.melritra.connect.R.string as ControlStrings
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.feature.control.ui.fragments.BluetoothControlFragment
import app.concurrent.DateUtils
import app.concurrent.formatDate
import app.concurrent.scopeOf
import app.concurrent.showMessage

/**
 * Обработчик статуса охраны Bluetooth устройства
 */
class AlarmStatusHandler(
    private val fragment: BluetoothControlFragment
) : (AlarmStatus?) -> Unit {

    /**
     * Null statuses, and statuses that arrive while the fragment is not resumed, are dropped
     * before any message is shown or any command is scheduled.
     */
    override fun invoke(status: AlarmStatus?) {
        status ?: return
        if (!fragment.isResumed) return
        
        // Статус показываем, только если с последнего события прошло больше 5 секунд
        if (System.currentTimeMillis() - fragment.lastCommandTime > 5000) {
            // Форматируем время события
            val timeStr = status.created?.takeIf { it > 0 }?.let { created ->
                DateUtils.formatDate(created, "dd MMM HH:mm", true) + " • "
            } ?: ""
            
            // A missing device state counts as disarmed, because only an explicit true selects the
            // armed title.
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
        fragment.jobHolder?.cancel()
        // The previous job is cancelled first, so a burst of statuses leaves one pending command
        // 255, sent 3 seconds after the latest status.
        fragment.jobHolder = DateUtils.scopeOf(fragment).launch {
            delay(3000)
            if (BluetoothAdapter.getDefaultAdapter().isEnabled) {
                fragment.bluetoothViewModel.executeCommand(255)
            }
        }
    }
}
