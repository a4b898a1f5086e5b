/*
 * Collects name, last name, email and two password fields, checks them locally and passes the
 * cleaned values to a LoginViewModel looked up through the parent fragment. The lookup happens in
 * onCreate, where requireParentFragment throws IllegalStateException if this fragment is not
 * nested in another. Its state is shown through a RegisterStateObserver added once the view
 * exists.
 */
package ru.melritra.feature.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.RegisterConfirmPasswordRequiredAction
import app.auth.RegisterEmailRequiredAction
import app.auth.RegisterLastNameRequiredAction
import app.auth.RegisterNameRequiredAction
import app.auth.RegisterPasswordRequiredAction
import app.auth.RegisterStateObserver
import app.base.BaseToolbarFragment
import app.databinding.FragmentRegisterBinding
import ru.melritra.connect.R.string as StringRes
import viewmodel.locateFromFragment
import com.wajahatkarim3.easyvalidation.core.view_ktx.nonEmpty
import ru.melritra.common.viewModel.login.LoginViewModel
import java.util.regex.Pattern

class RegisterFragment : BaseToolbarFragment() {

    lateinit var vm: LoginViewModel
    lateinit var fragmentBinding: FragmentRegisterBinding
    val emailPattern: Pattern = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")

    companion object {
        private const val VISIBLE = View.VISIBLE
    }

    override fun getTitleRes(): Int {
        return StringRes.register_label
    }

    override fun isBackNavigation(): Boolean {
        return false
    }

    override fun isHomeAsUp(): Boolean {
        return true
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm =
            locateFromFragment(requireParentFragment(), LoginViewModel::class.java)
    }

    @Override
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        fragmentBinding = FragmentRegisterBinding.inflate(inflater)
        return fragmentBinding.root
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentBinding.registrationButton.setOnClickListener { register() }
        vm.getStateLiveData().addObserver(RegisterStateObserver(this))
    }

    /**
     * Every empty field shows its required-field error; a filled form with a well-formed email is
     * sent to the view model, whose state the observer shows.
     */
    fun register() {
        // Building the list runs all five nonEmpty checks before all() is applied. A
        // short-circuiting && chain would skip every check after the first empty field.
        val filled = listOf(
            fragmentBinding.name.nonEmpty(RegisterNameRequiredAction(this)),
            fragmentBinding.lastName.nonEmpty(RegisterLastNameRequiredAction(this)),
            fragmentBinding.email.nonEmpty(RegisterEmailRequiredAction(this)),
            fragmentBinding.password.nonEmpty(RegisterPasswordRequiredAction(this)),
            fragmentBinding.confirmPassword.nonEmpty(RegisterConfirmPasswordRequiredAction(this))
        ).all { it }
        if (!filled) return
        // The passwords are compared untrimmed and the password is sent untrimmed, so leading or
        // trailing spaces count.
        if (fragmentBinding.password.text.toString() != fragmentBinding.confirmPassword.text.toString()) {
            fragmentBinding.confirmPassword.error = getString(StringRes.password_mismatch_message)
            return
        }
        // Only the email is trimmed before matching, and the trimmed value is also what gets
        // registered.
        val email = fragmentBinding.email.text.toString().trim()
        if (!emailPattern.matcher(email).matches()) {
            fragmentBinding.email.error = getString(StringRes.email_invalid_message)
            return
        }
        vm.register(
            fragmentBinding.name.text.toString().trim(),
            fragmentBinding.lastName.text.toString().trim(),
            email,
            fragmentBinding.password.text.toString()
        )
    }
}
