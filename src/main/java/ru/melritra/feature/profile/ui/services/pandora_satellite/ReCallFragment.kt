/*
 * Sends a call-back request through the ProfileViewModel owned by the parent fragment, so it
 * shares profile data with the parent's other pages. One observer watches the profile state and
 * another watches the request's outcome. Both are added in onViewCreated and removed in
 * onDestroyView, matching the view's lifetime. The send button switches into its loading state and
 * passes the form fields and the checked questions to sputnikBackCall.
 */
package ru.melritra.feature.profile.ui.services.pandora_satellite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.BaseToolbarFragment
import app.sputnik.handlers.ProfileStateObserver
import app.sputnik.handlers.SputnikBackCallStateObserver
import app.ui.binding.ReCallBinding
import ru.melritra.common.viewModel.profile.ProfileViewModel
import ru.melritra.connect.R

/**
 * A call-back request to the security service: the contact fields come filled from the profile,
 * the chosen questions go as the comment.
 */
class ReCallFragment : BaseToolbarFragment() {

    lateinit var fragmentBinding: ReCallBinding
    lateinit var profileViewModel: ProfileViewModel
    private val profileStateObserver = ProfileStateObserver(this)
    /**
     * Kept in fields so the same instances can be removed in onDestroyView.
     */
    private val backCallStateObserver = SputnikBackCallStateObserver(this)

    override fun getTitleRes(): Int = R.string.recall_label

    override fun isHomeAsUp(): Boolean = true

    override fun isBackNavigation(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireParentFragment throws when there is no parent fragment. The view model returned
        // is the parent's instance, not a new one for this screen.
        profileViewModel = ViewModelProvider(requireParentFragment())[ProfileViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = ReCallBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profileViewModel.profileStateLiveData.addObserver(profileStateObserver)
        profileViewModel.sputnikBackCallStateLiveData.addObserver(backCallStateObserver)
        // The button enters its loading state before the request is sent, and nothing here ends
        // that state.
        fragmentBinding.btnSendRequest.setOnClickListener {
            fragmentBinding.btnSendRequest.startLoading()
            // Only checked questions are sent, one per line. For example, checking the first and
            // third gives "q1\nq3", and checking none gives an empty string.
            val questions = listOf(fragmentBinding.question1, fragmentBinding.question2, fragmentBinding.question3)
                .filter { it.isChecked }.joinToString("\n") { it.text }
            // The arguments go in this order: name, phone, email, time and questions. The fields
            // are sent as typed, with no checks here.
            profileViewModel.sputnikBackCall(
                fragmentBinding.name.text.toString(),
                fragmentBinding.phone.text.toString(),
                fragmentBinding.email.text.toString(),
                fragmentBinding.time.text.toString(),
                questions
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the observers here pairs with adding them in onViewCreated, so each view
        // lifetime has one registration of each.
        profileViewModel.profileStateLiveData.removeObserver(profileStateObserver)
        profileViewModel.sputnikBackCallStateLiveData.removeObserver(backCallStateObserver)
    }
}
