/*
 * Shows one alarm device's state and its control buttons, and keeps them current from Bluetooth
 * status updates. The fragment inflates a layout chosen by the bottom panel setting and fills a
 * ViewPager with skin pages chosen by skin type and a build flag. Three observers are attached to
 * the Bluetooth view model's live data from onResume to onPause. applyStatus repaints the alarm
 * icon, engine animation, buttons and telemetry text for each status, then keeps it in lastStatus
 * for the next comparison. lastStatus and engineAnimationStarted are cleared when the view is
 * created and when the selected device changes, so the next status repaints everything.
 */
package app.control2

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.fragments.BaseFragment
import app.concurrent.DateUtils
import app.devices3.DeviceMainFragment
import app.devices3.NoSkinFragment
import app.devices3.SecondViewFragment
import app.flags.BuildConfig
import ru.melritra.connect.R.id as IdResources
import ru.melritra.connect.R.layout as LayoutResources
import app.history.HistoryFragment
import app.pager.FragmentPagesAdapter
import ru.melritra.connect.R.color as ColorIds
import ru.melritra.connect.R.drawable as DrawableIds
import ru.melritra.connect.R.string as StringResources
import app.telemetry.VoltagePanel
import app.concurrent.getDrawableById
import app.concurrent.tintDrawable
import viewmodel.ViewModelLocator
import kotlinx.coroutines.flow.collectLatest
import ru.melritra.common.base.ControlBottomPanelType
import ru.melritra.common.base.FuelType
import ru.melritra.common.base.OutTempType
import ru.melritra.common.base.PandoraCommands
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.viewModel.bluetooth.BluetoothMessageFormatter
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.feature.control.ui.fragments.device.status.StatusLineFragment
import ru.melritra.ui.views.buttons.ControlButtonsView
import ru.melritra.ui.views.loading.LoadingView
import ru.melritra.ui.views.buttons.setRightCommand
import ru.melritra.ui.views.buttons.setTopLeftCommand
import ru.melritra.ui.views.buttons.setTopRightCommand
import ru.melritra.ui.views.buttons.setBottomLeftCommand
import ru.melritra.ui.views.buttons.setBottomRightCommand
import ru.melritra.ui.views.buttons.setCenterCommand
import ru.melritra.ui.views.buttons.setElectricCar

/**
 * Экран управления устройством
 */
class ControlDeviceFragment: BaseFragment() {

    lateinit var appViewModel: ApplicationViewModel
    lateinit var bluetoothViewModel: BluetoothViewModel
    /**
     * The previous status given to applyStatus. addAlarmState compares against it; while it is
     * null, any non-null mode flag in a new status counts as changed and forces a repaint.
     */
    var lastStatus: AlarmStatus? = null
    lateinit var adapter: FragmentPagesAdapter
    /**
     * Set once the engine animation is started, so repeated statuses with the engine running do
     * not restart it.
     */
    var engineAnimationStarted = false
    var statusHolder: HistoryFragment? = null
    var statusLineFragment: StatusLineFragment? = null
    var additionalTelemetryView: VoltagePanel? = null
    lateinit var localDataSource: LocalDataSource
    /**
     * Assigned in onCreateView; being lateinit, any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: View
    val rootView: View get() = view

    /**
     * Redraws the alarm mode icon only when one of the four mode flags differs from lastStatus.
     * Priority goes stayHome, service, activeSecure, locked, then disarmed, so a status with both
     * locked and serviceMode true shows service_mode.
     */
    private fun addAlarmState(server: AlarmStatus) {
        var needRepaint = false
        if (server.deviceState?.activeSecure != lastStatus?.deviceState?.activeSecure || server.deviceState?.locked != lastStatus?.deviceState?.locked || server.deviceState?.serviceMode != lastStatus?.deviceState?.serviceMode || server.deviceState?.stayHomeMode != lastStatus?.deviceState?.stayHomeMode) {
            needRepaint = true
        }
        if (needRepaint) {
            val alarmMode = view.findViewById<ImageView>(IdResources.alarmMode)
            val drawable = DateUtils.getDrawableById(
                when {
                    server.deviceState?.stayHomeMode ?: false -> DrawableIds.stay_home_mode
                    server.deviceState?.serviceMode ?: false -> DrawableIds.service_mode
                    server.deviceState?.activeSecure ?: false -> DrawableIds.active_secure_mode
                    server.deviceState?.locked ?: false -> DrawableIds.armed_mode
                    else -> DrawableIds.disarmed_mode
                }, requireContext()
            )
            // If the drawable lookup returns null, the previous icon stays in place.
            drawable?.let {
                DateUtils.tintDrawable(it,
                    ContextCompat.getColor(requireContext(), ColorIds.icon_color), 1f
                )
                alarmMode?.setImageDrawable(drawable)
            }
        }
    }

