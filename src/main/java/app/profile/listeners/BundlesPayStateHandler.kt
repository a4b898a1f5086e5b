/*
 * Turns payment states for AddSystemFragment into UI feedback. Processing shows the progress
 * indicator. Failure and success each show an error dialog or a confirmation message and then hide
 * the indicator. States not listed here leave the screen unchanged.
 */
package app.profile.listeners

import extensions.showAlertDialog
import extensions.showMessage
import ru.melritra.common.viewModel.profile.BundlesPayFailureViewModelState
import ru.melritra.common.viewModel.profile.BundlesPayProcessingViewModelState
import ru.melritra.common.viewModel.profile.BundlesPaySuccessViewModelState
import ru.melritra.common.viewModel.profile.BundlesViewModelState
import ru.melritra.feature.profile.ui.services.add_system.AddSystemFragment
import ru.melritra.connect.R

class BundlesPayStateHandler(val fragment: AddSystemFragment) : (BundlesViewModelState) -> Unit {

    override fun invoke(state:BundlesViewModelState) {
        when (state) {
            is BundlesPayProcessingViewModelState -> {
                fragment.run {
                    progress.show()
                }
            }
            is BundlesPayFailureViewModelState -> {
                fragment.run {
                    // A null or empty failure message skips the dialog, but the progress indicator
                    // is still hidden below.
                    if (!state.message.isNullOrEmpty())
                        showAlertDialog(
                            getString(R.string.error_label),
                            state.message!!
                        )
                    progress.hide()
                }
            }
            is BundlesPaySuccessViewModelState -> {
                fragment.run {
                    // The confirmation is shown before progress is hidden, in the same order as in
                    // the failure branch.
                    showMessage(
                        "Услуга успешно подключена",
                        false
                    )
                    progress.hide()
                }
            }
            else -> {}
        }
    }
}
