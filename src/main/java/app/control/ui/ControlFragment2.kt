/*
 * Runs a tracker's control page. onCreate picks up three view models. onViewCreated builds the
 * map's two constraint sets, wires the buttons and registers five handler objects, and
 * onDestroyView removes the same five. The handlers are built with this fragment, which exposes
 * public apply and update methods and shared fields such as navSettings and navAlarmActive. A
 * device marker is placed by a task launched in the view's coroutine scope.
 */
package app.control.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.fragments.BaseFragment
import app.map.GeoPoint
import app.map.MapFragment
import app.remoteconfig.RemoteConfig
import app.ui.binding2.NavControlBinding
import kotlinx.coroutines.launch
import ru.melritra.common.domain.entity.settings.NavSettings
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.settings.nav.NavSettingsViewModel
import ru.melritra.common.viewModel.updates.UpdatesViewModel
import ru.melritra.feature.control.ui.fragments.device.status.StatusLineFragment

/**
 * The control page of a NAV tracker: its live track on the map, its alarm, the pre-heater
 * (state, errors, on/off on the centre button), the tracking switch and the output commands.
 */
class ControlFragment2 : BaseFragment() {

    lateinit var remoteConfig: RemoteConfig

    lateinit var fragmentBinding: NavControlBinding
    lateinit var appViewModel: ApplicationViewModel
    lateinit var updatesVM: UpdatesViewModel
    lateinit var settingsVM: NavSettingsViewModel
    var navSettings: NavSettings? = null
    var mapFragment: MapFragment? = null
    var statusLineFragment: StatusLineFragment? = null
    /**
     * Read by updateAlarmViews; setting it alone changes nothing on screen until that method is
     * called.
     */
    var navAlarmActive = false
    val expandedConstraints = ConstraintSet()
    val collapsedConstraints = ConstraintSet()

    /**
     * Kept as fields so that onDestroyView removes the very instances onViewCreated added; new
     * instances would not match.
     */
    private val statusObserver = StatusStateHandler(this)
    private val settingsObserver = SettingsStateHandler(this)
    private val trackObserver = TrackStateHandler(this)
    private val addressObserver = AddressTextUpdater(this)
    private val eventObserver = AlarmEventHandler(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // There are three scopes: the activity's app model, the parent fragment's updates model
        // shared with its other children, and this page's own settings model.
        // requireParentFragment throws if this fragment is not nested.
        appViewModel = ViewModelProvider(requireActivity()).get(ApplicationViewModel::class.java)
        updatesVM = ViewModelProvider(requireParentFragment()).get(UpdatesViewModel::class.java)
        settingsVM = ViewModelProvider(this).get(NavSettingsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = NavControlBinding.inflate(inflater, container)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collapsedConstraints.clone(fragmentBinding.root)
        expandedConstraints.clone(fragmentBinding.root)
        // The expanded set differs from the collapsed one only in the map taking the full parent
        // height (100%).
        expandedConstraints.constrainPercentHeight(fragmentBinding.mapView.id, 1f)
        // Null when no fragment sits in that container; a fragment of another type makes the cast
        // throw.
        statusLineFragment = childFragmentManager.findFragmentById(fragmentBinding.topStatusLine.id) as StatusLineFragment?
        MapFragmentSetupCoroutine(this).setup()

        fragmentBinding.controlButtons.setCallback(MapLoadingCallbackImpl(this))
        // Restores the option panels from the activity-scoped model, so they stay open when the
        // view is rebuilt.
        if (appViewModel.optionButtonsOpened) fragmentBinding.controlButtons.showButtonPanels()
        // The number selects the listener's action: 0 for this image, and 2 and 1 for the left and
        // right buttons below.
        fragmentBinding.brivanexStatusImage.setOnClickListener(NavClickListener(this, 0))

        updatesVM.statusLiveData.addObserver(statusObserver)
        updatesVM.trackLiveData.addObserver(trackObserver)
        updatesVM.addressLiveData.addObserver(addressObserver)
        updatesVM.eventLiveData.addObserver(eventObserver)
        settingsVM.loadSettingsStateLiveData.addObserver(settingsObserver)
        // Without a current device, no settings request is made.
        appViewModel.currentDevice?.let { settingsVM.loadFromServer(it.id) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // These observers were added without a lifecycle owner, so they are removed by hand when
        // the view goes; otherwise they would outlive the binding.
        updatesVM.statusLiveData.removeObserver(statusObserver)
        updatesVM.trackLiveData.removeObserver(trackObserver)
        updatesVM.addressLiveData.removeObserver(addressObserver)
        updatesVM.eventLiveData.removeObserver(eventObserver)
        settingsVM.loadSettingsStateLiveData.removeObserver(settingsObserver)
    }

    /** The left button: tracking on or off. */
    fun onPrimaryOption() = NavClickListener(this, 2).onClick(fragmentBinding.controlButtons)

    /** The right button: the list of the tracker's commands. */
    fun onSecondaryOption() = NavClickListener(this, 1).onClick(fragmentBinding.controlButtons)

    /** The heater panel shows only for a tracker with a heater. */
    fun applyNavSettings(settings: NavSettings) {
        // A null heater type counts as 0: types of 0 and below hide the image, and 1 or more shows
        // it.
        fragmentBinding.brivanexStatusImage.visibility = if ((settings.heaterType ?: 0) > 0) View.VISIBLE else View.GONE
    }

    /** The tracker's own marker on the map, drawn once the map has taken the status. */
    fun applyDeviceStatus(status: AlarmStatus) {
        // If either coordinate is missing, the call ends with no marker.
        val latitude = status.latitude ?: return
        val longitude = status.longitude ?: return
        // The view's lifecycle scope cancels the task if the view is destroyed before the task
        // finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            NavIconDelayTask(this@ControlFragment2, GeoPoint(latitude, longitude)).run()
        }
    }

    /** The alarm icon stays while the tracker's alarm is raised. */
    fun updateAlarmViews() {
        fragmentBinding.navAlarm.visibility = if (navAlarmActive) View.VISIBLE else View.GONE
    }
}
