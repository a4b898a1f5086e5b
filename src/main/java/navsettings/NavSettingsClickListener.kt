/*
 * One click listener serves three controls of the nav settings screen, and the id given at
 * construction picks which. Id 0 saves the settings to the server, 1 opens a sheet for the
 * activation period, and any other value opens a time picker for the activation time. The listener
 * only reads from the fragment (navSettings, binding, view models). Choices made in the dialogs
 * come back through ActivationPeriodListener and TrackingTimeListener. The period sheet hands the
 * same three pickers to PickerSyncListener, so choosing a day clears hours and minutes.
 */
package navsettings

import android.app.TimePickerDialog
import android.view.View
import android.widget.NumberPicker

import androidx.core.content.ContextCompat

import com.marcoscg.dialogsheet.DialogSheet

import app.concurrent.DateUtils
import ru.melritra.connect.R.layout as LayoutIds
import ru.melritra.connect.R.id as NavIds
import ru.melritra.connect.R.array as ResourceIds
import app.config.StringRes

import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

import app.control.ui.TrackingTimeListener

import ru.melritra.common.domain.entity.settings.NavSettings
import ru.melritra.feature.settings.ui.nav.main.NavMainSettingsFragment

import ru.melritra.connect.R.color as ColorIds

/**
 * The id is fixed for the life of the instance, so each control needs its own listener.
 */
class NavSettingsClickListener(private val fragment: NavMainSettingsFragment, private val id: Int)
  : View.OnClickListener {

    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                // Without a current device nothing happens. Only the two switches and the UTC
                // offset come from the screen. All other fields are copied from the loaded
                // navSettings, so they are null if it was never loaded. The offset is shown in
                // hours and sent in minutes, so 5.5 is sent as 330.
                fragment.appViewModel.currentDevice?.let { currentDevice ->
                    fragment.vm.saveToServer(
                        NavSettings(
                            ledIndication = fragment.fragmentBinding.ledIndication?.isChecked,
                            autodetectTimezone = fragment.fragmentBinding.autodetectTimezone?.isChecked,
                            utcOffsetValue = (fragment.fragmentBinding.utcOffset.value * 60).toInt(),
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
                            highAccuracy = fragment.navSettings?.highAccuracy,
                            useGps = fragment.navSettings?.useGps,
                            gpsNumberActivation = fragment.navSettings?.gpsNumberActivation,
                            gpsTimeout = fragment.navSettings?.gpsTimeout
                        ), currentDevice.id
                    )
                    // The info dialog appears as soon as saveToServer returns, and nothing here
                    // checks the outcome of the save.
                    DateUtils.showInfoDialog(
                        fragment, fragment.getString(StringRes.nav_main_settings_label),
                        fragment.getString(StringRes.nav_settings_saved_message),
                    )
                    // The animation runs in the fragment's lifecycle scope, so it is cancelled
                    // when that lifecycle is destroyed.
                    fragment.lifecycleScope.launch { SaveButtonAnimation(fragment).animate() }
                }
            }
            1 -> {
                // A new sheet and new pickers are built on every click, so nothing is kept between
                // openings.
                val sheet = DialogSheet(fragment.requireActivity())
                val sheetView = View.inflate(fragment.context, LayoutIds.dialog_select_activation_period, null)
                sheet.setView(sheetView)

                val dayPicker = sheetView.findViewById<NumberPicker>(NavIds.daysPicker)
                val hourPicker = sheetView.findViewById<NumberPicker>(NavIds.hoursPicker)
                val minutePicker = sheetView.findViewById<NumberPicker>(NavIds.minutesPicker)

                // The positive button gets these same picker instances, and
                // ActivationPeriodListener reads their values only when OK is pressed.
                sheet
                    .setButtonsColorRes(ColorIds.main_color)
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            ColorIds.main_bg_color
                        )
                    )
                    .setPositiveButton(
                        "OK",
                        ActivationPeriodListener(
                            fragment,
                            dayPicker,
                            hourPicker,
                            minutePicker
                        )
                    )

                // The days picker ranges over the indices of the string array and shows the array
                // entries. Its value is an index, which ActivationPeriodListener multiplies by
                // 1440 as if it were a day count.
                val dayArray = fragment.resources.getStringArray(ResourceIds.act_time_days_array)
                dayPicker.maxValue = dayArray.size - 1
                dayPicker.minValue = 0
                dayPicker.displayedValues = dayArray
                hourPicker.maxValue = 23
                hourPicker.minValue = 0
                minutePicker.maxValue = 59
                minutePicker.minValue = 0

                // The listeners are attached before the stored value is loaded below.
                // NumberPicker.setValue does not fire OnValueChangeListener, so a stored mix of
                // days and hours is shown as it is.
                dayPicker.setOnValueChangedListener(PickerSyncListener(dayPicker, hourPicker, minutePicker, 0))
                hourPicker.setOnValueChangedListener(PickerSyncListener(dayPicker, hourPicker, minutePicker, 1))
                minutePicker.setOnValueChangedListener(PickerSyncListener(dayPicker, hourPicker, minutePicker, 2))

                // For 1565 stored minutes: days = 1565 / 1440 = 1, hours = 125 / 60 = 2, minutes =
                // 1565 % 60 = 5. With no stored value, all pickers stay at 0.
                if (fragment.navSettings != null && fragment.navSettings!!.activationPeriodValue != null) {
                    val minutes = fragment.navSettings!!.activationPeriodValue!!
                    val days = minutes / (60 * 24)
                    val hours = (minutes % (60 * 24)) / 60
                    val min = minutes % 60
                    dayPicker.value = days
                    hourPicker.value = hours
                    minutePicker.value = min
                }
                sheet.show()
            }
            else -> {
                // A 24-hour time picker opens at the stored activation time, split into hours and
                // minutes: 570 opens at 9:30, and null opens at 00:00. The chosen time goes to
                // TrackingTimeListener.
                TimePickerDialog(
                    fragment.requireContext(),
                    TrackingTimeListener(fragment, 2),
                    (fragment.navSettings?.activationTimeValue ?: 0) / 60,
                    (fragment.navSettings?.activationTimeValue ?: 0) % 60,
                    true
                ).show()
            }
        }
    }
}
