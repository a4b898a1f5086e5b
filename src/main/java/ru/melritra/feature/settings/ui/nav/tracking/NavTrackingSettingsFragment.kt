/*
 * Shows tracking settings for the current device, with optional panels chosen by device model.
 * Attach takes the settings view model shared with the parent fragment and the application view
 * model from the activity, and requests the current device's settings. While the view exists, one
 * stable handler instance observes the load state. The save button and four value panels all use
 * one listener class, which receives this fragment and an index. Two helpers turn minute counts
 * from the settings into HH:MM text.
 */
package ru.melritra.feature.settings.ui.nav.tracking

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseToolbarFragment
import ru.melritra.connect.R.array as ResourceIds
import app.config.StringRes
import app.ui.binding2.NavTrackingSettingsBinding
import viewmodel.ViewModelLocator
import autostartsettings.SettingsReloadRunnable
import nav.tracking.NavTrackingClickListener
import nav.tracking.NavTrackingSettingsStateHandler
import ru.melritra.common.domain.entity.settings.NavSettings
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.settings.nav.NavSettingsViewModel
import ru.melritra.common.domain.entity.device.isNav11
import ru.melritra.common.domain.entity.device.isNav12
import ru.melritra.common.domain.entity.device.isNav12Egts
import ru.melritra.common.domain.entity.device.isNavMove

class NavTrackingSettingsFragment : BaseToolbarFragment() {
    lateinit var vm: NavSettingsViewModel
    lateinit var appViewModel: ApplicationViewModel
    @JvmField
    var navSettings: NavSettings? = null
    lateinit var fragmentBinding: NavTrackingSettingsBinding

    /**
     * The same instance must be added in onViewCreated and removed in onDestroyView.
     */
    @JvmField
    val loadSettingsObserver = NavTrackingSettingsStateHandler(this)

    override fun getTitleRes(): Int = StringRes.nav_tracking_label

    override fun isBackNavigation(): Boolean = false

    override fun isHomeAsUp(): Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws IllegalStateException if there is no parent fragment or no activity.
        vm = ViewModelLocator.parentViewModel(requireParentFragment(), NavSettingsViewModel::class.java)
        appViewModel = ViewModelLocator.activityViewModel(requireActivity(), ApplicationViewModel::class.java)
        appViewModel.currentDevice?.let {
            vm.loadFromServer(it.id)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = NavTrackingSettingsBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        vm.loadSettingsStateLiveData.removeObserver(loadSettingsObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.loadSettingsStateLiveData.addObserver(loadSettingsObserver)
        // the second argument selects which action the shared listener runs
        fragmentBinding.swipeRefresh.setOnRefreshListener(SettingsReloadRunnable(this, 12))
        // Hidden first and shown only for Move or 11 devices, so with no current device the panel
        // stays hidden.
        fragmentBinding.accelerometerPanel.visibility = View.GONE
        appViewModel.currentDevice?.let {
            if (it.isNavMove() || it.isNav11()) {
                fragmentBinding.accelerometerPanel.visibility = View.VISIBLE
            }
        }
        // With no current device this panel stays hidden. The 11 panel is shown for 11, 12 and 12
        // Egts devices, so the 12 models show both panels.
        fragmentBinding.nav11Panel.visibility = View.GONE
        appViewModel.currentDevice?.let {
            if (it.isNav11() ||
                it.isNav12() ||
                it.isNav12Egts()
            ) {
                fragmentBinding.nav11Panel.visibility = View.VISIBLE
            }
            if (it.isNav12() || it.isNav12Egts()) {
                // nav12Panel is never set GONE in this code, so for other models its visibility is
                // whatever the layout declares.
                fragmentBinding.nav12Panel.visibility = View.VISIBLE
            }
        }
        // the second argument selects which panel action the listener runs
        fragmentBinding.saveButton.setOnClickListener(NavTrackingClickListener(this, 0))
        fragmentBinding.blockingTimeoutPanel.setOnClickListener(NavTrackingClickListener(this, 1))
        fragmentBinding.trackingModeDurationPanel.setOnClickListener(NavTrackingClickListener(this, 2))
        // The safe call skips this when the binding has no such view. Otherwise it shows the first
        // entry of the exit mode array as the starting text, and the heater type below is set the
        // same way.
        fragmentBinding.exitMode?.text = resources.getStringArray(ResourceIds.exit_mode_values)[0]
        fragmentBinding.exitModePanel.setOnClickListener(NavTrackingClickListener(this, 3))
        fragmentBinding.heaterType?.text = resources.getStringArray(ResourceIds.heater_type_array)[0]
        fragmentBinding.heaterTypePanel.setOnClickListener(NavTrackingClickListener(this, 4))
    }

    fun showBlockingTimeout(settings: NavSettings) {
        // A null timeout counts as 0, giving 00:00. The value is split by 60, so 135 gives hour 2
        // and minute 15.
        val hour = (settings.acelerometrActivationBlockingTimeout ?: 0) / 60
        val minute = (settings.acelerometrActivationBlockingTimeout ?: 0) % 60
        // %02d pads only to two digits, so 135 shows as 02:15, but 6000 or more shows three hour
        // digits, such as 100:00.
        fragmentBinding.blockingTimeout?.text = String.format("%02d:%02d", hour, minute)
    }

    fun showTrackingDuration(settings: NavSettings) {
        // Same split as showBlockingTimeout, so 90 gives 01:30 and a null duration gives 00:00.
        val hour = (settings.trackingDuration ?: 0) / 60
        val minute = (settings.trackingDuration ?: 0) % 60
        fragmentBinding.trackingDuration?.text = String.format("%02d:%02d", hour, minute)
    }
}
