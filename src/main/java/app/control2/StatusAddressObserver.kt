/*
 * Handles status updates from the updates view model for the control screen. A received non-null
 * status refreshes the status line as new and moves the map. It is applied to the controls only
 * when Bluetooth is not connected, and may rewrite the address label with an LBS message. Other
 * states and null statuses are ignored.
 */
package app.control2

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import ru.melritra.connect.R.id as IdResources
import ru.melritra.connect.R.string as ControlStrings
import ru.melritra.connect.R.string as StringResources
import ru.melritra.common.base.CoordsType
import ru.melritra.common.viewModel.updates.StatusViewModelState
import ru.melritra.common.viewModel.updates.UpdatesStatusReceivedViewModelState
import ru.melritra.common.viewModel.bluetooth.isConnectedToDevice

internal class StatusAddressObserver(
    private val owner: DeviceControlFragment
) : Function1<StatusViewModelState, Unit> {
    override fun invoke(state: StatusViewModelState) {
        if (state is UpdatesStatusReceivedViewModelState) {
            val status = state.status
            if (status != null) {
                owner.statusLineFragment?.updateStatus(status, isNewStatus = true)

                if (!owner.bluetoothViewModel.isConnectedToDevice) {
                    owner.applyStatus(status)
                }

                owner.updateMapLocation(status)

                // The LBS address is shown only when LBS coordinates are the ones in use
                val coordsType = owner.appViewModel.coordsType
                // In Auto mode the check reads the owner's lastStatus, not the incoming status:
                // LBS must be active and GPS not. If the check fails, the address label keeps its
                // previous text.
                if (coordsType == CoordsType.LBS ||
                    (coordsType == CoordsType.Auto && owner.lastStatus?.lbs?.isActive == true && owner.lastStatus?.gps?.isActive != true)
                ) {
                    val address = owner.rootView.findViewById<TextView>(IdResources.address)
                    if ((status.lbs?.radius ?: 0L) > 0) {
                        val text = owner.getString(ControlStrings.coordinates_by_lbs_message_meters) + " " + "${status.lbs?.radius}" + owner.getString(StringResources.m_label)

                        val source = SpannableString(text)
                        // With radius 300, message M and label m, the text is "M 300m" and the red
                        // span covers the last four characters. Exclusive-inclusive lets text
                        // appended later take the colour.
                        source.setSpan(
                            ForegroundColorSpan(Color.RED),
                            text.length - ("${status.lbs?.radius}" + owner.getString(StringResources.m_label)).length,
                            text.length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        address?.text = source
                    } else {
                        // A null or zero radius shows the message without a distance.
                        address?.text = owner.getString(ControlStrings.coordinates_by_lbs_message)
                    }
                }
            }
        }
    }
}
