/*
 * Handles bundle-group loading results. An error with a message shows an alert, and loading states
 * do nothing. A loaded result stores two named groups on the fragment and warns the user when
 * neither is present.
 */
package app.control2

import app.concurrent.DateUtils
import app.concurrent.showAlert
import app.concurrent.showMessage
import ru.melritra.connect.R.string as StringResources
import kotlin.jvm.internal.Lambda
import ru.melritra.common.viewModel.profile.BundlesGroupErrorViewModelState
import ru.melritra.common.viewModel.profile.BundlesGroupLoadedViewModelState
import ru.melritra.common.viewModel.profile.BundlesViewModelState
import ru.melritra.common.viewModel.profile.LoadingBundlesGroupViewModelState

class BundlesStateObserver(private val fragment: DeviceControlFragment
) : Lambda<Unit>(1), Function1<BundlesViewModelState, Unit> {
    override fun invoke(bundlesState: BundlesViewModelState) {
        if (bundlesState is BundlesGroupErrorViewModelState) {
            // An error with a null or empty message is ignored without any feedback.
            if (!bundlesState.message.isNullOrEmpty())
                DateUtils.showAlert(
                    fragment,
                    fragment.getString(StringResources.error_label),
                    bundlesState.message!!
                )
        } else if (bundlesState is LoadingBundlesGroupViewModelState) {
        } else if (bundlesState is BundlesGroupLoadedViewModelState) {
            // A null groups map leaves both fragment fields holding their previous values.
            bundlesState.groups?.also { groups ->
                fragment.paidBundleGroup = groups["sputnik"]
                // A missing key yields null, so an earlier group is overwritten with null rather
                // than kept.
                fragment.pendingPaidBundleGroup = groups["sputnik-vip"]

                // The warning appears only when both keys are absent; one present group is enough
                // to stay silent.
                if (fragment.paidBundleGroup == null && fragment.pendingPaidBundleGroup == null) {
                    DateUtils.showMessage(
                        fragment,
                        "Не удалось загрузить информацию о статусе Pandora-СПУТНИК",
                        false
                    )
                }
            }
        }
    }
}
