package ru.melritra.feature.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.RegisterStateObserver
import app.base.BaseToolbarFragment
import app.databinding.FragmentRegisterBinding
import app.login.StringRes
import app.viewmodel.locateFromFragment
import com.google.android.material.datepicker.d_2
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
        // Taken from the parent fragment, so this screen shares that fragment's LoginViewModel
        // state and requireParentFragment throws when there is no parent.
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
        fragmentBinding.registrationButton.setOnClickListener(d_2(this, 6))
        // Registration results arrive through the shared view model's state.
        vm.getStateLiveData().addObserver(RegisterStateObserver(this))
    }
}
