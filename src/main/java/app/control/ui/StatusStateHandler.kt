/*
 * Updates the control screen from each received status: the status line, alarm banner, center
 * command, heater error banner and heater icon. It then passes the status to the fragment and
 * reloads settings for the current device. Only UpdatesStatusReceivedViewModelState with a
 * non-null status has any effect. The fragment's navAlarmActive flag is never cleared here, so
 * once set it keeps the alarm banner visible on later statuses.
 */
package app.control.ui

import android.view.View
import ru.melritra.connect.R.drawable as DrawableResources
import app.util.ViewUtils
import ru.melritra.common.viewModel.updates.StatusViewModelState
import ru.melritra.common.viewModel.updates.UpdatesStatusReceivedViewModelState

class StatusStateHandler(val fragment: ControlFragment2) : (StatusViewModelState) -> Unit {

    override fun invoke(result: StatusViewModelState) {
        when (result) {
            is UpdatesStatusReceivedViewModelState -> result.status?.let { status ->
                val devSt = status.deviceState
                fragment.statusLineFragment?.updateStatus(status, true)
                val binding = fragment.fragmentBinding
                // The banner is hidden first and shown again only for a device alarm or a set
                // flag.
                binding.navAlarm.visibility = View.GONE
                if (devSt?.alarm == true || fragment.navAlarmActive) {
                    binding.navAlarm.visibility = View.VISIBLE
                    // The icon animation starts only on entering the alarm state, not on each
                    // repeated alarm status.
                    if (!fragment.navAlarmActive) {
                        ViewUtils.showAlarmIcon(binding.navAlarm)
                    }
                    fragment.navAlarmActive = true
                }

                // center command id depends on whether the pre-heater is running
                binding.controlButtons.centerCommand = if (devSt?.brivaNex == true) 22 else 21
                binding.controlButtons.refreshIcons()
                fragment.updateAlarmViews()
                // The banner is hidden before the checks, so a missing or empty message leaves it
                // hidden.
                binding.brivanexError.visibility = View.GONE

                // heater type 1 reports its errors as a hex message
                if (fragment.navSettings?.heaterType == 1) {
                    val errorsHexMessage = status.heater?.errorsHexMessage
                    if (errorsHexMessage?.isNotEmpty() == true) {
                        binding.brivanexErrorMessage.text = errorsHexMessage
                        binding.brivanexError.visibility = View.VISIBLE
                    }
                } else {
                    val errorsMessage = status.heater?.errorsMessage
                    if (errorsMessage?.isNotEmpty() == true) {
                        binding.brivanexErrorMessage.text = errorsMessage
                        binding.brivanexError.visibility = View.VISIBLE
                    }
                }
                // The icon starts as off, and flame takes priority over on: flame true with
                // brivaNex false still shows brivanex_flame.
                binding.brivanexStatusImage.setImageResource(DrawableResources.brivanex_off)
                val isBleReceivedBrivaNexFlame = status.heater?.flame == true
                val isBleReceivedBrivaNexOn = devSt?.brivaNex == true
                if (isBleReceivedBrivaNexFlame)
                    binding.brivanexStatusImage.setImageResource(DrawableResources.brivanex_flame)
                else if (isBleReceivedBrivaNexOn)
                    binding.brivanexStatusImage.setImageResource(DrawableResources.brivanex_on)

                fragment.applyDeviceStatus(status)
                val currentDevice = fragment.appViewModel.currentDevice
                // Every received status triggers a server reload of settings, except when there is
                // no current device.
                if (currentDevice != null) {
                    fragment.settingsVM.loadFromServer(currentDevice.id)
                }
            }
            else -> {}
        }
    }
}
