/*
 * Callback that refreshes the fragment's device info on each non-null AlarmStatus, but only while
 * the fragment is resumed.
 */
package app.settings

import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.feature.settings.ui.SettingsBluetoothFragment

class AlarmStatusObserver(
    val fragment: SettingsBluetoothFragment
) : Function1<AlarmStatus?, Unit> {
    override fun invoke(status: AlarmStatus?) {
        status ?: return
        if (fragment.isResumed) {
            fragment.updateDeviceInfo()
        }
    }
}
