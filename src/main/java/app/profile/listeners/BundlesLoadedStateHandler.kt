/*
 * Applies a loaded bundle list to AddSystemFragment. A BundlesLoadedViewModelState stores its
 * bundles on the fragment. If a bundle named "plus1alarm" is found, it becomes both the
 * single-alarm reference and the current selection, its yearly price goes on the cost label, and
 * the profit label is hidden. Any other state is ignored.
 */
package app.profile.listeners

import android.view.View
import ru.melritra.common.viewModel.profile.BundlesLoadedViewModelState
import ru.melritra.common.viewModel.profile.BundlesViewModelState
import ru.melritra.feature.profile.ui.services.add_system.AddSystemFragment

class BundlesLoadedStateHandler(val fragment: AddSystemFragment) : (BundlesViewModelState) -> Unit {

    override fun invoke(state:BundlesViewModelState) {
        if (state is BundlesLoadedViewModelState) {
            fragment.run {
                // A null list is stored as empty, so paidBundles is never set to null here.
                paidBundles = state.bundles ?: emptyList()
                if (findBundleByName("plus1alarm") != null) {
                    val defaultBundle = findBundleByName("plus1alarm")!!
                    plus1alarm = defaultBundle
                    currentBundle = defaultBundle
                    fragmentBinding?.cost?.run {
                        text = "Подключить за ${defaultBundle.price}\u20BD/год"
                    }
                    fragmentBinding?.profit?.run {
                        visibility = View.GONE
                    }
                }
            }
        }
    }

}
