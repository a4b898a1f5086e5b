/*
 * Lets the user rename the device currently selected in the activity-wide ApplicationViewModel.
 * The DeviceViewModel is scoped to this fragment alone, so its refresh state is not shared and
 * ends with the fragment. An EditDeviceStateObserver watches currentDeviceRefreshStateLiveData
 * while the view exists. When the view is created, the name field and action bar title are filled
 * from the current device. Tapping save sends that device's id with the edited text.
 */
package ru.melritra.feature.settings.ui.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.base.BaseToolbarFragment
import editdevice.EditDeviceStateObserver
import viewmodel.ViewModelLocator
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.device.DeviceViewModel
import app.ui.binding2.EditDeviceBinding

class EditDeviceFragment : BaseToolbarFragment() {
    /**
     * Kept as one instance so addObserver and removeObserver act on the same object.
     */
    private val currentDeviceRefreshObserver = EditDeviceStateObserver(this)

    lateinit var appViewModel: ApplicationViewModel
    private lateinit var deviceViewModel: DeviceViewModel

    lateinit var fragmentBinding: EditDeviceBinding

    override fun isHomeAsUp(): Boolean = false

    override fun isBackNavigation(): Boolean {
        return false
    }

    /**
     * Both view models are obtained here, before onCreateView and onViewCreated read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appViewModel =
            ViewModelLocator.fromActivity(requireActivity(), ApplicationViewModel::class.java)
        // ViewModelProvider(this) gives a view model owned by this fragment, unlike the
        // activity-scoped one above.
        deviceViewModel = ViewModelProvider(this).get(DeviceViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        fragmentBinding = EditDeviceBinding.inflate(inflater)

        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        deviceViewModel.currentDeviceRefreshStateLiveData.removeObserver(currentDeviceRefreshObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        deviceViewModel.currentDeviceRefreshStateLiveData.addObserver(currentDeviceRefreshObserver)
        fragmentBinding.saveButton.setOnClickListener {
            // The field text is sent exactly as typed, so an empty name is passed through too.
            // Without a current device, the tap does nothing.
            appViewModel.currentDevice?.let { deviceViewModel.updateDeviceName(it.id, fragmentBinding.deviceName.text.toString()) }
        }

        // If no device is selected, the field keeps its layout default and the title is not
        // changed.
        appViewModel.currentDevice?.let { currentDevice ->
            val actionBar: ActionBar? = (activity as AppCompatActivity).supportActionBar
            actionBar?.title = currentDevice.name

            fragmentBinding.deviceName.setText(currentDevice.name)
        }
    }
}
