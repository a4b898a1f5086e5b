/*
 * On each non-null device event, waits half a second in the fragment's lifecycle scope, then shows
 * the loading indicator and requests the first five history entries afresh. Because of that scope,
 * the pending request is cancelled if the fragment is destroyed during the wait.
 */
package app.history

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melritra.common.domain.entity.events.DeviceEvent

class DeviceEventListener(
    private val fragment: HistoryFragment,
) : (DeviceEvent?) -> Unit {

    override fun invoke(event: DeviceEvent?) {
        // The view model holds no event until the unit sends one.
        event ?: return
        fragment.lifecycleScope.launch {
            delay(500)

            // запрашиваем историю устройства
            fragment.fragmentBinding.loading.visibility = View.VISIBLE
            fragment.bluetoothViewModel.loadHistory(
                clear = true,
                isReset = true,
                count = 5
            )
        }
    }

}
