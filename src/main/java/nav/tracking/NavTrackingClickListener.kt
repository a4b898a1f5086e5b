/*
 * Handles taps on the navigation tracking settings screen, choosing what to do from the integer
 * action given at construction. Action 0 builds a NavSettings for the current device and sends it
 * through the fragment's view model, then animates the save button. Actions 1 and 2 open 24-hour
 * time pickers whose results come back through TimeSetListener. Action 3 and every other value
 * open single-choice lists. Every branch reads or changes state held by the fragment, mainly its
 * cached navSettings.
 */
package nav.tracking

import android.app.TimePickerDialog
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melritra.common.domain.entity.settings.NavSettings
import ru.melritra.connect.R
import ru.melritra.feature.settings.ui.nav.tracking.NavTrackingSettingsFragment
import utils.showMessage

class NavTrackingClickListener(val fragment: NavTrackingSettingsFragment, val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Without a current device nothing is saved, no message appears and the save
                // button is left as it is. The accelerometer, sensitivity, tracking-mode and block
                // switches are read from the live widgets, with the slider value truncated by
                // toInt. Every other field is copied from navSettings, so picker and list choices
                // reach the server only after they have been written there.
                fragment.appViewModel.currentDevice?.let { device ->
                    fragment.vm.saveToServer(
                        NavSettings(
                            fragment.navSettings?.ledIndication,
                            fragment.navSettings?.autodetectTimezone,
                            fragment.navSettings?.utcOffsetValue,
                            fragment.navSettings?.activationPeriodValue,
                            fragment.navSettings?.activationTimeValue,
                            fragment.navSettings?.devicePhone,
                            fragment.navSettings?.balancePhone,
                            fragment.navSettings?.phone1,
                            fragment.navSettings?.phone1BalanceNotification,
                            fragment.navSettings?.phone1CoordinatesNotification,
                            fragment.navSettings?.phone2,
                            fragment.navSettings?.phone2BalanceNotification,
                            fragment.navSettings?.phone2CoordinatesNotification,
                            fragment.navSettings?.phone3,
                            fragment.navSettings?.phone3BalanceNotification,
                            fragment.navSettings?.phone3CoordinatesNotification,
                            fragment.fragmentBinding.enableAccelerometer.isChecked,
                            fragment.navSettings?.acelerometrActivationBlockingTimeout,
                            fragment.fragmentBinding.accelerometrSensitivity.value.toInt(),
                            fragment.fragmentBinding.enableTrackingMode.isChecked,
                            fragment.navSettings?.trackingDuration,
                            fragment.navSettings?.highAccuracy,
                            fragment.navSettings?.useGps,
                            fragment.navSettings?.gpsNumberActivation,
                            fragment.navSettings?.gpsTimeout,
                            fragment.navSettings?.exitModeValue,
                            null,
                            fragment.navSettings?.heaterType,
                            fragment.fragmentBinding.linInputBlock.isChecked,
                            fragment.fragmentBinding.trackingBlock.isChecked,
                            fragment.fragmentBinding.rhmBlock.isChecked,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null
                        ),
                        device.id
                    )

                    // The confirmation is shown as soon as saveToServer returns, and nothing here
                    // checks whether the save succeeded.
                    fragment.showMessage(fragment.getString(R.string.nav_tracking_label), fragment.getString(R.string.nav_settings_saved_message))
                    // The coroutine runs in the fragment's lifecycle scope, so it is cancelled if
                    // the fragment is destroyed. The button shows success after one second and
                    // resets one second later.
                    fragment.lifecycleScope.launch {
                        delay(1000)
                        fragment.fragmentBinding.saveButton?.loadingSuccessful()
                        delay(1000)
                        fragment.fragmentBinding.saveButton?.reset()
                    }
                }
            }
            1 -> {
                // The timeout is kept as a total number of minutes, so dividing by 60 gives the
                // hour and the remainder gives the minute: 135 opens as 2:15. A missing value
                // opens at 0:00. Mode 0 makes TimeSetListener write the result back to the
                // blocking timeout.
                val dialog = TimePickerDialog(
                    fragment.requireContext(),
                    TimeSetListener(fragment, 0),
                    (fragment.navSettings?.acelerometrActivationBlockingTimeout ?: 0) / 60,
                    (fragment.navSettings?.acelerometrActivationBlockingTimeout
                        ?: 0) % 60,
                    true
                )
                dialog.show()
            }
            2 -> {
                // Uses the same minutes split for trackingDuration. Mode 1 sends the result to
                // trackingDuration.
                val dialog = TimePickerDialog(
                    fragment.requireContext(),
                    TimeSetListener(fragment, 1),
                    (fragment.navSettings?.trackingDuration ?: 0) / 60,
                    (fragment.navSettings?.trackingDuration
                        ?: 0) % 60,
                    true
                )
                dialog.show()
            }
            3 -> {
                // The chosen index is stored as exitModeValue, so the order of exit_mode_values
                // decides the stored number. When no value is set, the first item is preselected.
                MaterialDialog(fragment.requireContext()).apply {
                    this.listItemsSingleChoice(
                        items = fragment.resources.getStringArray(R.array.exit_mode_values).toList(),
                        initialSelection = fragment.navSettings?.exitModeValue ?: 0
                    ) { _, index, _ ->
                        fragment.navSettings?.exitModeValue = index

                        // If navSettings is null, the label still changes but no value is stored.
                        fragment.fragmentBinding.exitMode?.text =
                            fragment.resources.getStringArray(R.array.exit_mode_values)[index]
                    }
                    show()
                }
            }
            else -> {
                // Any action other than 0 to 3 ends up here and edits heaterType in the same way.
                MaterialDialog(fragment.requireContext()).apply {
                    this.listItemsSingleChoice(
                        items = fragment.resources.getStringArray(R.array.heater_type_array).toList(),
                        initialSelection = fragment.navSettings?.heaterType ?: 0
                    ) { _, index, _ ->
                        fragment.navSettings?.heaterType = index

                        fragment.fragmentBinding.heaterType?.text =
                            fragment.resources.getStringArray(R.array.heater_type_array)[index]
                    }
                    show()
                }
            }
        }
    }
}
