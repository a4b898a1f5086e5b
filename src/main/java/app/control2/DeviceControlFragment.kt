/*
 * Shows one device's control page and keeps it current. onCreateView picks a layout by the bottom
 * panel type. onViewCreated wires the map sheet, command buttons, skin pager and events panel,
 * then adds nine observer objects, each built with this fragment, to the updates, Bluetooth and
 * profile view models; onDestroyView removes the same nine. onCreate must run first, since the
 * layout choice reads appViewModel. applyStatus keeps lastStatus and updateMapLocation keeps
 * lastPoint; drawTrack clears the map, resets lastPoint and replays lastStatus so the marker
 * returns above the new track.
 */
package app.control2

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.concurrent.DateUtils
import app.concurrent.getDrawableById
import app.concurrent.tintDrawable
import app.devices3.DeviceMainFragment
import app.devices3.SecondViewFragment
import app.flags.BuildConfig
import app.history.HistoryFragment2
import app.fragments.BaseFragment
import app.map.GeoPoint
import app.map.MapFragment
import app.pager.FragmentPagesAdapter
import app.remoteconfig.RemoteConfig
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch
import ru.melritra.common.base.ControlBottomPanelType
import ru.melritra.common.base.FuelType
import ru.melritra.common.base.OutTempType
import ru.melritra.common.base.PandoraCommands
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.domain.entity.bundles.PaidBundleGroup
import ru.melritra.common.domain.entity.track.Point
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.profile.ProfileViewModel
import ru.melritra.common.viewModel.updates.UpdatesViewModel
import ru.melritra.connect.R
import ru.melritra.feature.control.ui.fragments.device.status.StatusLineFragment
import ru.melritra.ui.views.buttons.ControlButtonsView
import ru.melritra.ui.views.loading.LoadingView

/**
 * The control page of a server device: the vehicle pictures, the command buttons (sent over
 * Bluetooth while connected to the unit, else through the server), the readings, and a bottom
 * sheet with the address and the map of the device and its current track.
 */
class DeviceControlFragment : BaseFragment() {

    /**
     * Neither is assigned in this class; both must be set from outside before a read, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var localDataSource: LocalDataSource
    lateinit var remoteConfig: RemoteConfig

    lateinit var appViewModel: ApplicationViewModel
    lateinit var bluetoothViewModel: BluetoothViewModel
    lateinit var updatesVM: UpdatesViewModel
    private lateinit var profileViewModel: ProfileViewModel
    /**
     * Set in onCreateView and searched by applyStatus, updateControlButtons and showTempPanel, so
     * none of them may run before the view exists.
     */
    lateinit var rootView: View
    private lateinit var adapter: FragmentPagesAdapter

    /**
     * The last status given to applyStatus; drawTrack uses it to put the device marker back after
     * clearing the map.
     */
    var lastStatus: AlarmStatus? = null
    /**
     * The position of the marker last drawn; updateMapLocation skips a status whose point equals
     * it, and null forces the next point to be drawn.
     */
    var lastPoint: GeoPoint? = null
    /**
     * Each use goes through ?., so while this is null the map calls in updateMapLocation and
     * drawTrack do nothing.
     */
    var mapFragment: MapFragment? = null
    var statusLineFragment: StatusLineFragment? = null
    /**
     * Stays null when the inflated layout has no mapSheet view.
     */
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Starts as hidden, matching the state the sheet is given in onViewCreated.
     */
    var bottomSheetState: Int = BottomSheetBehavior.STATE_HIDDEN
    var paidBundleGroup: PaidBundleGroup? = null
    var pendingPaidBundleGroup: PaidBundleGroup? = null
    /**
     * Both sets are cloned from the sheet when the view is created; the full-screen one differs
     * only in giving the map fragment the whole sheet height.
     */
    val fullscreenMapConstraintSet = ConstraintSet()
    val normalMapConstraintSet = ConstraintSet()
    /**
     * Tracks whether the engine animation is running, so a run of engine-on statuses starts it
     * only once.
     */
    private var engineAnimationStarted = false
    /**
     * Kept so onDestroyView can unregister it, since the child fragment manager outlives each view
     * of this fragment.
     */
    private var mapAttachListener: FragmentOnAttachListener? = null