    /**
     * Applies one status to the whole screen. lastStatus is assigned only at the end, so
     * addAlarmState above still sees the previous status.
     */
    fun applyStatus(server: AlarmStatus) {

        addAlarmState(server)
        val engineMode = view.findViewById<ImageView>(IdResources.engineMode)
        engineMode?.run {
            // Engine running starts the animated drawable once and shows it; engine off or unknown
            // stops it, clears it and hides the view. The cast assumes engine_start_animation
            // inflates to an Animatable.
            when (server.deviceState?.engine == true) {
                true -> {
                    if (engineAnimationStarted.not()) {
                        this.setImageResource(DrawableIds.engine_start_animation)
                        (this.drawable as Animatable).start()
                        engineAnimationStarted = true
                        this.setVisibility(View.VISIBLE)

                    }
                }

                false -> {
                    // The null check skips the cast when no animation was ever set, for example on
                    // the first status with the engine off.
                    if (this.drawable != null) {
                        (this.drawable as Animatable).stop()
                        this.setImageDrawable(null)
                    }
                    engineAnimationStarted = false
                    this.setVisibility(View.GONE)
                }
            }
        }
        updateControlButtons(server)

        val accum = view.findViewById<TextView>(IdResources.accum)
        val engineTemp = view.findViewById<TextView>(IdResources.engineTemp)
        val internalTemp = view.findViewById<TextView>(IdResources.internalTemp)
        val outTemp = view.findViewById<TextView>(IdResources.outTemp)
        val fuel = view.findViewById<TextView>(IdResources.fuel)

        // One decimal in the default locale, so 12.46 becomes "12.5V", or "12,5V" where a comma is
        // the decimal separator.
        server.voltage?.toFloat()?.run {
            accum?.text = "%.1fV".format(this)
        }

        // toInt drops any fraction toward zero, so a reading of 89.7 is shown as 89°.
        server.engineTemp?.toInt()?.run {
            engineTemp?.text = "${this}°"
        }


        server.internalTemp?.toInt()?.run {
            internalTemp?.text = "${this}°"
        }

        // When the outside temperature comes from weather, the status value is ignored and the
        // text keeps whatever was set elsewhere.
        if (appViewModel.outTempType != OutTempType.WEATHER) {
            server.outTemp?.toInt()?.run {
                outTemp?.text = "${this}°"
            }
        }

        // With PERCENT_CAN or LITERS_CAN a missing fuel value shows as 0. MILEAGE_RESERVE shows
        // "--" when the CAN data or its value is missing. Every other type sums the tank values
        // that are not null, e.g. 20.4 and 15.3 give "36" with the liter label. A null or empty
        // tank list shows "--".
        fuel?.text = when (appViewModel.fuelType) {
            FuelType.PERCENT_CAN -> "${server.fuel ?: 0}%"
            FuelType.LITERS_CAN -> "${server.fuel ?: 0}" + getString(StringResources.liter_label)
            FuelType.MILEAGE_RESERVE -> {
                "${server.can?.toEmpty ?: "--"}" +
                        getString(StringResources.km_label)
            }

            else -> {
                var result = "--";
                server.tanks?.let { tanks ->

                    if (tanks.isNotEmpty()) {
                        result = BluetoothMessageFormatter.format(
                            "%.0f".format(tanks.filter { it.value != null }
                                .sumOf { it.value!!.toDouble() }),
                            getString(StringResources.liter_label)
                        )

                    }
                }
                result
            }
        }

        // The voltage panel is updated only when the status carries additional telemetry.
        server.additionalTelemetry?.let { additionalTelemetryView?.showLivingVoltage(server, requireContext()) }
        lastStatus = server
    }


    /**
     * Built with the fragment itself; they are attached in onResume and removed in onPause, so
     * status callbacks only arrive while the fragment is resumed.
     */
    private val commandResultObserver = LoadingCommandHandler(this)
    private val stateObserver = BluetoothStateObserver(this)
    private val statusObserver = StatusLineUpdateHandler(this)

