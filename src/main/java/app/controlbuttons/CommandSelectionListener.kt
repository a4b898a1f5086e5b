/*
 * When the center control button is clicked, opens a single-choice list of commands and hands the
 * pick to CenterCommandListener along with the same id list. The list starts from a fixed set of
 * ids. Checks on the current device, the tracking and extended-profile flags, the climate settings
 * of the last status and paid-service availability add more ids. Every other button event is
 * ignored.
 */
package app.controlbuttons

import controls.ButtonCallback
import controls.ButtonEvent
import app.config.AppConfig
import extensions.getResourceId
import app.extensions.isPaidServiceAvailable
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import ru.melritra.feature.settings.ui.buttons.ControlButtonsFragment
import ru.melritra.common.domain.entity.updates.isAvailable

internal class CommandSelectionListener(private val fragment: ControlButtonsFragment) :
    ButtonCallback {
    /**
     * Press, release, long-press and panel-toggle callbacks are empty, so only clicks do anything.
     */
    override fun onPress(type: ButtonEvent) {
    }

    override fun onClick(type: ButtonEvent) {
        when (type) {
            ButtonEvent.CENTER -> {
                val fragment = this.fragment
                val appViewModel1 = fragment.appViewModel
                val currentDevice1 = appViewModel1.currentDevice
                // A camper device gets no dialog, so its center command can't be changed from
                // here.
                if (currentDevice1 != null && currentDevice1.isCamper) {
                    return
                }
                // Base ids in display order; the checks below append to the end, except 256, which
                // is inserted first.
                val arrayList1 = arrayListOf(33, 34, 4, 21, 23, 35, 255, 40)
                if (AppConfig.IS_ENABLED_TRACKING) {
                    val appViewModel = fragment.appViewModel
                    val currentDevice = appViewModel.currentDevice
                    // 16 is added only when a current device exists and withoutGsm is not true.
                    if (currentDevice != null && true != currentDevice.withoutGsm) {
                        arrayList1.add(16)
                    }
                }
                val appViewModel2 = fragment.appViewModel
                val currentDevice2 = appViewModel2.currentDevice
                // 50 is added for a moto device, or else for a stealth-mode one; the else branch
                // keeps it from being added twice when both hold.
                if (currentDevice2 != null && currentDevice2.isMoto) {
                    arrayList1.add(50)
                } else {
                    val appViewModel3 = fragment.appViewModel
                    val currentDevice3 = appViewModel3.currentDevice
                    if (currentDevice3 != null && currentDevice3.isStealthMode) {
                        arrayList1.add(50)
                    }
                }
                val appViewModel4 = fragment.appViewModel
                val currentDevice4 = appViewModel4.currentDevice
                if (currentDevice4 != null && currentDevice4.isObdCodes) {
                    val currentDevice5 = fragment.appViewModel.currentDevice
                    // The two OBD ids are added as a pair, and only when the device also has GSM.
                    if (currentDevice5 != null && !currentDevice5.withoutGsm) {
                        arrayList1.add(57857)
                        arrayList1.add(57856)
                    }
                }
                val lastStatus = fragment.updatesViewModel.lastStatus
                if (lastStatus != null) {
                    val climateControlSettings = lastStatus.climateControlSettings
                    if (climateControlSettings != null && climateControlSettings.isAvailable) {
                        // The climate id needs a last status whose climate settings exist and
                        // report isAvailable.
                        arrayList1.add(58636)
                    }
                }
                if (fragment.requireContext().isPaidServiceAvailable()) {
                    if (AppConfig.IS_EXTENDED_PROFILE) {
                        val appViewModel = fragment.appViewModel
                        val currentDevice = appViewModel.currentDevice
                        if (currentDevice != null && !currentDevice.withoutGsm) {
                            // Index 0 puts 256 at the top and shifts every other id down one; with
                            // no other extras, id 4 moves from position 2 to 3.
                            arrayList1.add(0, 256)
                        }
                    }
                }
                // Titles are looked up by the resource name "command_<id>_button_title"
                val arrayList3 = arrayList1.map { next ->
                    val context1 = fragment.requireContext()
                    val context2 = fragment.requireContext()
                    context1.getString(context2.getResourceId("command_${next}_button_title", "string"))
                }
                // Titles are mapped after the id list is final, so row i shows arrayList1[i]. The
                // initial selection is the current center command's position, or -1 if that
                // command isn't offered.
                MaterialDialog(
                    fragment.requireContext()
                ).listItemsSingleChoice(null,
                    arrayList3,
                    null,
                    arrayList1.indexOf(fragment.appViewModel.centerCommand),
                    true,
                    selection = CenterCommandListener(arrayList1, fragment)
                ).show()
            }

            else -> {
            }
        }
    }

    override fun onRelease(value: Int, type: ButtonEvent) {
    }

    override fun onLongPress(value: Int, type: ButtonEvent) {
    }

    override fun onPanelToggle(enabled: Boolean) {
    }
}