    /**
     * Held as fields so that onDestroyView removes the very instances that onViewCreated added.
     */
    private val statusObserver = StatusAddressObserver(this)
    private val addressObserver = AddressTitleObserver(this)
    private val outTempObserver = OutTempObserver(this)
    private val commandObserver = CommandStateObserver(this)
    private val trackObserver = TrackStateObserver(this)
    private val bluetoothStatusObserver = AlarmStatusObserver(this)
    private val bluetoothCommandObserver = CommandResultObserver(this)
    private val bluetoothStateObserver = BluetoothStateObserver2(this)
    private val bundlesObserver = BundlesStateObserver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application, Bluetooth and profile models are scoped to the activity and shared with
        // its other fragments.
        appViewModel = ViewModelProvider(requireActivity()).get(ApplicationViewModel::class.java)
        bluetoothViewModel = ViewModelProvider(requireActivity()).get(BluetoothViewModel::class.java)
        // This one is scoped to the parent fragment, so requireParentFragment throws if this
        // fragment is hosted directly by an activity.
        updatesVM = ViewModelProvider(requireParentFragment()).get(UpdatesViewModel::class.java)
        profileViewModel = ViewModelProvider(requireActivity()).get(ProfileViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With the EMPTY panel type, the layout without the bottom panel is inflated. The later
        // lookups that use ?. allow for views that layout may lack.
        rootView = inflater.inflate(
            if (appViewModel.controlBottomPanelType == ControlBottomPanelType.EMPTY) R.layout.fragment_device_control_without_bottom
            else R.layout.fragment_device_control,
            container, false
        )
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map sheet (absent from the layout without the bottom panel) grows to the whole
        // screen when its map asks for full screen.
        view.findViewById<ConstraintLayout>(R.id.mapSheet)?.let { sheet ->
            normalMapConstraintSet.clone(sheet)
            // The normal set keeps the sheet's constraints as inflated; the full-screen copy is
            // then changed so the map fills 100 percent of the sheet height.
            fullscreenMapConstraintSet.clone(sheet)
            fullscreenMapConstraintSet.constrainPercentHeight(R.id.mapFragment, 1f)
            // Gives each MapFragment attached to the child manager from now on a full-screen
            // toggle handler bound to this sheet.
            val attachListener = FragmentOnAttachListener { _, fragment ->
                if (fragment is MapFragment) fragment.onFullscreenToggle = LayoutTransitionHandler(sheet, this)
            }
            mapAttachListener = attachListener
            childFragmentManager.addFragmentOnAttachListener(attachListener)
            // The sheet starts hidden, and the callback is told of each later state change.
            bottomSheetBehavior = BottomSheetBehavior.from<View>(sheet).apply {
                state = BottomSheetBehavior.STATE_HIDDEN
                addBottomSheetCallback(BottomSheetStateCallback(this@DeviceControlFragment))
            }
            view.findViewById<View>(R.id.closeMap).setOnClickListener(ActionClickListener(this, 0))
            view.findViewById<View>(R.id.topPanel).setOnClickListener(ActionClickListener(this, 2))
            view.findViewById<View>(R.id.route).setOnClickListener { OpenMapRouteAction(this).invoke(false) }
        }
        // The cast is to a nullable type, so a missing fragment gives null; a fragment of another
        // type would throw ClassCastException.
        statusLineFragment = childFragmentManager.findFragmentById(R.id.topStatusLine) as StatusLineFragment?
        showTempPanel()

        val controlButtons = view.findViewById<ControlButtonsView>(R.id.controlButtons)
        // Reopens the option button panels if the application model records them as open.
        if (appViewModel.optionButtonsOpened) controlButtons.showButtonPanels()
        controlButtons.setCallback(ControlButtonsHandler(this, view.findViewById<LoadingView>(R.id.loadingView)))

        // The vehicle seen from the side and from the top; 2D skins have the top page only.
        adapter = FragmentPagesAdapter(childFragmentManager)
        // With IS_SECOND_VIEW off and a 2D skin, neither page is added and the pager stays empty.
        if (appViewModel.skinType != SkinTypes.SEDAN_2D && appViewModel.skinType != SkinTypes.SUV_2D) {
            adapter.addFragment(DeviceMainFragment())
        }
        // A null current device counts as not a camper here, because null != true holds.
        if (BuildConfig.IS_SECOND_VIEW && appViewModel.currentDevice?.isCamper != true) {
            adapter.addFragment(SecondViewFragment())
        }
        val pager = view.findViewById<ViewPager>(R.id.deviceSkinPager)
        pager.adapter = adapter
        // Restores the saved page; ViewPager clamps a position past the last page to the last
        // page.
        pager.currentItem = appViewModel.skinViewPosition
        pager.addOnPageChangeListener(SkinPageChangeListener(this))

        // The events panel: the server's last events in the bottom panel, as the Bluetooth page inserts its own.
        if (appViewModel.controlBottomPanelType == ControlBottomPanelType.EVENTS) {
            // The panel is made visible before the events fragment replaces whatever it holds, so
            // a recreated view gets a fresh HistoryFragment2.
            view.findViewById<View>(R.id.bottomPanel).isVisible = true
            childFragmentManager.beginTransaction().replace(R.id.bottomPanel, HistoryFragment2()).commit()
        }

        // The alarm mode icon opens the map sheet (a long press opens it without the track); the
        // engine icon asks before starting the engine again.
        view.findViewById<View>(R.id.alarmMode)?.setOnClickListener(ActionClickListener(this, 1))
        view.findViewById<View>(R.id.alarmMode)?.setOnLongClickListener(SheetLongClickListener(this))
        view.findViewById<View>(R.id.engineMode)?.setOnClickListener(ActionClickListener(this, 3))

        updatesVM.statusLiveData.addObserver(statusObserver)
        updatesVM.addressLiveData.addObserver(addressObserver)
        updatesVM.weatherLiveData.addObserver(outTempObserver)
        updatesVM.commandLiveData.addObserver(commandObserver)
        updatesVM.trackLiveData.addObserver(trackObserver)
        bluetoothViewModel.statusLiveData.addObserver(bluetoothStatusObserver)
        bluetoothViewModel.commandResultLiveData.addObserver(bluetoothCommandObserver)
        bluetoothViewModel.stateLiveData.addObserver(bluetoothStateObserver)
        profileViewModel.paidBundlesGroupStateLiveData.addObserver(bundlesObserver)
        // Paid bundles are requested only when a device is selected, and the result arrives
        // through bundlesObserver.
        appViewModel.currentDevice?.let { profileViewModel.getPaidBundlesGroup(it.id) }

        // The coroutine runs in the view's lifecycle scope, so it is cancelled when this view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { statusRefreshStarter(this@DeviceControlFragment) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapAttachListener?.let { childFragmentManager.removeFragmentOnAttachListener(it) }
        mapAttachListener = null
        updatesVM.statusLiveData.removeObserver(statusObserver)
        updatesVM.addressLiveData.removeObserver(addressObserver)
        updatesVM.weatherLiveData.removeObserver(outTempObserver)
        updatesVM.commandLiveData.removeObserver(commandObserver)
        updatesVM.trackLiveData.removeObserver(trackObserver)
        bluetoothViewModel.statusLiveData.removeObserver(bluetoothStatusObserver)
        bluetoothViewModel.commandResultLiveData.removeObserver(bluetoothCommandObserver)
        bluetoothViewModel.stateLiveData.removeObserver(bluetoothStateObserver)
        profileViewModel.paidBundlesGroupStateLiveData.removeObserver(bundlesObserver)
    }