    init {
        // Every time the selected device changes, the saved status and animation flag are cleared.
        // This forces the next status to redraw the alarm icon and restart the engine animation
        // for the new device.
        lifecycleScope.launchWhenStarted {
            BluetoothEventsSource.selectedDeviceLiveData.collectLatest {
                lastStatus = null
                engineAnimationStarted = false
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // appViewModel must be set here, because onCreateView reads its bottom panel type.
        appViewModel = ViewModelLocator.get(requireActivity(), ApplicationViewModel::class.java)
        bluetoothViewModel = ViewModelLocator.get(requireActivity(), BluetoothViewModel::class.java)

        lifecycleScope.launchWhenCreated {
            // A true value opens the history bottom sheet; the tag lookup stops a second sheet
            // from opening while one is already shown, and false values are ignored.
            LifecycleObservers.historyBottomSheetVisibility.collect {
                if (it) {
                    if (childFragmentManager.findFragmentByTag("HistoryBottomSheet") == null) {
                        HistoryBottomSheetFragment().show(childFragmentManager, "HistoryBottomSheet")
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The EMPTY bottom panel type uses the layout without the bottom area; every other type
        // uses the full layout.
        val layout =  if (appViewModel.controlBottomPanelType == ControlBottomPanelType.EMPTY) {
            LayoutResources.fragment_control_device_without_bottom
        } else {
            LayoutResources.fragment_control_device
        }
        view = inflater.inflate(layout, container, false)
        // The voltage panel looks up its views in the freshly inflated layout, so it is rebuilt
        // with every new view.
        additionalTelemetryView = VoltagePanel(view, appViewModel)
        return view
    }


    override fun onPause() {
        super.onPause()
        // Removes exactly the three observers added in onResume, keeping add and remove calls
        // paired.
        bluetoothViewModel.statusLiveData.removeObserver(statusObserver)
        bluetoothViewModel.commandResultLiveData.removeObserver(commandResultObserver)
        bluetoothViewModel.stateLiveData.removeObserver(stateObserver)
    }

    override fun onResume() {
        super.onResume()
        bluetoothViewModel.statusLiveData.addObserver(statusObserver)
        bluetoothViewModel.commandResultLiveData.addObserver(commandResultObserver)
        bluetoothViewModel.stateLiveData.addObserver(stateObserver)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This local rootView is the ConstraintLayout named root and hides the rootView property
        // inside this method.
        val rootView = view.findViewById<ConstraintLayout>(IdResources.root)
        val alarmMode = view.findViewById<ImageView>(IdResources.alarmMode)
        val engineMode = view.findViewById<ImageView>(IdResources.engineMode)
        val controlButtons = view.findViewById<ControlButtonsView>(IdResources.controlButtons)
        val loadingView = view.findViewById<LoadingView>(IdResources.loadingView)
        val pager = view.findViewById<ViewPager>(IdResources.deviceSkinPager)
        // A recreated view has default icons, so the saved state is cleared to make the first
        // applyStatus paint everything.
        lastStatus = null
        engineAnimationStarted = false
        // In the NOSKIN skin the mode icons are taken out of the layout. Later lookups of those
        // ids then return null, which the safe calls in applyStatus handle.
        if (appViewModel.skinType == SkinTypes.NOSKIN) {
            rootView?.removeView(alarmMode)
            rootView?.removeView(engineMode)
        }
        statusLineFragment = childFragmentManager.findFragmentById(IdResources.topStatusLine) as StatusLineFragment?
        showTempPanel()

        if (appViewModel.optionButtonsOpened) {
            controlButtons.showButtonPanels()
        }

        // The buttons' callback gets the loading view so it can show progress while a command
        // runs.
        controlButtons.setCallback(BluetoothCallbacks(this, loadingView))
        adapter = FragmentPagesAdapter(childFragmentManager)
        // Pages depend on skin type. NOSKIN gets NoSkinFragment and BOAT gets DeviceMainFragment.
        // SEDAN_2D or SUV_2D gets only SecondViewFragment, and other skins get DeviceMainFragment
        // plus SecondViewFragment. A camper device without a MULTIVAN or BOAT skin, or a build
        // without the second view, gets DeviceMainFragment alone.
        if ((appViewModel.currentDevice?.isCamper != true || appViewModel.skinType == SkinTypes.MULTIVAN || appViewModel.skinType == SkinTypes.BOAT) && BuildConfig.IS_SECOND_VIEW) {
            if (appViewModel.skinType == SkinTypes.NOSKIN) {
                adapter.addFragment(NoSkinFragment())
            } else if (appViewModel.skinType == SkinTypes.BOAT){
                adapter.addFragment(DeviceMainFragment())
            } else {
                if (appViewModel.skinType != SkinTypes.SEDAN_2D && appViewModel.skinType != SkinTypes.SUV_2D) {
                    adapter.addFragment(DeviceMainFragment())
                }
                adapter.addFragment(SecondViewFragment())

                // Electric skins drop the alarm and engine icons and the right panel, leaving the
                // pages to show that state.
                if (appViewModel.skinType.isElectro()) {
                    rootView?.removeView(view.findViewById<View>(IdResources.alarmMode))
                    rootView?.removeView(view.findViewById<View>(IdResources.engineMode))
                    rootView?.removeView(view.findViewById<View>(IdResources.rightPanelScrollView))
                }
            }
        } else {
            adapter.addFragment(DeviceMainFragment())
        }

        pager.offscreenPageLimit = 1
        pager.adapter = adapter
        // The saved page position is restored except for the 2D skins, which get a single page
        // here.
        if (appViewModel.skinType != SkinTypes.SEDAN_2D && appViewModel.skinType != SkinTypes.SUV_2D) {
            pager.currentItem = appViewModel.skinViewPosition
        }
        pager.addOnPageChangeListener(SkinPageChangeListener2(this))

        // engineMode is null once removed from the layout, so no listener is set in that case.
        engineMode?.setOnClickListener {
            HistoryRouter.performOpenStatusFragment(this)
        }
        ControlPanelInsertTask(this).insert()
    }

    override fun setUserVisibleHint(visible: Boolean) {
        // Ignored until the fragment is added. When it becomes visible, it sets the action bar
        // title to the device name and rereads the panel settings, which may have changed while it
        // was hidden.
        if (this.isAdded) {
            if (visible) {
                appViewModel.currentDevice?.run {
                    (activity as AppCompatActivity).supportActionBar?.title = this.name
                }

                showTempPanel()
            }
        }
        super.setUserVisibleHint(visible)
    }

    /**
     * Right button always uses command 1. The four corner buttons use the user's saved commands,
     * with build defaults as fallback, each filtered against the current status. The electric flag
     * is reset to false first, so a non-electric skin clears any earlier electric state. For an
     * electric skin the center button gets command 21, filtered by the current connection state.
     */
    fun updateControlButtons(alarmStatus: AlarmStatus) {
        val controlButtons = view.findViewById<ControlButtonsView>(IdResources.controlButtons)
        controlButtons?.setRightCommand(
            PandoraCommands.filterCommand(
                1, alarmStatus, true
            )
        )
        controlButtons?.setTopLeftCommand(
            PandoraCommands.filterCommand(
                appViewModel.topLeftCommand(BuildConfig.DEFAULT_TOP_LEFT_COMMAND),
                alarmStatus,
                true,
                true
            )
        )
        controlButtons?.setTopRightCommand(
            PandoraCommands.filterCommand(
                appViewModel.topRightCommand(BuildConfig.DEFAULT_TOP_RIGHT_COMMAND),
                alarmStatus,
                true,
                true
            )
        )
        controlButtons?.setBottomLeftCommand(
            PandoraCommands.filterCommand(
                appViewModel.bottomLeftCommand(BuildConfig.DEFAULT_BOTTOM_LEFT_COMMAND),
                alarmStatus,
                true,
                true
            )
        )
        controlButtons?.setBottomRightCommand(
            PandoraCommands.filterCommand(
                appViewModel.bottomRightCommand(BuildConfig.DEFAULT_BOTTOM_RIGHT_COMMAND),
                alarmStatus,
                true,
                true
            )
        )
        controlButtons.setElectricCar(false)
        if (appViewModel.skinType.isElectro()) {
            controlButtons.setElectricCar(true)
            controlButtons.setCenterCommand(
                PandoraCommands.filterCommand(
                    21, alarmStatus, bluetoothViewModel.isConnectedToDevice()
                )
            )
        }

        // Icons are refreshed after all commands are set, so one pass shows the new set.
        controlButtons.refreshIcons()
    }


    /**
     * Shows or hides each telemetry panel from the saved settings. The outside temperature panel
     * is shown only when its type is not DISABLE and the build flag enables it, and the fuel panel
     * only when the fuel type is not DISABLE.
     */
    fun showTempPanel() {
        val engineTempPanel = view.findViewById<LinearLayout>(IdResources.engineTempPanel)
        val internalTempPanel = view.findViewById<LinearLayout>(IdResources.internalTempPanel)
        val outTempPanel = view.findViewById<LinearLayout>(IdResources.outTempPanel)
        val fuelPanel = view.findViewById<LinearLayout>(IdResources.fuelPanel)
        engineTempPanel?.isVisible = appViewModel.engineTempEnabled
        internalTempPanel?.isVisible = appViewModel.internalTempEnabled
        outTempPanel?.isVisible =
            if (appViewModel.outTempType != OutTempType.DISABLE) BuildConfig.IS_OUT_TEMP_ENABLED else false
        fuelPanel?.isVisible = appViewModel.fuelType != FuelType.DISABLE

    }
}
