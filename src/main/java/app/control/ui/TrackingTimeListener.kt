/*
 * Turns a picked time into minutes and applies it according to the host kind. ControlFragment2
 * hosts set the tracking duration, enable tracking, save the settings to the server and report the
 * result. Other hosts store an activation time and re-render it.
 */
package app.control.ui

import android.app.TimePickerDialog
import app.fragments.BaseFragment
import helpers.sendResult
import ru.melritra.connect.R.string as StringResources
import ru.melritra.feature.settings.ui.nav.main.NavMainSettingsFragment

/**
 * Универсальный слушатель выбора времени для трекинга/активации.
 * kind = 0 -> ControlFragment2
 * kind = 1 -> NavFragment, another name of ControlFragment2
 * иначе -> NavMainSettingsFragment (время активации)
 */
class TrackingTimeListener(
    private val host: BaseFragment,
    private val kind: Int
) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(
        view: android.widget.TimePicker?,
        hourOfDay: Int,
        minute: Int
    ) {
        when (kind) {
            0 -> {
                // The cast must match the kind, or it throws ClassCastException.
                val f = host as ControlFragment2
                f.appViewModel.currentDevice?.let { device ->
                    f.navSettings?.trackingDuration = hourOfDay * 60 + minute
                    f.navSettings?.trackingEnabled = true
                    f.navSettings?.let { f.settingsVM.saveToServer(it, device.id) }
                    val msg = f.getString(StringResources.command_sent_title)
                    f.sendResult("NAV", msg)
                }
            }

            // Performs the same steps as kind 0 on the same host type.
            1 -> {
                val f = host as ControlFragment2
                f.appViewModel.currentDevice?.let { device ->
                    f.navSettings?.trackingDuration = hourOfDay * 60 + minute
                    f.navSettings?.trackingEnabled = true
                    f.navSettings?.let { f.settingsVM.saveToServer(it, device.id) }
                    val msg = f.getString(StringResources.command_sent_title)
                    f.sendResult("NAV", msg)
                }
            }

            else -> {
                val f = host as NavMainSettingsFragment
                // With null navSettings the picked time is dropped and nothing is re-rendered.
                f.navSettings?.let {
                    it.activationTimeValue = hourOfDay * 60 + minute
                    f.renderActivationTime(f.navSettings!!)
                }
            }
        }
    }
}
