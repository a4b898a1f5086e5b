/*
 * Shows the stored Bluetooth settings from ApplicationViewModel once per view creation. It then
 * routes each switch and tap to SettingsCheckListener or SettingsClickListener, each built from
 * this fragment and an index. The shown values are read once and not observed, so later changes
 * appear only when the view is recreated.
 */
package ru.melritra.feature.settings.ui.bluetooth

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseToolbarFragment
import app.bluetooth.ui.SettingsCheckListener
import app.bluetooth.ui.SettingsClickListener
import app.ui.binding2.BluetoothSettingsBinding
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.connect.R.string as StringResources
import viewmodel.ViewModelLocator

/**
 * The Bluetooth settings: Bluetooth on or off, background mode, the paired alarm unit (tap it to
 * pick one while none is paired) and unpairing. Both view models are the activity's.
 */
class BluetoothSettingsFragment : BaseToolbarFragment() {
    lateinit var appViewModel: ApplicationViewModel
    lateinit var bluetoothViewModel: BluetoothViewModel
    lateinit var fragmentBinding: BluetoothSettingsBinding

    override fun isHomeAsUp() = true

    override fun isBackNavigation() = false

    override fun getTitleRes() = StringResources.bluetooth_settings_title

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both lookups go through the activity's store, so these are the instances every fragment
        // of that activity shares. onAttach is early enough for requireActivity to succeed.
        appViewModel = ViewModelLocator.activityScoped(requireActivity(), ApplicationViewModel::class.java)
        bluetoothViewModel = ViewModelLocator.activityScoped(requireActivity(), BluetoothViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = BluetoothSettingsBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The states are set before the listeners, so showing them saves nothing.
        fragmentBinding.bluetoothEnabled.isChecked = appViewModel.bluetoothEnabled
        fragmentBinding.backgroundMode.isChecked = appViewModel.bluetoothBackgroundMode
        // When no device name is stored, the not-defined label is shown instead of an empty text.
        fragmentBinding.bluetoothDevice.text =
            appViewModel.bluetoothDeviceName ?: getString(StringResources.not_defined_label)

        // The two check listeners share a class and differ only by index: 0 for background mode
        // and 1 for Bluetooth on.
        fragmentBinding.backgroundMode.setOnCheckedChangeListener(SettingsCheckListener(this, 0))
        fragmentBinding.bluetoothEnabled.setOnCheckedChangeListener(SettingsCheckListener(this, 1))
        fragmentBinding.bluetoothDevice.setOnClickListener(SettingsClickListener(this, 0))
        fragmentBinding.unpairDevice.setOnClickListener(SettingsClickListener(this, 1))
    }
}
