/*
 * Handles the two kinds of click on the navigation-coordinates settings screen, chosen by the id
 * fixed at construction. With id 0 it builds a NavSettings and saves it for the current device
 * through the fragment's view model. That NavSettings takes most fields from the fragment's cached
 * navSettings and the GPS switches and timeout from the live views. It then shows a confirmation
 * and animates the save button. With any other id it opens a single-choice dialog whose pick is
 * written into fragment.navSettings, so the next save sends it.
 */
package app.settings.ui4

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import extensions.showMessage
import extensions.uiScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melritra.common.domain.entity.settings.NavSettings
import ru.melritra.feature.settings.ui.nav.coordinates.NavCoordintesSettingsFragment
import ru.melritra.connect.R.array as SettingsArrays
import ru.melritra.connect.R.string as SettingsStrings

// id 0 saves the settings, any other id picks the GPS activation number
class NavCoordinatesClickListener(
    private val fragment: NavCoordintesSettingsFragment,
    private val id: Int
) :
    View.OnClickListener {
    /**
     * One instance serves one button, because the branch depends only on the id given at
     * construction, not on the clicked view v.
     */
    override fun onClick(v: View) {
        when (id) {
            0 -> {
                // With no current device nothing is saved and no message or animation runs.
                // Inside, every navSettings field is read with a safe call, so a null navSettings
                // sends nulls for those fields. highAccuracy, useGps, gpsTimeout and agpsEnabled
                // still come from the views.
                fragment.appViewModel.currentDevice?.let { device ->
                    fragment.vm.saveToServer(
                        NavSettings(
                            ledIndication = fragment.navSettings?.ledIndication,
                            autodetectTimezone = fragment.navSettings?.autodetectTimezone,
                            utcOffsetValue = fragment.navSettings?.utcOffsetValue,
                            activationPeriodValue = fragment.navSettings?.activationPeriodValue,
                            activationTimeValue = fragment.navSettings?.activationTimeValue,
                            devicePhone = fragment.navSettings?.devicePhone,
                            balancePhone = fragment.navSettings?.balancePhone,
                            phone1 = fragment.navSettings?.phone1,
                            phone1BalanceNotification = fragment.navSettings?.phone1BalanceNotification,
                            phone1CoordinatesNotification = fragment.navSettings?.phone1CoordinatesNotification,
                            phone2 = fragment.navSettings?.phone2,
                            phone2BalanceNotification = fragment.navSettings?.phone2BalanceNotification,
                            phone2CoordinatesNotification = fragment.navSettings?.phone2CoordinatesNotification,
                            phone3 = fragment.navSettings?.phone3,
                            phone3BalanceNotification = fragment.navSettings?.phone3BalanceNotification,
                            phone3CoordinatesNotification = fragment.navSettings?.phone3CoordinatesNotification,
                            enableAcelerometr = fragment.navSettings?.enableAcelerometr,
                            acelerometrActivationBlockingTimeout = fragment.navSettings?.acelerometrActivationBlockingTimeout,
                            acelerometrSensitivity = fragment.navSettings?.acelerometrSensitivity,
                            trackingEnabled = fragment.navSettings?.trackingEnabled,
                            trackingDuration = fragment.navSettings?.trackingDuration,
                            highAccuracy = fragment.fragmentBinding.highAccuracy.isChecked,
                            useGps = fragment.fragmentBinding.useGps.isChecked,
                            gpsNumberActivation = fragment.navSettings?.gpsNumberActivation,
                            gpsTimeout =
                            ((fragment.fragmentBinding.gpsTimeout.value)).toInt(),
                            agpsEnabled = fragment.fragmentBinding.agpsEnabled.isChecked
                        ),
                        device.id
                    )
                    // Shown right after saveToServer is called; its outcome is not checked here,
                    // so the message appears whatever the server later answers.
                    fragment.showMessage(
                        fragment.getString(SettingsStrings.nav_coord_label),
                        fragment.getString(SettingsStrings.nav_settings_saved_message)
                    )
                    // The button animation runs in the fragment's UI scope: about 1 second after
                    // the click it shows success, and about 2 seconds after the click it returns
                    // to its normal state.
                    fragment.uiScope().launch {
                        delay(1000)
                        // saveButton is nullable on the binding, so with no such view both
                        // animation steps are skipped silently.
                        fragment.fragmentBinding.saveButton?.loadingSuccessful()
                        delay(1000)
                        fragment.fragmentBinding.saveButton?.reset()
                    }
                }
            }

            else -> {
                // The list comes from the uses_gps_number array and preselects the stored
                // gpsNumberActivation, or the first item when none is stored.
                MaterialDialog(fragment.requireContext()).listItemsSingleChoice(
                    items =
                    fragment.resources.getStringArray(SettingsArrays.uses_gps_number).toList(),
                    initialSelection = fragment.navSettings?.gpsNumberActivation ?: 0
                ) { _, idx, s ->
                    fragment.navSettings?.gpsNumberActivation = idx

                    // idx indexes the same array the list was built from, so it is in range. If
                    // navSettings is null the choice is not stored, but this label still changes.
                    fragment.fragmentBinding.gpsNumberActivationValue?.text =
                        fragment.resources.getStringArray(SettingsArrays.uses_gps_number)[idx]
                }.show()
            }

        }

    }
}
