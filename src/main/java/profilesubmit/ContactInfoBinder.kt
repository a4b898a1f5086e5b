/*
 * Fills the contact phone and email inputs from a loaded profile. Other states are ignored, and a
 * field missing from the binding is skipped.
 */
package profilesubmit

import ru.melritra.common.viewModel.profile.ProfileLoadedViewModelState
import ru.melritra.common.viewModel.profile.ProfileViewModelState
import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.ContactInfoFragment

class ContactInfoBinder(private val fragment: ContactInfoFragment) : (ProfileViewModelState) -> Unit {
    override fun invoke(state: ProfileViewModelState) {
        if (state is ProfileLoadedViewModelState) {
            // A null profile or null value sets null text, which leaves the field empty.
            fragment.fragmentBinding.phone?.setText(state.profile?.contactPhone)
            fragment.fragmentBinding.email?.setText(state.profile?.contactEmail)
        }
    }

}