    /** The alarm mode and engine icons, the command buttons and the readings of a status. */
    fun applyStatus(status: AlarmStatus) {
        // A null deviceState makes every check below fail, so the disarmed icon is shown. The
        // first true flag wins: with both serviceMode and locked true, the service icon is shown.
        val state = status.deviceState
        view?.findViewById<ImageView>(R.id.alarmMode)?.let { alarmMode ->
            DateUtils.getDrawableById(
                when {
                    state?.stayHomeMode == true -> R.drawable.stay_home_mode
                    state?.serviceMode == true -> R.drawable.service_mode
                    state?.activeSecure == true -> R.drawable.active_secure_mode
                    state?.locked == true -> R.drawable.armed_mode
                    else -> R.drawable.disarmed_mode
                }, requireContext()
            )?.let {
                DateUtils.tintDrawable(it, ContextCompat.getColor(requireContext(), R.color.icon_color), 1f)
                alarmMode.setImageDrawable(it)
            }
        }
        view?.findViewById<ImageView>(R.id.engineMode)?.run {
            if (state?.engine == true) {
                // Only the first engine-on status loads and starts the animation. Later ones leave
                // it running, and engine-off stops it, clears the image and resets the flag, so
                // the next engine-on starts it again.
                if (!engineAnimationStarted) {
                    setImageResource(R.drawable.engine_start_animation)
                    (drawable as Animatable).start()
                    engineAnimationStarted = true
                    visibility = View.VISIBLE
                }
            } else {
                (drawable as? Animatable)?.stop()
                setImageDrawable(null)
                engineAnimationStarted = false
                visibility = View.GONE
            }
        }
        // Runs on every status, so button commands follow the latest state even when no icon
        // changes.
        updateControlButtons(status)
        // One decimal in the default locale: a voltage of 12.64 shows as "12.6V".
        status.voltage?.let { rootView.findViewById<TextView>(R.id.accum)?.text = "%.1fV".format(it.toFloat()) }
        // toInt truncates toward zero: 89.7 shows as "89°" and -3.8 as "-3°".
        status.engineTemp?.let { rootView.findViewById<TextView>(R.id.engineTemp)?.text = "${it.toInt()}°" }
        status.internalTemp?.let { rootView.findViewById<TextView>(R.id.internalTemp)?.text = "${it.toInt()}°" }
        // When the outside temperature comes from the weather, the status reading does not
        // overwrite it.
        if (appViewModel.outTempType != OutTempType.WEATHER) {
            status.outTemp?.let { rootView.findViewById<TextView>(R.id.outTemp)?.text = "${it.toInt()}°" }
        }
        // A missing fuel value shows as 0, as in "0%". Every other fuel type, DISABLE included,
        // shows "--", and showTempPanel hides the panel for DISABLE.
        rootView.findViewById<TextView>(R.id.fuel)?.text = when (appViewModel.fuelType) {
            FuelType.PERCENT_CAN -> "${status.fuel ?: 0}%"
            FuelType.LITERS_CAN -> "${status.fuel ?: 0}" + getString(R.string.liter_label)
            else -> "--"
        }
        // Stored last, so drawTrack replays only a status that has been fully applied.
        lastStatus = status
    }

