/*
 * Shows a Bluetooth settings screen for the current alarm device, using the same SettingsBinding
 * layout as SettingsFragment. onCreate gets the application and Bluetooth view models from the
 * activity scope, and onCreateView inflates the binding. onViewCreated registers a status observer
 * and six click listeners, each given this fragment and a code from 0 to 5. onResume calls
 * updateDeviceInfo to write the device name into the action bar and fill the fields, and
 * onDestroyView removes the observer again.
 */
package ru.melritra.feature.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.base.BaseToolbarFragment
import app.ui.binding2.SettingsBinding
import ru.melritra.common.domain.entity.device.AlarmDevice
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.common.ApplicationViewModel
import app.settings.AlarmStatusObserver
import app.settings.SettingsBluetoothClickListener
import viewmodel.ViewModelLocator

class SettingsBluetoothFragment : BaseToolbarFragment() {
    lateinit var appViewModel: ApplicationViewModel
    lateinit var bluetoothViewModel: BluetoothViewModel

    /**
     * Set in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentBinding: SettingsBinding

    override fun isHomeAsUp() = false

    override fun isBackNavigation() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appViewModel = ViewModelLocator.fromActivity(requireActivity(), ApplicationViewModel::class.java)
        // Taken from the activity's ViewModelProvider, so the same instance is shared with every
        // fragment that asks that activity for it.
        bluetoothViewModel = ViewModelProvider(requireActivity())[BluetoothViewModel::class.java]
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

        // Undoes the registration made in onViewCreated, so statusObserver does not stay on the
        // view model after the view is gone.
        bluetoothViewModel.statusLiveData.removeObserver(statusObserver)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, after the view exists, so the title and fields show the device and
        // status of that moment.
        updateDeviceInfo()
    }

    /**
     * The listeners differ only in their code. editDevice is nullable in the binding, and when it
     * is null that row gets no listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Обновить события
        bluetoothViewModel.statusLiveData.addObserver(statusObserver)

        /*
        // Настройки устройства
         */
        fragmentBinding.deviceSettings.setOnClickListener(
            SettingsBluetoothClickListener(
                this,
                0
            )
        )

        /*
        // Сменить устройство
         */
        fragmentBinding.changeDevice.setOnClickListener(
            SettingsBluetoothClickListener(
                this,
                1
            )
        )

        /*
        // Редактировать позывной
         */
        fragmentBinding.editDevice?.setOnClickListener(
            SettingsBluetoothClickListener(
                this,
                2
            )
        )

        /*
        // Настройки приложения
         */
        fragmentBinding.appSettings.setOnClickListener(
            SettingsBluetoothClickListener(
                this,
                3
            )
        )

        /*
        // Элементы управления
         */
        fragmentBinding.controlButtons.setOnClickListener(
            SettingsBluetoothClickListener(
                this,
                4
            )
        )

        /*
        // Настройки Bluetooth
         */
        fragmentBinding.bluetoothSettings.setOnClickListener(
            SettingsBluetoothClickListener(
                this,
                5
            )
        )
    }

    /*
    // Update device info
     */
    fun updateDeviceInfo() {
        // With no current device, the title and deviceId keep their old values. The cast requires
        // the host to be an AppCompatActivity, or it throws ClassCastException.
        appViewModel.currentDevice?.let { device: AlarmDevice ->
            // Set title
            (activity as AppCompatActivity).supportActionBar?.title = device.name

            // Обновить панель
            fragmentBinding.deviceId.text = device.bluetoothName
        }

        // Stops here when lastStatus is null, leaving deviceModel unchanged. Otherwise the status
        // deviceId is written into the model field.
        val status = bluetoothViewModel.lastStatus ?: return
        // Обновить панель
        fragmentBinding.deviceModel.text = "${status.deviceId}"
    }


    /*
    Bluetooth status observer
     */
    val statusObserver = AlarmStatusObserver(this)
}
