/*
 * Shows the device settings screen for a unit reached over Bluetooth, with its data taken from a
 * BluetoothViewModel scoped to the activity. onCreateView inflates the binding. onViewCreated then
 * gets the view model, attaches the two observer objects to its live data, and wires the rows and
 * pull-to-refresh to callback objects that are handed this fragment. onDestroyView detaches both
 * observers again. The lateinit bluetoothViewModel is first set in onViewCreated, so onDestroyView
 * depends on onViewCreated having run before it.
 */
package ru.melritra.feature.settings.ui.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.BaseToolbarFragment
import app.settings.ui.BluetoothSettingsRenderer
import app.settings.ui.BluetoothStateObserver
import app.settings.ui.NavigationClickListener
import app.dispatch.SwitchingCallback
import app.ui.binding2.BluetoothDeviceSettingsBinding
import viewmodel.ViewModelLocator
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.connect.R.string as StringResources

class BluetoothDeviceSettingsFragment : BaseToolbarFragment() {

    /**
     * Set in onViewCreated; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var bluetoothViewModel: BluetoothViewModel
    lateinit var fragmentBinding: BluetoothDeviceSettingsBinding

    /**
     * The observers are kept as fields so the same instances passed to addObserver can later be
     * given to removeObserver; a newly built observer would not match the registered one.
     */
    val stateObserver = BluetoothStateObserver(this)
    val loadSettingsObserver = BluetoothSettingsRenderer(this)

    override fun isBackNavigation(): Boolean = false

    override fun isHomeAsUp(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = BluetoothDeviceSettingsBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appViewModel =
            ViewModelLocator.activityScoped(requireActivity(), ApplicationViewModel::class.java)

        // A provider keyed on the activity returns one shared instance for every fragment of that
        // activity, and that instance outlives this fragment's view.
        bluetoothViewModel =
            ViewModelProvider(requireActivity()).get(BluetoothViewModel::class.java)

        bluetoothViewModel.stateLiveData.addObserver(stateObserver)
        bluetoothViewModel.loadSettingsStateLiveData.addObserver(loadSettingsObserver)

        // Each row gets its own listener, which differs only in the integer. Here sensors is 0,
        // but the non-Bluetooth screen numbers the same row 1.
        fragmentBinding.sensorsSettings.setOnClickListener(
            NavigationClickListener(
                this,
                0
            )
        )

        fragmentBinding.brivanexSettings.setOnClickListener(
            NavigationClickListener(
                this,
                1
            )
        )

        fragmentBinding.engineSettings.setOnClickListener(
            NavigationClickListener(
                this,
                2
            )
        )

        fragmentBinding.swipeRefresh.setOnRefreshListener(SwitchingCallback(this, 27))
    }

    override fun getTitleRes(): Int = StringResources.device_settings_title

    /**
     * The view model lives longer than this view, and the observers hold this fragment. They are
     * therefore removed by hand when the view goes, so they don't keep getting updates for a
     * destroyed layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bluetoothViewModel.stateLiveData.removeObserver(stateObserver)
        bluetoothViewModel.loadSettingsStateLiveData.removeObserver(loadSettingsObserver)
    }
}
