/*
 * Turns the payment states from the profile bundles flow into screen feedback around the
 * fragment's progress indicator. The processing state shows the indicator. The failure state shows
 * an error dialog, using the state's message or a default text when it is null, and then hides the
 * indicator. The success state shows a confirmation message and then hides the indicator.
 */
package vip

import app.concurrent.DateUtils
import app.concurrent.showErrorDialog
import app.concurrent.showMessage
import ru.melritra.connect.R.string as StringResources
import ru.melritra.common.viewModel.profile.BundlesPayFailureViewModelState
import ru.melritra.common.viewModel.profile.BundlesPayProcessingViewModelState
import ru.melritra.common.viewModel.profile.BundlesPaySuccessViewModelState
import ru.melritra.common.viewModel.profile.BundlesViewModelState
import ru.melritra.feature.profile.ui.services.vip.VipFragment

class VipStateObserver(val fragment: VipFragment) : (BundlesViewModelState) -> Unit {

    override fun invoke(state: BundlesViewModelState) {
        // The when has no else branch, so any other BundlesViewModelState subtype is ignored and
        // the indicator keeps its current visibility.
        when {
            state is BundlesPayProcessingViewModelState -> fragment.progress.show()
            state is BundlesPayFailureViewModelState -> {
                DateUtils.showErrorDialog(fragment,
                        fragment.getString(StringResources.error_label),
                        state.message ?: "Не удалось подключить услугу")
                fragment.progress.hide()
            }
            state is BundlesPaySuccessViewModelState -> {
                DateUtils.showMessage(fragment, "Услуга успешно подключена", false)
                fragment.progress.hide()
            }
        }
    }
}
