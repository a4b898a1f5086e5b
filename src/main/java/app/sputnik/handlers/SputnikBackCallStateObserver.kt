/*
 * Reacts to the result of a call back request on the recall screen by updating the send button and
 * showing a dialog. Success marks the button done and shows a fixed confirmation text. An error
 * marks the button failed and shows the server message only when it has text. Null and any other
 * state change nothing.
 */
package app.sputnik.handlers

import ru.melritra.connect.R.string as StringResources
import extensions.showError
import extensions.showMessage
import ru.melritra.connect.R.string as ProfileStrings
import ru.melritra.common.viewModel.profile.SputnikBackCallErrorViewModelState
import ru.melritra.common.viewModel.profile.SputnikBackCallSuccessViewModelState
import ru.melritra.common.viewModel.profile.SputnikBackCallViewModelState
import ru.melritra.feature.profile.ui.services.pandora_satellite.ReCallFragment

class SputnikBackCallStateObserver(private val fragment: ReCallFragment) :
    (SputnikBackCallViewModelState?) -> Unit {
    /**
     * The state is nullable; null matches neither check below, so it is ignored.
     */
    override fun invoke(state: SputnikBackCallViewModelState?) {
        if (state is SputnikBackCallSuccessViewModelState) {
            fragment.fragmentBinding.btnSendRequest?.loadingSuccessful()
            fragment.showMessage(
                fragment.getString(ProfileStrings.recall_label),
                "Заявка успешно отправлена. Ожидайте обратного звонка"
            )
            // Returns so the success case never reaches the error handling below.
            return
        }
        if (state is SputnikBackCallErrorViewModelState) {
            // The button is marked failed even when no message follows, so the user still sees the
            // failure.
            fragment.fragmentBinding.btnSendRequest?.loadingFailed()
            // A null or empty message shows no dialog; only the failed button remains.
            state.message?.let {
                if (it.isNotEmpty()) {
                    fragment.showError(
                        fragment.getString(StringResources.error_label),
                        it
                    )
                }
            }
        }
    }
}
