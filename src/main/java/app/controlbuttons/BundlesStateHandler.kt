/*
 * Turns bundle-group view model states into effects on the control buttons screen. An error with a
 * non-empty message becomes an alert. A loaded state fills paidBundleGroup and
 * pendingPaidBundleGroup on the fragment, and the bottom command handlers read paidBundleGroup
 * before allowing command 0x0100. Loading and any other state do nothing.
 */
package app.controlbuttons

import app.extensions.showAlert
import app.extensions.showMessage
import ru.melritra.connect.R
import ru.melritra.common.viewModel.profile.BundlesGroupErrorViewModelState
import ru.melritra.common.viewModel.profile.BundlesGroupLoadedViewModelState
import ru.melritra.common.viewModel.profile.BundlesViewModelState
import ru.melritra.common.viewModel.profile.LoadingBundlesGroupViewModelState
import ru.melritra.feature.settings.ui.buttons.ControlButtonsFragment

class BundlesStateHandler(private val fragment: ControlButtonsFragment) : (BundlesViewModelState) -> Unit {

    override fun invoke(state: BundlesViewModelState) {
        when (state) {
            is BundlesGroupErrorViewModelState -> {
                state.message
                    ?.takeIf { message -> message.isNotEmpty() }
                    ?.let { message -> fragment.showAlert(fragment.getString(R.string.error_label), message) }

            }

            is LoadingBundlesGroupViewModelState -> {
            }

            is BundlesGroupLoadedViewModelState -> {
                // A null groups map leaves both fields unchanged. A non-null map overwrites both,
                // so a key absent from the map sets its field to null.
                state.groups?.let { bundlesGroups ->
                    fragment.paidBundleGroup = bundlesGroups["sputnik"]
                    fragment.pendingPaidBundleGroup = bundlesGroups["sputnik-vip"]
                    // The toast appears only when both keys are missing from the map.
                    if (fragment.paidBundleGroup == null && fragment.pendingPaidBundleGroup == null) {
                        fragment.showMessage("Не удалось загрузить информацию о статусе Kestrel-СВЯЗЬ", isShort = false)
                    }
                }
            }

            else -> {
            }
        }
    }
}
