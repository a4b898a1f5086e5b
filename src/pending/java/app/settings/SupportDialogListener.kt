package app.settings

import android.view.View
import c8.y_2
import com.marcoscg.dialogsheet.DialogSheet
import app.concurrent.o0_2
import ru.melritra.feature.settings.ui.SettingsFragment
import x4.n_2

/**
 * Type 1 sends an appeal for the current device; any other type opens the bot without a start
 * parameter.
 */
class SupportDialogListener(
    val fragment: SettingsFragment,
    val type: Int
) : n_2, DialogSheet.OnPositiveClickListener, DialogSheet.OnNegativeClickListener {
    override fun onClick(view: View?) {
        when (type) {
            1 -> {
                y_2.H1(o0_2.k1(fragment), null, null, {
                    fragment.progress.show()
                    val appeal =
                        fragment.profileViewModel.supportAppeal(fragment.appViewModel.currentDevice!!.id)
                    fragment.progress.hide()
                    // Fails early when the fragment is no longer attached
                    fragment.requireContext()
                    // The appeal result goes into the start parameter.
                    fragment.openTelegram("ExampleHelpDesk?start=$appeal")
                }, 3)
            }
            else -> {
                // Fails early when the fragment is no longer attached
                fragment.requireContext()
                fragment.openTelegram("ExampleHelpDesk")
            }
        }
    }

    /**
     * Refreshes the current device; it takes no view.
     */
    override fun a() {
        fragment.deviceViewModel.currentDeviceRefresh()
    }
}
