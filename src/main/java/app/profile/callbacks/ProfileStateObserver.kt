/*
 * Updates the profile fragment's views from profile view-model states. A loaded state stops the
 * refresh indicator, hides the spinner and fills the name fields. It then calls the
 * last-device-status use case for the stored current device and, if that succeeds with a balance,
 * shows the balance and stores it on the fragment. An error state opens a coded error dialog or a
 * titled message dialog; the loading state changes nothing.
 */
package app.profile.callbacks

import android.view.View
import ru.melritra.connect.R.string as StringResources
import extensions.showErrorDialog
import extensions.showSimpleMessageDialog
import ru.melritra.common.base.Response
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusRequest
import ru.melritra.common.viewModel.profile.LoadingProfileViewModelState
import ru.melritra.common.viewModel.profile.ProfileErrorViewModelState
import ru.melritra.common.viewModel.profile.ProfileLoadedViewModelState
import ru.melritra.common.viewModel.profile.ProfileViewModelState
import ru.melritra.feature.profile.ui.ProfileFragment

/**
 * Обработчик событий [ProfileViewModelState] для [ProfileFragment].
 */
class ProfileStateObserver(val fragment: ProfileFragment) : (ProfileViewModelState) -> Unit {
    override fun invoke(newState: ProfileViewModelState) {
        when (newState) {
            is ProfileLoadedViewModelState -> {
                fragment.fragmentBinding.swipeRefresh?.isRefreshing = false
                fragment.fragmentBinding.profileLoading.visibility = View.GONE
                fragment.fragmentBinding.name?.text = newState.profile?.name
                fragment.fragmentBinding.lastName?.text = newState.profile?.lastName
                fragment.fragmentBinding.secondName?.text = newState.profile?.secondName

                // Hidden first, so a failed lookup or a missing balance leaves it hidden.
                fragment.fragmentBinding.balance.visibility = View.GONE

                val responseBalance = fragment.getLastDeviceStatusUseCase.execute(
                    GetLastDeviceStatusRequest(
                        deviceId = fragment.appStorage.currentDevice!!.id
                    )
                )
                if (responseBalance is Response.Success) {
                    // Null data skips the block. Inside, activeSim 0 picks balance1 and any other
                    // value picks balance2; a null balance or a null value returns from let, so
                    // nothing is shown.
                    responseBalance.data?.let {
                        // Баланс активной SIM-карты
                        val newBalance = (if (it.activeSim == 0) {
                            it.balance1
                        } else {
                            it.balance2
                        })?.value ?: return@let
                        fragment.fragmentBinding.balance.visibility = View.VISIBLE

                        // Two decimals plus a ruble sign, formatted in the default locale; for
                        // example, 12.5 gives 12.50₽.
                        fragment.fragmentBinding.balance.text = String.format("%.2f₽", newBalance)
                        fragment.balance = newBalance
                    }
                }
            }

            is LoadingProfileViewModelState -> {
            }

            is ProfileErrorViewModelState -> {
                // A code takes priority over a message; if neither is present, no dialog appears.
                when {
                    newState.code != null -> {
                        fragment.showErrorDialog(newState.code)
                    }
                    !newState.message.isNullOrEmpty() -> {
                        val title = fragment.getString(StringResources.error_label)
                        val messages =
                            newState.message!!
                        fragment.showSimpleMessageDialog(title, messages)
                    }
                }
            }
        }
    }
}
