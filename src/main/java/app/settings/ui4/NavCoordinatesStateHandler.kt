/*
 * Renders settings view-model states onto the navigation-coordinates settings screen. The class
 * implements Function1, so it can be used wherever a (SettingsViewModelState) -> Unit is expected.
 * Each call first stops the swipe-refresh spinner, then toggles the loading view. It then either
 * reports a failure or copies the loaded settings into the fragment and its switches, label and
 * timeout control.
 */
package app.settings.ui4

import android.view.View
import app.concurrent.DateUtils
import ru.melritra.connect.R.array as ResourceIds
import app.config.StringRes
import ru.melritra.common.viewModel.settings.FailLoadSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadedNavSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.feature.settings.ui.nav.coordinates.NavCoordintesSettingsFragment
import ru.melritra.connect.R.string as StringResources

class NavCoordinatesStateHandler(private val fragment: NavCoordintesSettingsFragment): Function1<SettingsViewModelState, Unit> {
    override fun invoke(state: SettingsViewModelState) {
        // This is cleared for every state, including unhandled ones, so pull-to-refresh stops
        // spinning as soon as any state arrives.
        fragment.fragmentBinding.swipeRefresh?.isRefreshing = false
        when (state) {
            is LoadingSettingsViewModelState -> {
                fragment.fragmentBinding.loadingView?.visibility = View.VISIBLE
            }
            is FailLoadSettingsViewModelState -> {
                fragment.fragmentBinding.loadingView?.visibility = View.GONE
                fragment.fragmentBinding.saveButton?.loadingFailed()
                DateUtils.handleFailureCode(fragment, state.code)
                // A null or empty message shows no dialog, but the failure code above is handled
                // either way.
                state.message?.let {
                    if (it.isNotEmpty()) {
                        DateUtils.showMessage(fragment, fragment.getString(StringResources.error_label), it)
                    }
                }
            }
            is LoadedNavSettingsViewModelState -> {
                fragment.fragmentBinding.loadingView?.visibility = View.GONE
                // Null settings are reported only when the result came from the server. A null
                // local result hides the loader and leaves the current controls untouched.
                if (state.settings == null) {
                    if (state.fromServer) {
                        DateUtils.showMessage(fragment, fragment.getString(StringResources.device_settings_title), fragment.getString(StringRes.settings_does_not_read_message))
                    }
                } else {
                    // The settings are stored before binding, so the gpsTimeout line below, which
                    // reads fragment.navSettings, sees this same object.
                    fragment.navSettings = state.settings
                    fragment.fragmentBinding.useGps.isChecked = state.settings?.useGps == true
                    fragment.fragmentBinding.highAccuracy.isChecked = state.settings?.highAccuracy == true
                    fragment.fragmentBinding.agpsEnabled.isChecked = state.settings?.agpsEnabled == true
                    // gpsNumberActivation indexes the uses_gps_number string array and defaults to
                    // 0 when null. For example, a value of 2 shows the third entry, so the value
                    // must stay within the array's bounds.
                    fragment.fragmentBinding.gpsNumberActivationValue?.text = fragment.resources.getStringArray(ResourceIds.uses_gps_number)[state.settings?.gpsNumberActivation ?: 0]
                    // A null timeout is shown as 0f on the control.
                    fragment.fragmentBinding.gpsTimeout.value = (fragment.navSettings?.gpsTimeout ?: 0).toFloat()
                }
            }
            else -> {}
        }
    }
}
