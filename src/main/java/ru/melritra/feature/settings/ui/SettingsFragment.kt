/*
 * Shows the main settings screen for the current alarm device, filling the shared SettingsBinding
 * layout from ApplicationViewModel.currentDevice. onCreate takes view models from three scopes,
 * and onCreateView inflates the binding. onViewCreated fills the views, builds the progress
 * dialog, wires eleven rows and the swipe refresh to listeners that receive this fragment and an
 * integer code, and registers three observers. onDestroyView removes those three observers. The
 * binding, view models, dialog and phone fields are public, and the fragment hands itself to every
 * listener and observer.
 */
package ru.melritra.feature.settings.ui

import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.base.BaseToolbarFragment
import app.ui.binding2.SettingsBinding
import app.concurrent.DateUtils
import app.config.AppConfig
import feature.profile.BuildConfig
import ru.melritra.connect.R.string as StringRes
import ru.melritra.common.domain.entity.device.AlarmDevice
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.device.DeviceViewModel
import ru.melritra.common.viewModel.profile.ProfileViewModel
import ru.melritra.common.viewModel.updates.UpdatesViewModel
import app.settings.DeviceStateObserver
import settings.PackageInfoHelper
import app.settings.PinCodeObserver
import app.settings.SettingsClickListener
import app.settings.SupportDialogListener
import app.settings.SimPanelUpdater as UpdatesStatusObserver
import viewmodel.ViewModelLocator
import androidx.core.content.ContextCompat

class SettingsFragment : BaseToolbarFragment() {
    lateinit var updatesViewModel: UpdatesViewModel
    lateinit var appViewModel: ApplicationViewModel
    lateinit var deviceViewModel: DeviceViewModel
    lateinit var profileViewModel: ProfileViewModel

    /**
     * Copied from the current device in updateViews. Both stay null until a device is present.
     */
    var phone1: String? = null
    var phone2: String? = null

    lateinit var fragmentBinding: SettingsBinding
    /**
     * Assigned in onViewCreated, so it is rebuilt for each new view and cannot be used before the
     * first one.
     */
    lateinit var progressDialog: ProgressDialog

    override fun isHomeAsUp() = false

