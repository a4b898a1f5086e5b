/*
 * Handles the password step of the service application. It reads the offering data from the
 * arguments. On Next it either flags an empty field or stores the password and navigates to the
 * special marks step with the updated bundle.
 */
package ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.base.BaseToolbarFragment
import app.navigation.navigateWithOptions
import app.support.DefaultNavOptions
import app.ui.binding.PasswordBinding
import ru.melritra.connect.R.id as IdRes
import ru.melritra.connect.R.string as StringRes
import ru.melritra.feature.profile.models.OfferingData

/** The password step of the service application: the password is required, then the special marks follow. */
class PasswordFragment : BaseToolbarFragment() {

    lateinit var fragmentBinding: PasswordBinding
    lateinit var offeringData: OfferingData

    override fun isHomeAsUp(): Boolean = true

    override fun isBackNavigation(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        offeringData = OfferingData.fromBundle(arguments)
        fragmentBinding = PasswordBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentBinding.btnNext.setOnClickListener {
            // A null Editable becomes an empty string. isBlank then rejects empty and
            // whitespace-only input such as "  ", while " ab " passes and is stored untrimmed.
            val password = fragmentBinding.password.text?.toString().orEmpty()
            if (password.isBlank()) {
                fragmentBinding.nameLayout.error = getString(StringRes.field_required_message)
                return@setOnClickListener
            }
            // Cleared on success so that an earlier error does not stay on the field if the user
            // comes back to this step.
            fragmentBinding.nameLayout.error = null
            offeringData.password = password
            navigateWithOptions(DefaultNavOptions, false, findNavController(),
                IdRes.action_passwordFragment_to_specialMarksFragment, offeringData.toBundle())
        }
    }
}
