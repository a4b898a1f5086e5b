package app.control.ui

import android.view.View
import com.marcoscg.dialogsheet.DialogSheet
import helpers.sendResult
import resources.StringResources

/**
 * Обработчик подтверждения в диалоге трекинга.
 * kind = 0 -> отключить трекинг; иначе -> выбрать длительность трекинга.
 */
class NavTrackingClickListener(
    private val fragment: ControlFragment2,
    private val kind: Int
) : DialogSheet.OnPositiveClickListener {

    /**
     * kind 0 turns tracking off and saves right away. Any other kind opens a time picker whose
     * result is applied by TrackingTimeListener with kind 0.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // When no device is selected, nothing is saved or reported.
                fragment.appViewModel.currentDevice?.let { device ->
                    fragment.navSettings?.trackingEnabled = false
                    fragment.navSettings?.let { fragment.settingsVM.saveToServer(it, device.id) }
                    val msg = fragment.getString(StringResources.command_sent_title)
                    fragment.sendResult("NAV", msg)
                }
            }

            else -> {
                val ctx = fragment.requireContext()
                val listener = TrackingTimeListener(fragment, 0)
                // trackingDuration is in minutes. For example, 95 opens the picker at 1:35, and
                // null opens it at 0:00.
                val h = (fragment.navSettings?.trackingDuration ?: 0) / 60
                val m = (fragment.navSettings?.trackingDuration ?: 0) % 60
                android.app.TimePickerDialog(ctx, listener, h, m, true).show()
            }
        }
    }
}
