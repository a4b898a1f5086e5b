/*
 * Handles the support sheet's buttons and swipe-to-refresh for the settings fragment. Type 1
 * requests an appeal in the fragment's lifecycle scope and opens the help desk chat with it as the
 * start parameter; any other type opens the chat directly. onRefresh ignores type and refreshes
 * the current device.
 */
package app.settings

import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch
import android.view.View
import com.marcoscg.dialogsheet.DialogSheet
import ru.melritra.feature.settings.ui.SettingsFragment

class SupportDialogListener(
    val fragment: SettingsFragment,
    val type: Int
) : SwipeRefreshLayout.OnRefreshListener, DialogSheet.OnPositiveClickListener, DialogSheet.OnNegativeClickListener {
    override fun onClick(view: View?) {
        when (type) {
            1 -> {
                fragment.lifecycleScope.launch {
                    fragment.progressDialog.show()
                    val appeal =
                        fragment.profileViewModel.supportAppeal(fragment.appViewModel.currentDevice!!.id)
                    fragment.progressDialog.hide()
                    // Fails early when the fragment is no longer attached
                    fragment.requireContext()
                    fragment.openTelegram("ExampleHelpDesk?start=$appeal")
                }
            }
            else -> {
                // Fails early when the fragment is no longer attached
                fragment.requireContext()
                fragment.openTelegram("ExampleHelpDesk")
            }
        }
    }

    override fun onRefresh() {
        fragment.deviceViewModel.currentDeviceRefresh()
    }
}
