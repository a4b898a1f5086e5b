/*
 * Reflects bundle payment states on the roaming screen. Processing shows the progress indicator.
 * Failure passes a non-empty message to o0_2, and success passes a fixed text. Both of these hide
 * the progress again.
 */
package roaming.ui

import ru.melritra.connect.R.string as StringResources
import app.concurrent.o0_2
import ru.melritra.common.viewModel.profile.BundlesPayFailureViewModelState
import ru.melritra.common.viewModel.profile.BundlesPayProcessingViewModelState
import ru.melritra.common.viewModel.profile.BundlesPaySuccessViewModelState
import ru.melritra.common.viewModel.profile.BundlesViewModelState
import ru.melritra.feature.profile.ui.services.roaming.RoamingFragment

class RoamingStateObserver(
    private val fragment: RoamingFragment
) : (BundlesViewModelState) -> Unit {

    override fun invoke(state: BundlesViewModelState) {
        when (state) {
            is BundlesPayProcessingViewModelState -> {
                fragment.progress.show()

            }
            is BundlesPayFailureViewModelState -> {
                // A null or empty message makes no call, so hiding the progress is the only
                // feedback.
                if (!state.message.isNullOrEmpty()) {
                    o0_2.I2(
                        fragment,
                        fragment.getString(StringResources.error_label),
                        state.message!!
                    )
                }

                // Hidden after the message check so the indicator clears on every failure.
                fragment.progress.hide()
            }
            is BundlesPaySuccessViewModelState -> {
                o0_2.t1(
                    fragment,
                    "Услуга успешно подключена",
                    false
                )
                fragment.progress.hide()
            }
            // Loading the services is the profile screen's concern.
            else -> {}
        }
    }
}
