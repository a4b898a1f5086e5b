/*
 * Settings screen that gives each row a change callback built around this fragment, while an
 * observer follows the shared Bluetooth view model's settings-load state. The view model is
 * fetched in onAttach and the binding in onCreateView, and both are used only from onViewCreated
 * on, so lifecycle order has the lateinit fields ready in time. The observer is added in
 * onViewCreated and removed in onDestroyView.
 */
package autostart.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.fragments.BaseFragment
import app.ui.binding2.AutostartSettingsBinding
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.feature.settings.ui.device.autostart.tabs.views.setOnChanged
import ru.melritra.ui.views.settings.setOnChanged

class AutostartSettingsFragment2 : BaseFragment() {
    /**
     * Created with the fragment and kept for its whole life, so the same instance is both added
     * and later removed.
     */
    val loadSettingsObserver = LoadSettingsObserver(this)
    lateinit var fragmentBinding: AutostartSettingsBinding
    lateinit var bluetoothViewModel: BluetoothViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to the activity, so other fragments of the same activity get this same view model
        // instance.
        bluetoothViewModel =
                ViewModelProvider(requireActivity()).get(BluetoothViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = AutostartSettingsBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bluetoothViewModel.loadSettingsStateLiveData.removeObserver(loadSettingsObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bluetoothViewModel.loadSettingsStateLiveData.addObserver(loadSettingsObserver)

        fragmentBinding.day1.setOnChanged(SaveBluetoothDay1Schedule(this))
        fragmentBinding.day2.setOnChanged(SaveBluetoothDay2Schedule(this))
        fragmentBinding.day3.setOnChanged(SaveBluetoothDay3Schedule(this))
        fragmentBinding.day4.setOnChanged(Day4ScheduleBinder(this))
        fragmentBinding.day5.setOnChanged(Day5ScheduleBinder(this))
        fragmentBinding.day6.setOnChanged(Day6ScheduleBinder(this))
        fragmentBinding.day7.setOnChanged(BluetoothDay7ScheduleAction(this))

        fragmentBinding.daily.setOnChanged(BluetoothDailyTimeAction(this))
        fragmentBinding.autostartPeriodically.setOnChanged(BluetoothPeriodicAction(this))
    }

}
