/*
 * Reloads settings when the user pulls to refresh, for one of thirteen settings screens picked by
 * an integer code. Most branches fetch from the server for the device currently selected in the
 * app view model, and do nothing if none is selected. Codes 3 and 5 ask the Bluetooth view model
 * to load settings instead. The target fragment is cast to the type matching the code, so the code
 * and fragment passed to the constructor must agree.
 */
package autostartsettings

import app.base.BaseToolbarFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.melritra.feature.settings.ui.device.autostart.DeviceAutostartSettingsFragment
import ru.melritra.feature.settings.ui.device.data.DeviceDataSettingsFragment
import ru.melritra.feature.settings.ui.device.notifications.DeviceNotificationsSettingsFragment
import ru.melritra.feature.settings.ui.device.brivanex.BluetoothDeviceBrivanexSettingsFragment
import ru.melritra.feature.settings.ui.device.brivanex.DeviceBrivanexSettingsFragment
import ru.melritra.feature.settings.ui.device.sensors.BluetoothDeviceSensorsSettingsFragment
import ru.melritra.feature.settings.ui.device.sensors.DeviceSensorsSettingsFragment
import ru.melritra.feature.settings.ui.nav.NavSettingsFragment
import ru.melritra.feature.settings.ui.nav.coordinates.NavCoordintesSettingsFragment
import ru.melritra.feature.settings.ui.nav.main.NavMainSettingsFragment
import ru.melritra.feature.settings.ui.nav.phone.NavPhoneSettingsFragment
import ru.melritra.feature.settings.ui.nav.brivanex.NavBrivanexSettingsFragment
import ru.melritra.feature.settings.ui.nav.tracking.NavTrackingSettingsFragment

// Reloads the settings shown by the fragment; index selects the fragment type
class SettingsReloadRunnable(private val target: BaseToolbarFragment, private val index: Int): SwipeRefreshLayout.OnRefreshListener {
	/**
	 * Each cast throws ClassCastException when the target is not the expected type, so a
	 * mismatched code crashes the refresh rather than loading another screen.
	 */
	override fun onRefresh() {
		when (index) {
			0 -> {
				val fragment = target as DeviceAutostartSettingsFragment
				val currentDevice = fragment.appViewModel.currentDevice
				// With no selected device no request is sent.
				if (currentDevice != null)
					fragment.settingsViewModel.loadFromServer(currentDevice.id)
			}

			// Codes 1 to 11, other than 3 and 5, follow the same pattern as code 0 through each
			// fragment's vm.
			1 -> {
				val fragment = target as DeviceDataSettingsFragment
				val currentDevice = fragment.appViewModel.currentDevice
				if (currentDevice != null)
					fragment.vm.loadFromServer(currentDevice.id)
			}
			2 -> {
				val fragment = target as DeviceNotificationsSettingsFragment
				val currentDevice = fragment.appViewModel.currentDevice
				if (currentDevice != null)
					fragment.vm.loadFromServer(currentDevice.id)
			}
			// Bluetooth screens read settings through the Bluetooth view model and need no
			// selected device.
			3 -> {
				val fragment = target as BluetoothDeviceBrivanexSettingsFragment
				fragment.bluetoothViewModel.loadSettings()
			}
			4 -> {
				val fragment = target as DeviceBrivanexSettingsFragment
				val currentDevice = fragment.appViewModel.currentDevice
				if (currentDevice != null)
					fragment.vm.loadFromServer(currentDevice.id)
			}
			5 -> {
				val fragment = target as BluetoothDeviceSensorsSettingsFragment
				fragment.bluetoothViewModel.loadSettings()
			}
			6 -> {
				val fragment = target as DeviceSensorsSettingsFragment
				val currentDevice = fragment.appViewModel.currentDevice
				if (currentDevice != null)
					fragment.vm.loadFromServer(currentDevice.id)
			}
			7 -> {
				val fragment = target as NavSettingsFragment
				val currentDevice = fragment.appViewModel.currentDevice
				if (currentDevice != null)
					fragment.vm.loadFromServer(currentDevice.id)
			}
			8 -> {
				val fragment = target as NavCoordintesSettingsFragment
				val currentDevice = fragment.appViewModel.currentDevice
				if (currentDevice != null)
					fragment.vm.loadFromServer(currentDevice.id)
			}
			9 -> {
				val fragment = target as NavMainSettingsFragment
				val currentDevice = fragment.appViewModel.currentDevice
				if (currentDevice != null)
					fragment.vm.loadFromServer(currentDevice.id)
			}
			10 -> {
				val fragment = target as NavPhoneSettingsFragment
				val currentDevice = fragment.appViewModel.currentDevice
				if (currentDevice != null)
					fragment.vm.loadFromServer(currentDevice.id)
			}
			11 -> {
				val fragment = target as NavBrivanexSettingsFragment
				val currentDevice = fragment.appViewModel.currentDevice
				if (currentDevice != null)
					fragment.vm.loadFromServer(currentDevice.id)
			}
			else -> {
				val fragment = target as NavTrackingSettingsFragment
				val currentDevice = fragment.appViewModel.currentDevice
				if (currentDevice != null)
					fragment.vm.loadFromServer(currentDevice.id)
			}
		}
	}
}
