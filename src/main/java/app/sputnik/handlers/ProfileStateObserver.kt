package app.sputnik.handlers

import ru.melritra.common.viewModel.profile.ProfileLoadedViewModelState
import ru.melritra.common.viewModel.profile.ProfileViewModelState
import ru.melritra.feature.profile.ui.services.pandora_satellite.ReCallFragment

/**
 * Fills the call back request form once the profile has loaded; the class is itself a function, so
 * it can be passed wherever a state callback is expected.
 */
class ProfileStateObserver(private val fragment: ReCallFragment) :
    (ProfileViewModelState) -> Unit {
    override fun invoke(state: ProfileViewModelState) {
        // Only the loaded state changes the form; every other state leaves the fields untouched.
        when (state) {
            is ProfileLoadedViewModelState -> {
                // Built as last name, name, second name. A null part shows as the word null, so a
                // missing second name gives "A B null".
                fragment.fragmentBinding.name?.setText(
                    "${state.profile?.lastName} ${state.profile?.name} ${state.profile?.secondName}")
                fragment.fragmentBinding.phone?.setText(state.profile?.contactPhone)
                fragment.fragmentBinding.email?.setText(state.profile?.contactEmail)
            }
            else -> {}
        }
    }

}
