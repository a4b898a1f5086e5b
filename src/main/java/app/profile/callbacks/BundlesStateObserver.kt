/*
 * Observer that turns bundle view model states into profile fragment updates. A loaded state
 * stores its groups map in fragment.pendingMap, which ProfileClickListener later reads by key. An
 * error state with a non-empty message shows an error dialog. Loading and other states change
 * nothing.
 */
package app.profile.callbacks

import ru.melritra.connect.R.string as StringResources
import extensions.showErrorDialog
import ru.melritra.common.viewModel.profile.BundlesGroupErrorViewModelState
import ru.melritra.common.viewModel.profile.BundlesGroupLoadedViewModelState
import ru.melritra.common.viewModel.profile.BundlesViewModelState
import ru.melritra.common.viewModel.profile.LoadingBundlesGroupViewModelState
import ru.melritra.feature.profile.ui.ProfileFragment

class BundlesStateObserver(val fragment: ProfileFragment) : (BundlesViewModelState) -> Unit {

    override fun invoke(state: BundlesViewModelState) {
        when (state) {
            is LoadingBundlesGroupViewModelState -> {
            }

            is BundlesGroupLoadedViewModelState -> {
                // The whole map is replaced, so keys missing from a new load are gone afterwards.
                fragment.pendingMap = state.groups
            }

            is BundlesGroupErrorViewModelState -> {
                when {
                    // A null or empty message shows no dialog at all, and the non-null assertion
                    // below depends on this check.
                    !state.message.isNullOrEmpty() -> {
                        showErrorDialog(fragment, fragment.getString(StringResources.error_label),
                            state.message!!)
                    }
                }
            }
            // The purchase states are the service screens' concern.
            else -> {}
        }
    }
}
