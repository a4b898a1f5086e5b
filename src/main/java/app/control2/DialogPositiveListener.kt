/*
 * Handles the OK button of a confirmation sheet by action code. Code 0 sends command 4 for the
 * current device through the updates view model. Any other code navigates to the services
 * navigation graph with default options and no arguments.
 */
package app.control2

import android.view.View
import androidx.navigation.fragment.findNavController
import app.navigation.navigateWithOptions
import ru.melritra.connect.R.id as DevicesNavGraphIds
import app.support.DefaultNavOptions
import com.marcoscg.dialogsheet.DialogSheet

internal class DialogPositiveListener(
    private val host: DeviceControlFragment,
    private val action: Int
) : DialogSheet.OnPositiveClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Without a current device the click does nothing.
                val device = host.appViewModel.currentDevice ?: return
                host.updatesVM.sendCommand(
                    4,
                    device.id
                )
            }

            else -> {
                navigateWithOptions(
                    DefaultNavOptions,
                    false,
                    host.findNavController(),
                    DevicesNavGraphIds.feature_profile_pandor_services_nav_graph,
                    null
                )
            }
        }
    }
}