    /** Each button's command as the status allows it now. */
    fun updateControlButtons(status: AlarmStatus) {
        // The layout without the buttons makes this a no-op.
        val controlButtons = rootView.findViewById<ControlButtonsView>(R.id.controlButtons) ?: return
        val connected = bluetoothViewModel.isConnectedToDevice()
        // The buttons take input when the server reports the device online or Bluetooth is
        // connected to it.
        controlButtons.isEnabled = status.online == true || connected
        // The right button always filters command 1; the others take their commands from the
        // application model, and the four corner buttons pass true as an extra argument.
        controlButtons.rightCommand = PandoraCommands.filterCommand(1, status, connected)
        controlButtons.centerCommand = PandoraCommands.filterCommand(appViewModel.centerCommand, status, connected)
        controlButtons.topLeftCommand = PandoraCommands.filterCommand(appViewModel.topLeftCommand, status, connected, true)
        controlButtons.topRightCommand = PandoraCommands.filterCommand(appViewModel.topRightCommand, status, connected, true)
        controlButtons.bottomLeftCommand = PandoraCommands.filterCommand(appViewModel.bottomLeftCommand, status, connected, true)
        controlButtons.bottomRightCommand = PandoraCommands.filterCommand(appViewModel.bottomRightCommand, status, connected, true)
        controlButtons.electricCar = appViewModel.skinType.isElectro
        // Called after every command and the skin flag are set, so the icons reflect all of them
        // at once.
        controlButtons.refreshIcons()
    }

    /** The device's point on the map, drawn again only when it moved; the map's camera follows it. */
    fun updateMapLocation(status: AlarmStatus) {
        // Both coordinates are needed; a status missing either leaves the map as it is.
        val latitude = status.latitude ?: return
        val longitude = status.longitude ?: return
        val point = GeoPoint(latitude, longitude)
        // Compared with equals, so a status at the same place does not redraw the marker.
        if (point == lastPoint) return
        lastPoint = point
        // The camera goes to the unit first, as each map caller sets it before its marker.
        mapFragment?.addCoordinates(0, point)
        mapFragment?.showMarker(
            1, ContextCompat.getDrawable(requireContext(), R.drawable.device_on_map), point, true, status.rotation ?: 0, true
        )
    }

    fun drawTrack(points: List<Point>) {
        val track = points.map { GeoPoint(it.latitude, it.longitude) }
        // An empty track leaves the map untouched, including any earlier track.
        if (track.isEmpty()) return
        // Clearing removes the device marker too, which is why lastPoint is reset and the last
        // status replayed below.
        mapFragment?.clear()
        mapFragment?.addCoordinates(100, *track.toTypedArray())
        mapFragment?.showPoints(ContextCompat.getColor(requireContext(), R.color.main_dark_color), 10, track)
        lastPoint = null
        lastStatus?.let { updateMapLocation(it) }
    }

    /**
     * Each panel follows its setting. The outside temperature panel also needs the build flag, so
     * with IS_OUT_TEMP_ENABLED off it stays hidden whatever outTempType is.
     */
    private fun showTempPanel() {
        rootView.findViewById<View>(R.id.engineTempPanel)?.isVisible = appViewModel.engineTempEnabled
        rootView.findViewById<View>(R.id.internalTempPanel)?.isVisible = appViewModel.internalTempEnabled
        rootView.findViewById<View>(R.id.outTempPanel)?.isVisible =
            appViewModel.outTempType != OutTempType.DISABLE && BuildConfig.IS_OUT_TEMP_ENABLED
        rootView.findViewById<View>(R.id.fuelPanel)?.isVisible = appViewModel.fuelType != FuelType.DISABLE
    }
}
