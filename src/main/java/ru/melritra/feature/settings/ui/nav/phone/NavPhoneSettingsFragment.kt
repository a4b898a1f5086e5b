/*
 * Edits the device phone numbers and the coordinate and balance notification switches for the
 * current device. On attach it takes the settings view model shared with the parent fragment,
 * takes the application view model from the activity, and requests the current device's settings.
 * While the view exists it observes the load state through one observer instance. On save it
 * copies the form into the held settings object and sends it with the device id.
 */
package ru.melritra.feature.settings.ui.nav.phone

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseToolbarFragment
import app.config.StringRes
import app.ui.binding2.NavPhoneSettingsBinding
import viewmodel.ViewModelLocator
import autostartsettings.SettingsReloadRunnable
import app.phonesettings.SettingsStateObserver
import ru.melritra.common.domain.entity.settings.NavSettings
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.settings.nav.NavSettingsViewModel

class NavPhoneSettingsFragment : BaseToolbarFragment() {
    lateinit var vm: NavSettingsViewModel
    lateinit var appViewModel: ApplicationViewModel
    @JvmField
    var navSettings: NavSettings? = null
    lateinit var fragmentBinding: NavPhoneSettingsBinding

    /**
     * Added in onViewCreated and removed in onDestroyView, so the field must keep the same
     * instance for both calls.
     */
    @JvmField
    val loadSettingsObserver = SettingsStateObserver(this)


    override fun getTitleRes(): Int = StringRes.nav_phones_settings_label

    override fun isBackNavigation(): Boolean = false

    override fun isHomeAsUp(): Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both lookups throw IllegalStateException if there is no parent fragment or no activity.
        vm = ViewModelLocator.parentViewModel(requireParentFragment(), NavSettingsViewModel::class.java)
        appViewModel = ViewModelLocator.activityViewModel(requireActivity(), ApplicationViewModel::class.java)
        // Without a current device no request is made.
        appViewModel.currentDevice?.let {
            vm.loadFromServer(it.id)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = NavPhoneSettingsBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the add in onViewCreated, so the observer stops receiving state once the
        // binding's views are gone.
        vm.loadSettingsStateLiveData.removeObserver(loadSettingsObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.loadSettingsStateLiveData.addObserver(loadSettingsObserver)
        // the second argument selects which action the shared listener runs
        fragmentBinding.swipeRefresh.setOnRefreshListener(SettingsReloadRunnable(this, 10))
        // Saves the numbers and notification switches into the loaded settings; nothing is sent before
        // they are loaded or without a current device.
        fragmentBinding.saveButton.setOnClickListener {
            val device = appViewModel.currentDevice ?: return@setOnClickListener
            val settings = navSettings ?: return@setOnClickListener
            // Every field is overwritten, so a blank input stores an empty string, not the old
            // value. The settings object is changed in place, so navSettings keeps these edits
            // even if the send fails.
            with(fragmentBinding) {
                settings.devicePhone = devicePhone.text.toString()
                settings.balancePhone = balancePhone.text.toString()
                settings.phone1 = phone1.text.toString()
                settings.phone1CoordinatesNotification = phone1Enable.isChecked
                settings.phone1BalanceNotification = phone1EnableBalance.isChecked
                settings.phone2 = phone2.text.toString()
                settings.phone2CoordinatesNotification = phone2Enable.isChecked
                settings.phone2BalanceNotification = phone2EnableBalance.isChecked
                settings.phone3 = phone3.text.toString()
                settings.phone3CoordinatesNotification = phone3Enable.isChecked
                settings.phone3BalanceNotification = phone3EnableBalance.isChecked
            }
            // The device id is read when the button is clicked, not when the settings were loaded.
            vm.saveToServer(settings, device.id)
        }
    }
}
