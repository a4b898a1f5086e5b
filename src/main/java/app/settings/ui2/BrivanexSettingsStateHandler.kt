/*
 * Renders each SettingsViewModelState onto the binding of a DeviceBrivanexSettingsFragment; as a
 * Function1 it can be passed wherever a (SettingsViewModelState) -> Unit callback is expected.
 * Each call clears the swipe-refresh spinner, then branches on the state type: saving and saved
 * drive the save button's loading animation, a failed load shows an error code or message, and a
 * loaded state copies the settings into the switches and sliders. Other subtypes change nothing
 * further.
 */
package app.settings.ui2

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.melritra.connect.R.string as StringResources
import app.concurrent.DateUtils
import app.config.StringRes
import ru.melritra.common.viewModel.settings.FailLoadSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SavedSettingsViewModelState
import ru.melritra.common.viewModel.settings.SavingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.feature.settings.ui.device.brivanex.DeviceBrivanexSettingsFragment

class BrivanexSettingsStateHandler(private val fragment: DeviceBrivanexSettingsFragment): Function1<SettingsViewModelState, Unit> {
    override fun invoke(state: SettingsViewModelState) {
        // This runs before the when, so the refresh indicator stops for every state, including
        // subtypes that fall to the empty else branch.
        fragment.fragmentBinding.swipeRefresh?.isRefreshing = false

        when(state) {
            is SavingSettingsViewModelState -> {
                // While saving, the save button shows its own progress and loadingView is hidden.
                fragment.fragmentBinding.loadingView?.visibility = View.GONE
                fragment.fragmentBinding.saveButton?.startLoading()
            }
            is SavedSettingsViewModelState -> {
                // Unlike the saving branch, the saved branch makes loadingView visible again
                // alongside the button's success mark.
                fragment.fragmentBinding.loadingView?.visibility = View.VISIBLE
                fragment.fragmentBinding.saveButton?.loadingSuccessful()

                // Launches the follow-up coroutine on the fragment's scope with default context and start
                fragment.lifecycleScope.launch { fragment.saveButtonResetCoroutine() }
            }
            is LoadingSettingsViewModelState -> {
                fragment.fragmentBinding.loadingView?.visibility = View.VISIBLE
            }
            is FailLoadSettingsViewModelState -> {
                fragment.fragmentBinding.loadingView?.visibility = View.GONE
                fragment.fragmentBinding.saveButton?.loadingFailed()

                // A non-null code takes priority over the message: code 5 with any message shows
                // only the code, and with no code, a null or empty message shows no dialog,
                // leaving only the button's failure mark.
                if (state.code != null) {
                    DateUtils.showErrorCode(fragment, state.code)
                } else if (!state.message.isNullOrEmpty()) {
                    DateUtils.showMessageDialog(fragment, fragment.getString(StringResources.error_label), state.message!!)
                }
            }
            is LoadedSettingsViewModelState -> {
                fragment.fragmentBinding.loadingView?.visibility = View.GONE

                // A null settings object shows the settings_does_not_read_message dialog only when
                // fromServer is true; otherwise loadingView stays hidden and the controls are left
                // untouched.
                if (state.settings == null) {
                    if(state.fromServer) {
                        DateUtils.showMessageDialog(
                            fragment,
                            fragment.getString(StringResources.device_settings_title),
                            fragment.getString(StringRes.settings_does_not_read_message)
                        )
                    }
                } else {
                    // settings is non-null in this branch, yet each field is still read with ?.
                    // and a default: a null flag unchecks its switch, a null number sets its
                    // slider to 0f, and a value such as 22 becomes 22.0f.
                    fragment.fragmentBinding.brivanexEnabled.isChecked = state.settings?.brivanexEnabled ?: false
                    fragment.fragmentBinding.dontStopBrivanex.isChecked = state.settings?.dontStopBrivanex ?: false
                    fragment.fragmentBinding.brivanexOnTemp.value = (state.settings?.brivanexOnTemp ?: 0).toFloat()
                    fragment.fragmentBinding.brivanexTime.value = (state.settings?.brivanexTime ?: 0).toFloat()
                    fragment.fragmentBinding.brivanexOffTemp.value = (state.settings?.brivanexOffTemp ?: 0).toFloat()

                    // Only an explicit true shows the brivanexSettings group, at full alpha; false
                    // or null hides it with alpha 0 and GONE.
                    if(state.settings?.brivanexEnabled == true) {
                        fragment.fragmentBinding.brivanexSettings.alpha = 1f
                        fragment.fragmentBinding.brivanexSettings.visibility = View.VISIBLE
                    } else {
                        fragment.fragmentBinding.brivanexSettings.alpha = 0f
                        fragment.fragmentBinding.brivanexSettings.visibility = View.GONE
                    }
                }
            }
            else -> {}
        }
    }
}
