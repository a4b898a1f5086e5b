/*
 * Shows a list of Bluetooth peripherals the user can connect to, feeding a shared Bluetooth view
 * model's state into a helper observer and an adapter whose connect action receives this fragment.
 * onCreate gets the view models, a connecting dialog and the adapter, and may start the Bluetooth
 * service. onViewCreated attaches the adapter and the observer and launches a scan restart.
 * onDestroyView removes the observer and stops the scan, so scanning follows the view's lifetime,
 * not the fragment's.
 */
package ru.melritra.feature.devices.ui.add

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ActivityCallback
import app.base.BaseToolbarFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import databinding.BluetoothDevicesBinding
import app.bluetooth.devices.BluetoothDevicesAdapter
import app.bluetooth.devices.ConnectPeripheralAction
import app.bluetooth.devices.restartScan
import app.bluetooth.devices.ViewStateObserver
import ru.melritra.connect.R.string as StringResources
import ru.melritra.common.bluetooth.core.BluetoothPeripheral
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.device.DeviceViewModel
import ru.melritra.connect.MainActivity
import viewmodel.ViewModelLocator

class BluetoothDevicesFragment : BaseToolbarFragment() {

    lateinit var fragmentBinding: BluetoothDevicesBinding

    lateinit var deviceViewModel: DeviceViewModel
    lateinit var bluetoothViewModel: BluetoothViewModel
    lateinit var adapter: BluetoothDevicesAdapter
    var progressDialog: ProgressDialog? = null
    private val stateObserver = ViewStateObserver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        // The Bluetooth view model is fetched for the activity through the locator, whereas
        // DeviceViewModel is scoped to this fragment by ViewModelProvider(this).
        bluetoothViewModel = ViewModelLocator.get(activity, BluetoothViewModel::class.java)
        val applicationViewModel = ViewModelLocator.get(activity, ApplicationViewModel::class.java)
        deviceViewModel = ViewModelProvider(this).get(DeviceViewModel::class.java)
        progressDialog = ProgressDialog(requireContext())
        progressDialog!!.setMessage(getString(StringResources.connecting_label))
        if (activity is ActivityCallback) (activity as MainActivity).startBluetoothService()
        adapter = BluetoothDevicesAdapter(ArrayList<BluetoothPeripheral>(), requireContext(), ConnectPeripheralAction(this))
        // RecyclerView throws if stable ids are changed after an observer is registered, so the
        // flag is set only while the adapter has no observers.
        if (!adapter.hasObservers()) {
            adapter.setHasStableIds(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = BluetoothDevicesBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the observer here pairs with addObserver in onViewCreated, so a recreated view
        // leaves only one registration.
        bluetoothViewModel.stateLiveData.removeObserver(stateObserver)
        bluetoothViewModel.stopScan()
        if (progressDialog != null) progressDialog!!.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentBinding.bluetoothDevices.layoutManager = LinearLayoutManager(activity)
        fragmentBinding.bluetoothDevices.adapter = adapter
        bluetoothViewModel.stateLiveData.addObserver(stateObserver)
        // The restart runs in the fragment's lifecycle scope, so it is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch { restartScan(this@BluetoothDevicesFragment) }
    }

    override fun isBackNavigation(): Boolean {
        return false
    }

    override fun getTitleRes(): Int {
        return StringResources.bluetooth_devices_title
    }

    override fun isHomeAsUp(): Boolean {
        return true
    }
}
