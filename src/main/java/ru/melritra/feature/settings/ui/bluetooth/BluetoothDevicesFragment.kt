/*
 * Shows nearby Bluetooth peripherals in a list and asks for the permissions needed to scan for
 * them. onCreate gets the Bluetooth and application view models from ViewModelLocator using the
 * host activity, prepares a "connecting" progress dialog and starts the Bluetooth service on the
 * host activity. onViewCreated builds the list, attaches the state handler to the Bluetooth view
 * model and hands the permission result to ScanPermissionListener. onDestroyView undoes this: it
 * detaches the handler, stops the scan and dismisses the dialog.
 */
package ru.melritra.feature.settings.ui.bluetooth

import android.Manifest
import android.app.ProgressDialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ActivityCallback
import app.base.BaseToolbarFragment
import app.bluetooth.ui.DeviceClickHandler
import app.bluetooth.ui.PeripheralAdapter
import app.bluetooth.ui.ScanPermissionListener
import app.bluetooth.ui.ViewModelStateHandler
import viewmodel.ViewModelLocator
import ru.melritra.connect.R.string as StringResources
import databinding.BluetoothDevicesBinding
import com.karumi.dexter.Dexter
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.connect.MainActivity

class BluetoothDevicesFragment : BaseToolbarFragment() {
    lateinit var bluetoothViewModel: BluetoothViewModel
    lateinit var applicationViewModel: ApplicationViewModel
    lateinit var fragmentBinding: BluetoothDevicesBinding
    lateinit var adapter: PeripheralAdapter
    /**
     * A single instance is created with the fragment, so the same object that onViewCreated adds
     * can later be removed in onDestroyView.
     */
    val stateObserver = ViewModelStateHandler(this)
    var progressDialog: ProgressDialog? = null

    /** The app's view model under the name the state handler reads. */
    val appViewModel: ApplicationViewModel
        get() = applicationViewModel

    override fun getTitleRes(): Int {
        return StringResources.bluetooth_devices_title
    }

    override fun isHomeAsUp(): Boolean {
        return true
    }

    override fun isBackNavigation(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bluetoothViewModel = ViewModelLocator.get(requireActivity(), BluetoothViewModel::class.java)
        applicationViewModel = ViewModelLocator.get(requireActivity(), ApplicationViewModel::class.java)
        // The dialog is made in onCreate rather than with the view, so it survives view recreation
        // and is only dismissed in onDestroyView.
        progressDialog = ProgressDialog(requireContext())
        progressDialog?.setMessage(getString(StringResources.connecting_label))

        val activity = requireActivity()
        if (activity is ActivityCallback) {
            (activity as MainActivity).startBluetoothService()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = BluetoothDevicesBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with addObserver in onViewCreated, so each view lifetime registers the
        // handler once.
        bluetoothViewModel.stateLiveData.removeObserver(stateObserver)
        bluetoothViewModel.stopScan()
        progressDialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = PeripheralAdapter(arrayListOf(), requireContext(), DeviceClickHandler(this))
        if (!adapter.hasObservers()) {
            adapter.setHasStableIds(true)
        }
        fragmentBinding.bluetoothDevices.layoutManager = LinearLayoutManager(activity)
        fragmentBinding.bluetoothDevices.adapter = adapter
        bluetoothViewModel.stateLiveData.addObserver(stateObserver)
        // Location permissions are always requested; on SDK 31 and above BLUETOOTH_CONNECT and
        // BLUETOOTH_SCAN are added, giving four.
        val requiredPermissions: MutableList<String> = mutableListOf()
        requiredPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        requiredPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        // Android 12+ needs the runtime Bluetooth permissions for scanning and connecting
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requiredPermissions.add(Manifest.permission.BLUETOOTH_CONNECT)
            requiredPermissions.add(Manifest.permission.BLUETOOTH_SCAN)
        }
        // Dexter checks every permission in one batch and reports the combined result to
        // ScanPermissionListener, which gets this fragment.
        Dexter
            .withContext(requireContext())
            .withPermissions(requiredPermissions)
            .withListener(ScanPermissionListener(this))
            .check()
    }
}
