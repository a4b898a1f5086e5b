package app.control.bluetooth

import app.concurrent.DateUtils
import app.concurrent.formatDate
import app.concurrent.showMessage
import events.eventSkinTextRes as getEventSkinTitleRes
import events.eventTextRes as getEventTitleRes
import app.html.HtmlTextHelper

import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.viewModel.bluetooth.BluetoothMessageFormatter
import ru.melritra.feature.control.ui.fragments.ControlFragment

class DeviceEventHandler2(private val fragment: ControlFragment) : (DeviceEvent?) -> Unit {
    
    override operator fun invoke(event: DeviceEvent?) {
        // Events are shown only while the fragment is resumed; a null event is dropped before
        // lastUpdateTime is touched.
        if (fragment.bluetoothViewModel.isConnectedToDevice() || event == null || !fragment.isResumed) return
        
        // UpdatesStatusHandler withholds its status message for 5 seconds after this time, so this
        // event message stays on screen.
        fragment.lastUpdateTime = System.currentTimeMillis()
        
        // A created value of 0 or less means no timestamp, so the "HH:mm • " prefix is left out.
        val prefix = if (event.created > 0) {
            DateUtils.formatDate(event.created, "HH:mm", true) + " • "
        } else ""
        
        // Event id 3 takes a skin-dependent title with the flag true; other ids are shown only
        // when a title resource exists.
        when (event.eventId1) {
            3 -> {
                DateUtils.showMessage(
                    fragment,
                    BluetoothMessageFormatter.format(
                        prefix,
                        HtmlTextHelper.toPlainText(
                            fragment.getString(
                                getEventSkinTitleRes(
                                    event,
                                    fragment.requireContext(),
                                    fragment.appViewModel.skinType
                                )
                            )
                        )
                    ),
                    true
                )
            }
            else -> {
                val titleRes = getEventTitleRes(event, fragment.requireContext())
                if (titleRes > 0) {
                    DateUtils.showMessage(
                        fragment,
                        "$prefix${HtmlTextHelper.toPlainText(fragment.getString(titleRes))}",
                        false
                    )
                }
            }
        }
    }
}
