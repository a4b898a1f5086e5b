/*
 * Collects phone and email as one step of the satellite application. The offering data arrives in
 * the fragment arguments and gets the two fields copied in on Next. It then leaves as the bundle
 * of the navigation to the password step. A ContactInfoBinder observes the profile state only
 * while the view exists: it is added in onViewCreated and removed in onDestroyView, so it is not
 * left registered once the view is gone.
 */
package ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.base.BaseToolbarFragment
import app.navigation.navigateWithOptions
import app.support.DefaultNavOptions
import app.ui.binding.ContactInfoBinding
import profilesubmit.ContactInfoBinder
import ru.melritra.common.viewModel.profile.ProfileViewModel
import ru.melritra.connect.R.id as IdRes
import ru.melritra.feature.profile.models.OfferingData

/** The contact step of the satellite application: phone and email, filled in from the profile, then the password step. */
class ContactInfoFragment : BaseToolbarFragment() {

    lateinit var fragmentBinding: ContactInfoBinding
    lateinit var profileViewModel: ProfileViewModel
    lateinit var offeringData: OfferingData
    private val contactInfoBinder = ContactInfoBinder(this)

    override fun isHomeAsUp(): Boolean = true

    override fun isBackNavigation(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken from the parent fragment's store, so it is the same instance that the parent and
        // any sibling using that owner get. requireParentFragment throws if this fragment is not
        // nested.
        profileViewModel = ViewModelProvider(requireParentFragment())[ProfileViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        offeringData = OfferingData.fromBundle(arguments)
        fragmentBinding = ContactInfoBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profileViewModel.profileStateLiveData.addObserver(contactInfoBinder)
        fragmentBinding.btnNext.setOnClickListener {
            // Both fields are read only when Next is tapped and are copied as typed, with no
            // check, so empty fields pass on as empty strings.
            offeringData.phone = fragmentBinding.phone.text.toString()
            offeringData.email = fragmentBinding.email.text.toString()
            navigateWithOptions(DefaultNavOptions, false, findNavController(),
                IdRes.action_contactInfoFragment_to_passwordFragment, offeringData.toBundle())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        profileViewModel.profileStateLiveData.removeObserver(contactInfoBinder)
    }
}
