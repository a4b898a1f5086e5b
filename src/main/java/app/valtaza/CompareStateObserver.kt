package app.valtaza

import app.extensions.showAlert
import app.extensions.showMessage
import resources.StringResources
import ru.melritra.common.viewModel.profile.BundlesPayFailureViewModelState
import ru.melritra.common.viewModel.profile.BundlesPayProcessingViewModelState
import ru.melritra.common.viewModel.profile.BundlesPaySuccessViewModelState
import ru.melritra.common.viewModel.profile.BundlesViewModelState
import ru.melritra.feature.profile.ui.services.pandora_nav_08.Nav08TariffsFragment

/**
 * Implementing Function1 lets an instance be passed wherever a (BundlesViewModelState) -> Unit is
 * expected. Only the processing, failure and success pay states change the UI. Any other state is
 * ignored.
 */
internal class CompareStateObserver(private val fragment: Nav08TariffsFragment) : Function1<BundlesViewModelState, Unit> {
    override fun invoke(state: BundlesViewModelState) {
        when (state) {
            is BundlesPayProcessingViewModelState -> {
                fragment.showMessage("Отправка...", true)
            }
            is BundlesPayFailureViewModelState -> {
                // Uses a fixed text when the failure state carries no message.
                fragment.showAlert(
                    fragment.getString(StringResources.error_label),
                    state.message ?: "Не удалось подключить услугу"
                )
            }
            is BundlesPaySuccessViewModelState -> {
                fragment.showMessage("Услуга успешно подключена", false)
            }
        }
    }
}
