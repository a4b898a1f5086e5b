/*
 * Handles settings view-model states for the control fragment. A failed load shows its error code,
 * and also an error dialog when there is a message. A loaded state stores the settings on the
 * fragment and applies them. All other states are ignored.
 */
package app.control.ui

import app.concurrent.DateUtils
import app.concurrent.showErrorDialog
import ru.melritra.connect.R.string as StringResources
import ru.melritra.common.viewModel.settings.FailLoadSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadedNavSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState

class SettingsStateHandler(private val fragment: ControlFragment2) :
    (SettingsViewModelState) -> Unit {

    override fun invoke(result: SettingsViewModelState) {
        when (result) {
            is FailLoadSettingsViewModelState -> {
                DateUtils.showErrorCode(fragment, result.code)
                // The error code is shown for every failure, but a null or empty message skips the
                // dialog.
                if (result.message?.isNotEmpty() == true) {
                    DateUtils.showErrorDialog(
                        fragment,
                        fragment.getString(StringResources.error_label),
                        result.message!!
                    )

                }
            }

            is LoadedNavSettingsViewModelState -> {
                // This is assigned even when null, so later status handling sees no heater type.
                // applyNavSettings runs only for non-null settings.
                fragment.navSettings = result.settings
                result.settings?.let {
                    fragment.applyNavSettings(it)
                }
            }

            else -> {}
        }
    }

}
