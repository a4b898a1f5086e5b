package app.control.bluetooth

import app.concurrent.DateUtils
import app.concurrent.formatDate
import app.concurrent.showMessage
import app.concurrent.showUpdatesError
import ru.melritra.connect.R.string as ControlStrings
import ru.melritra.connect.R.string as StringResources

import ru.melritra.common.viewModel.updates.StatusViewModelState
import ru.melritra.common.viewModel.updates.UpdatesErrorViewModelState
import ru.melritra.common.viewModel.updates.UpdatesStatusReceivedViewModelState
import ru.melritra.feature.control.ui.fragments.ControlFragment

class UpdatesStatusHandler(private val fragment: ControlFragment) : (StatusViewModelState) -> Unit {
    override operator fun invoke(state: StatusViewModelState) {
        // Status is handled only while the fragment is resumed and no device is connected.
        if (fragment.bluetoothViewModel.isConnectedToDevice() || !fragment.isResumed) return

        when (state) {
            is UpdatesErrorViewModelState -> DateUtils.showUpdatesError(fragment, state.code)
            is UpdatesStatusReceivedViewModelState ->
                state.status?.let { status ->
                    fragment.lastAlarmStatus = status

                    // A device event shown within the last 5 seconds keeps its message;
                    // lastAlarmStatus and the icon still update regardless.
                    if (System.currentTimeMillis() - fragment.lastUpdateTime > 5_000) {
                        // A null or non-positive created leaves the prefix empty, so the !! below
                        // only runs on a non-null value.
                        val datePrefix = if ((status.created ?: 0L) > 0) {
                            DateUtils.formatDate(status.created!!, "dd MMM HH:mm", true)
                        } else ""

                        // Only an explicit false takes this branch; a null currentDevice falls to
                        // the date-prefixed texts below.
                        val stateString = if (fragment.appViewModel.currentDevice?.isNav == false) {
                            if (status.evacuating == true) fragment.getString(ControlStrings.evacuating_state_title)
                            else if (status.moving == true) {
                                val moving = fragment.getString(ControlStrings.moving_state_title)
                                val speedString = when {
                                    // Speed is rounded to whole units, e.g. 42.6 becomes "  •  43"
                                    // followed by the km/h label.
                                    status.currentSpeed != null -> "  •  ${"%.0f".format(status.currentSpeed)}${fragment.getString(StringResources.km_per_hour_label)}"
                                    else -> ""
                                }
                                moving + speedString
                            } else {
                                "$datePrefix • ${fragment.getString(if (status.deviceState?.locked == true) 
                                    ControlStrings.armed_state_title
                                    else ControlStrings.disarmed_state_title)}"
                            }
                        }
                        else {
                            if (status.evacuating == true) "$datePrefix  •  ${fragment.getString(ControlStrings.evacuating_state_title)}"
                            else if (status.moving == true) {
                                val moving = "$datePrefix  •  ${fragment.getString(ControlStrings.moving_state_title)}"
                                val speedString = when {
                                    status.currentSpeed != null -> "  •  ${"%.0f".format(status.currentSpeed)}${fragment.getString(StringResources.km_per_hour_label)}"
                                    else -> ""
                                }
                                moving + speedString
                            }
                            else datePrefix
                        }

                        DateUtils.showMessage(fragment, stateString, false)
                    }
                    fragment.updateConnectIcon(status, state.fromCache)
                }
        }
    }
}
