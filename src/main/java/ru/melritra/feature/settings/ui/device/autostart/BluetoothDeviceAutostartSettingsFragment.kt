/*
 * Engine autostart settings for a unit reached over Bluetooth. The screen has a pager of three
 * child tabs, a switch that fades the settings panel in or out, and a save button that sends
 * alarmSettings to the activity-scoped BluetoothViewModel. onAttach builds the view model and the
 * page adapter, so both exist before any view is made and survive view recreation. onViewCreated
 * registers the load observer, wires the pager and controls, and hides the panel. onDestroyView
 * removes the observer.
 */
package ru.melritra.feature.settings.ui.device.autostart

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.BaseToolbarFragment
import app.pager.FragmentPagesAdapter
import app.config.StringRes
import app.dispatch.SwitchingCallback
import app.ui.binding2.AutostartSettingsBinding2
import autostart.ui.AutostartSettingsFragment2
import autostart.ui.BluetoothAutostartFragment
import autostart.ui.LocalDataSourceConsumerTwo
import autostartsettings.AutostartAnimatorListener
import autostartsettings.AutostartSettingsStateObserver
import viewmodel.ViewModelLocator
import ru.melritra.common.domain.entity.settings.AlarmSettings
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.common.ApplicationViewModel

class BluetoothDeviceAutostartSettingsFragment : BaseToolbarFragment() {

    /**
     * Kept as a field so the observer registered in onViewCreated can be removed by identity in
     * onDestroyView.
     */
    val stateObserver: AutostartSettingsStateObserver =
        AutostartSettingsStateObserver(this)

    /**
     * Built once per attach and reattached to each new ViewPager, so the child pages are not
     * rebuilt when the view is.
     */
    lateinit var adapter: FragmentPagesAdapter
    lateinit var bluetoothViewModel: BluetoothViewModel
    lateinit var fragmentBinding: AutostartSettingsBinding2
    /**
     * Stays null until settings have been read from the unit; the tabs skip their edits until then.
     */
    var alarmSettings: AlarmSettings? = null

    override fun isBackNavigation(): Boolean = false

    override fun isHomeAsUp(): Boolean = true

    override fun getTitleRes(): Int = StringRes.settings_engine_label

    override fun onAttach(context: Context) {
        super.onAttach(context)

        bluetoothViewModel =
            ViewModelProvider(requireActivity()).get(BluetoothViewModel::class.java)
        val appViewModel = ViewModelLocator.activityScoped(requireActivity(), ApplicationViewModel::class.java)

        // The order of addFragment sets the tab indices: 0, 1 and 2 get the schedule, start and
        // stop labels in onViewCreated, so reordering here must be matched there.
        adapter = FragmentPagesAdapter(childFragmentManager).apply {
            addFragment(AutostartSettingsFragment2())
            addFragment(LocalDataSourceConsumerTwo())
            addFragment(BluetoothAutostartFragment())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = AutostartSettingsBinding2.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bluetoothViewModel.loadSettingsStateLiveData.removeObserver(stateObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bluetoothViewModel.loadSettingsStateLiveData.addObserver(stateObserver)

        fragmentBinding.swipeRefresh.setOnRefreshListener(SwitchingCallback(this, 29))

        // With three pages, a limit of 3 keeps every page alive, so switching tabs doesn't destroy
        // a child's view and lose what was entered there.
        fragmentBinding.viewPager.offscreenPageLimit = 3
        fragmentBinding.viewPager.adapter = adapter
        // setupWithViewPager rebuilds the tabs from the adapter, so the labels are set after this
        // call, or they would be replaced; getTabAt returns null for a missing index.
        fragmentBinding.tabs.setupWithViewPager(fragmentBinding.viewPager)
        fragmentBinding.tabs.getTabAt(0)?.setText(StringRes.schedule_autostart_label)
        fragmentBinding.tabs.getTabAt(1)?.setText(StringRes.start_engine_label)
        fragmentBinding.tabs.getTabAt(2)?.setText(StringRes.stop_engine_label)

        // The panel starts fully transparent and GONE, so the first fade in starts from alpha 0.
        fragmentBinding.autostartSettings.alpha = 0.0f
        fragmentBinding.autostartSettings.visibility = View.GONE

        // Every change of the switch, whether by the user or from code, starts a fade.
        fragmentBinding.autostartEnabled.setOnCheckedChangeListener { _, isChecked -> setAutostartVisible(isChecked) }

        // If alarmSettings is still null, a tap does nothing.
        fragmentBinding.saveButton.setOnClickListener { alarmSettings?.let { bluetoothViewModel.saveSettings(it) } }
    }

    /**
     * Animates only alpha, to 1 or 0 over 300 ms; this method leaves visibility unchanged, and the
     * listener receives the same isChecked. A new call retargets the alpha animation from its
     * current value.
     */
    fun setAutostartVisible(isChecked: Boolean) {
        fragmentBinding.autostartSettings.animate()
            .alpha(if (isChecked) 1.0f else 0.0f)
            .setDuration(300L)
            .setListener(AutostartAnimatorListener(this, isChecked))
    }
}
