/*
 * Reacts to device view-model states: only RefreshedViewModelState has an effect, while refreshing
 * and any other state are ignored.
 */
package app.settings

import ru.melritra.common.viewModel.device.DeviceViewModelState
import ru.melritra.common.viewModel.device.RefreshedViewModelState
import ru.melritra.common.viewModel.device.RefreshingViewModelState
import ru.melritra.feature.settings.ui.SettingsFragment

class DeviceStateObserver(
    val fragment: SettingsFragment
) : Function1<DeviceViewModelState, Unit> {
    override fun invoke(state: DeviceViewModelState) {
        when (state) {
            is RefreshingViewModelState -> { }
            is RefreshedViewModelState -> {
                // Stops the swipe-refresh spinner before redrawing; the ?. skips this when
                // swipeRefresh is null.
                fragment.fragmentBinding.swipeRefresh?.isRefreshing = false
                fragment.updateViews()
            }
            else -> {}
        }
    }
}
