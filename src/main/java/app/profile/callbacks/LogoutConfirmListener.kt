/*
 * One listener object serves two roles on the profile screen. Confirming the logout dialog stops
 * updates, logs out and then runs navigation setup in the fragment's coroutine scope. A swipe
 * refresh reloads the profile and, when there is a current device, that device's paid bundles.
 */
package app.profile.callbacks

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.marcoscg.dialogsheet.DialogSheet
import extensions.fragmentScope
import kotlinx.coroutines.launch
import ru.melritra.feature.profile.ui.ProfileFragment

class LogoutConfirmListener(val fragment: ProfileFragment) : DialogSheet.OnPositiveClickListener, SwipeRefreshLayout.OnRefreshListener {

    override fun onClick(v: View?) {
        fragment.updatesViewModel.stopUpdates()
        fragment.loginViewModel.logout()

        fragmentScope(fragment).launch {
            fragment.navigationSetupCoroutine()
        }
    }

    override fun onRefresh() {
        fragment.profileViewModel.load()
        // With no current device only the profile is reloaded.
        fragment.appViewModel.currentDevice?.let { fragment.profileViewModel.getPaidBundlesGroup(it.id) }
    }
}