    override fun isBackNavigation() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the fragment three parents up, so this fragment must be nested at least that
        // deep or requireParentFragment throws IllegalStateException.
        updatesViewModel = ViewModelLocator.fromFragment(requireParentFragment().requireParentFragment().requireParentFragment(), UpdatesViewModel::class.java)
        appViewModel = ViewModelLocator.fromActivity(requireActivity(), ApplicationViewModel::class.java)
        // Scoped to this fragment alone, unlike the other three view models, so its refresh state
        // is not shared with other fragments.
        deviceViewModel = ViewModelProvider(this)[DeviceViewModel::class.java]
        // ProfileViewModel comes from the direct parent fragment.
        profileViewModel = ViewModelLocator.fromFragment(requireParentFragment(), ProfileViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = SettingsBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes each of the three observers added in onViewCreated. A new view registers them
        // again.
        updatesViewModel.statusLiveData.removeObserver(updatesStatusObserver)
        deviceViewModel.currentDeviceRefreshStateLiveData.removeObserver(refreshStateObserver)
        profileViewModel.pinStateLiveData.removeObserver(pinStateObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // updateViews runs before the dialog and listeners exist. It relies only on the binding,
        // the view models and the context.
        super.onViewCreated(view, savedInstanceState)

        // Обновить панель
        updateViews()

        // The dialog cannot be cancelled and carries the receiving-data message. It is created
        // here but never shown in this class.
        progressDialog = ProgressDialog(requireContext())
        progressDialog.setMessage(getString(StringRes.receiving_data_message))
        progressDialog.setCancelable(false)

        // Support
        fragmentBinding.support.visibility =
            if (DateUtils.hasTelephony(requireContext())) View.VISIBLE else View.GONE
        // The support row is visible only when DateUtils.hasTelephony is true. Its listener uses
        // code 0, and generatePin, set further down, uses code 1.
        fragmentBinding.support.setOnClickListener(SettingsClickListener(this, 0))

        // Generate pin
        profileViewModel.pinStateLiveData.addObserver(pinStateObserver)

        /*
        // Сменить устройство
         */
        fragmentBinding.changeDevice.setOnClickListener(SettingsClickListener(this, 2))

        /*
        // Редактировать позывной
         */
        fragmentBinding.editDevice?.setOnClickListener(SettingsClickListener(this, 3))

        /*
        // Сим-панель 1
         */
        fragmentBinding.sim1Panel.setOnClickListener(SettingsClickListener(this, 4))

        /*
        // Сим-панель 2
         */
        fragmentBinding.sim2Panel.setOnClickListener(SettingsClickListener(this, 5))

        /*
        // Настройки устройства
         */
        fragmentBinding.deviceSettings.setOnClickListener(SettingsClickListener(this, 6))

        /*
        // Настройки приложения
         */
        fragmentBinding.appSettings.setOnClickListener(SettingsClickListener(this, 7))

        /*
        // Элементы управления
         */
        fragmentBinding.controlButtons.setOnClickListener(SettingsClickListener(this, 8))

        /*
        // Настройки Bluetooth
         */
        fragmentBinding.bluetoothSettings.setOnClickListener(SettingsClickListener(this, 9))

        /*
        // Справка
         */
        fragmentBinding.help.setOnClickListener(SettingsClickListener(this, 10))

        /*
        // Обновить данные
         */
        fragmentBinding.swipeRefresh.setOnRefreshListener(SupportDialogListener(this, 0))

        // Обновления
        updatesViewModel.statusLiveData.addObserver(updatesStatusObserver)

        // Обновить данные
        deviceViewModel.currentDeviceRefreshStateLiveData.addObserver(refreshStateObserver)

        // Generate Pin button
        fragmentBinding.generatePin.setOnClickListener(SettingsClickListener(this, 1))

        // Panel visibility depends only on the build flag, while the generatePin listener is set
        // in either case.
        fragmentBinding.generatePinPanel.visibility =
            if (BuildConfig.IS_EXTENDED_PROFILE) View.VISIBLE else View.GONE
    }

    /**
     * Builds a view intent for a Telegram address ending in name and starts it from the fragment
     * context. If no app can handle it, startActivity throws ActivityNotFoundException.
     */
    fun openTelegram(name: String) {
        val telegram = Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/$name"))
        ContextCompat.startActivity(requireContext(), telegram, null)
    }

    /*
    // Update views
     */
    fun updateViews() {
        // Сим-панель 1
        fragmentBinding.sim1Panel.visibility =
            if (DateUtils.hasTelephony(requireContext()) && AppConfig.IS_GSM_INFO) View.VISIBLE else View.GONE

        // The cast requires the host to be an AppCompatActivity. With no current device, the title
        // is left unchanged.
        appViewModel.currentDevice?.let { device: AlarmDevice ->
            // Set title
            (activity as AppCompatActivity).supportActionBar?.title = device.name
        }

        // Nav devices hide controlButtons and bluetoothSettings, and non-nav devices keep their
        // layout visibility here. The later block resets bluetoothSettings from
        // bluetoothAvailable, so a device with isNav true and bluetoothAvailable true ends with
        // that row visible.
        appViewModel.currentDevice?.let {
            if (it.isNav) {
                fragmentBinding.controlButtons.visibility = View.GONE
                fragmentBinding.bluetoothSettings.visibility = View.GONE
            }
        }

        // Loads the avatar image named after device.photo. id and model pass through string
        // templates so that non-string values display as text.
        appViewModel.currentDevice?.let { device: AlarmDevice ->
            // Обновить панель
            DateUtils.loadImage(
                fragmentBinding.avatar,
                "https://media.example/images/avatars/${device.photo}.jpg"
            )
            fragmentBinding.deviceId.text = "${device.id}"
            fragmentBinding.deviceModel.text = "${device.model}"
            fragmentBinding.deviceFirmware.text = device.firmware

            // Сим-панель
            phone1 = device.phone1
            // sim2Panel shows only when phone2 is neither null nor empty. phone1 affects no
            // visibility here, while sim1Panel depends on telephony and AppConfig.IS_GSM_INFO.
            phone2 = device.phone2

            // Сим-панель 2
            fragmentBinding.sim2Panel.visibility =
                if (!phone2.isNullOrEmpty()) View.VISIBLE else View.GONE

            fragmentBinding.bluetoothSettings.visibility =
                if (device.bluetoothAvailable) View.VISIBLE else View.GONE
        }

        // context is null when the fragment is detached, so every step is null-safe and the
        // signing check is skipped in that case. Flags 0 asks getPackageInfo for no extra fields.
        val pm: PackageManager? = context?.packageManager
        val packageName = context?.packageName
        val packageInfo = packageName?.let { pm?.getPackageInfo(it, 0) }

        // checkSigningInfo runs only on API 28 and above, and its result is not used here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo?.let { PackageInfoHelper.checkSigningInfo(it) }
        }
    }

    /*
    Updates status observer
     */
    val updatesStatusObserver = UpdatesStatusObserver(this)

    /*
    // Refresh device state observer
     */
    val refreshStateObserver = DeviceStateObserver(this)

    /*
    // Pin state observer
     */
    val pinStateObserver = PinCodeObserver(this)
}
