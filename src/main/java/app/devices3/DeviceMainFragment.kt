/*
 * Shows the current device's main screen: a vehicle picture, a status icon, a DMS sensor strip and
 * a tire pressure panel, drawn in the skin the app settings and device flags select. onCreate gets
 * the view models and picks the CarStatusDrawables drawer, and onCreateView inflates the matching
 * layout. onViewCreated wires the sensor list, draws the last known status and registers four
 * observers, which onDestroyView removes. handleStatus and handleDeviceEvent forward to the
 * companion functions. Those functions read the inflated view and use currentStatus as the
 * baseline for deciding what changed.
 */
package app.devices3

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dordadex.CarStatusDrawables
import ru.melritra.connect.R.id as DevicesNavGraphIds
import app.dms.DmsSensorsAdapter
import ru.melritra.connect.R.id as IdResources
import ru.melritra.connect.R.layout as LayoutResources
import app.skins.SkinBuilderFactory
import app.support.DebouncedClickListener
import app.support.DeviceNavigator
import ru.melritra.connect.R.color as ColorIds
import app.tpms.TpmsUpdateJob
import viewmodel.ViewModelLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.domain.entity.updates.CamperAdditionalTelemetry
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.updates.UpdatesViewModel
import ru.melritra.ui.views.tpms.TpmsView
import ru.melritra.common.viewModel.bluetooth.getLastStatus
import ru.melritra.common.viewModel.updates.getLastStatus

/**
 * Depends on a lifecycle order: onCreate sets the view models and skin drawer, and onCreateView
 * sets view. Only after both may the companion functions run.
 */
class DeviceMainFragment : BluetoothStatusFragment(), DeviceNavigator {
    private lateinit var updatesVM: UpdatesViewModel
    /**
     * The last status applied by updateStatusViews. It is null until the first status with a
     * deviceState arrives after each view creation, and while null no blink is triggered.
     */
    private var currentStatus: AlarmStatus? = null
    override lateinit var bluetoothViewModel: BluetoothViewModel
    private lateinit var appViewModel: ApplicationViewModel
    /**
     * Time of the last accepted DMS state change. Its start value of 0 means the five-second
     * clearing check passes from the first status.
     */
    private var lastUpdateTime = 0L
    private lateinit var dmsSensorsAdapter: DmsSensorsAdapter

    /**
     * The four observers are built once per fragment instance around this fragment. They are
     * registered in onViewCreated and unregistered in onDestroyView.
     */
    private val updatesStatusObserver = StatusUpdateHandler(this)
    private val updatesEventObserver = DeviceEventHandler(this)
    private val bluetoothEventObserver = DeviceEventObserver(this)
    private val bluetoothStatusObserver = AlarmStatusObserver(this)

    override fun handleStatus(status: AlarmStatus) = updateStatusViews(this, status)

    override fun handleDeviceEvent(event: DeviceEvent) = updateEventViews(this, event)

    /**
     * Pops the current destination, then opens the devices graph. launchSingleTop keeps a second
     * copy of it off the top of the stack.
     */
    override fun navigateToDevices() {
        findNavController().popBackStack()
        findNavController().navigate(DevicesNavGraphIds.feature_devices_nav_graph, null, navOptions { launchSingleTop = true })
    }

    private lateinit var skinMainViewBuilder: CarStatusDrawables

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The updates view model is scoped to the grandparent fragment. requireParentFragment
        // throws if this fragment is not nested two levels deep.
        updatesVM = ViewModelLocator.fromFragment(requireParentFragment().requireParentFragment(), UpdatesViewModel::class.java)
        bluetoothViewModel = ViewModelLocator.fromActivity(requireActivity(), BluetoothViewModel::class.java)
        appViewModel = ViewModelLocator.fromActivity(requireActivity(), ApplicationViewModel::class.java)
        // A camper gets the CAMPER drawer unless the chosen skin is MULTIVAN or BOAT. Otherwise a
        // truck gets TRUCK, and anything else gets the chosen skin. With no current device the
        // chosen skin is used. Example: a camper that is also a truck, with skin BOAT, skips the
        // first branch and gets TRUCK.
        skinMainViewBuilder = appViewModel.currentDevice?.let {
            if (it.isCamper && appViewModel.skinType != SkinTypes.MULTIVAN && appViewModel.skinType != SkinTypes.BOAT) {
                SkinBuilderFactory.create(SkinTypes.CAMPER, requireContext())
            } else if (it.isTruck) {
                SkinBuilderFactory.create(SkinTypes.TRUCK, requireContext())
            } else {
                SkinBuilderFactory.create(appViewModel.skinType, requireContext())
            }
        } ?: SkinBuilderFactory.create(appViewModel.skinType, requireContext())
    }

    /**
     * Holds the inflated root. It shadows Fragment.view and is what the companion functions
     * search.
     */
    private lateinit var view: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The first matching branch wins. The camper test comes first, as in onCreate, but the
        // truck test comes after the named skins. So a truck device whose skin is MOTO gets the
        // moto layout here while onCreate picked the TRUCK drawer.
        val layoutId = when {
            appViewModel.currentDevice?.isCamper == true && appViewModel.skinType != SkinTypes.MULTIVAN && appViewModel.skinType != SkinTypes.BOAT -> LayoutResources.fragment_main_view_camper_skin
            // MOTO and BOAT have no TPMS variant, so tpmsEnabled does not change their layout.
            appViewModel.skinType == SkinTypes.MOTO -> LayoutResources.fragment_main_view_moto_skin
            appViewModel.skinType == SkinTypes.CROSSOVER -> {
                if (appViewModel.tpmsEnabled) LayoutResources.fragment_main_view_cross_tpms_skin
                else LayoutResources.fragment_main_view_cross_skin
            }
            appViewModel.skinType == SkinTypes.MAZDA_CX5 -> {
                if (appViewModel.tpmsEnabled) LayoutResources.fragment_main_view_mazda_tpms_skin
                else LayoutResources.fragment_main_view_mazda_skin
            }
            appViewModel.skinType == SkinTypes.TESLAX || appViewModel.skinType == SkinTypes.M5
                    || appViewModel.skinType == SkinTypes.M7 || appViewModel.skinType == SkinTypes.M9
                    || appViewModel.skinType == SkinTypes.ZEEKR || appViewModel.skinType == SkinTypes.ZEEKR001
                    || appViewModel.skinType == SkinTypes.VW_ID4 -> {
                if (appViewModel.tpmsEnabled) LayoutResources.fragment_main_view_electro_t_tpms_skin
                else LayoutResources.fragment_main_view_electro_t_skin
            }
            appViewModel.skinType == SkinTypes.ELECTRO || appViewModel.skinType == SkinTypes.LEAF -> {
                if (appViewModel.tpmsEnabled) LayoutResources.fragment_main_view_electro_tpms_skin
                else LayoutResources.fragment_main_view_electro_skin
            }
            appViewModel.skinType == SkinTypes.MULTIVAN -> {
                if (appViewModel.tpmsEnabled) LayoutResources.fragment_main_view_multivan_tpms_skin
                else LayoutResources.fragment_main_view_multivan_skin
            }
            appViewModel.skinType == SkinTypes.TLC300 || appViewModel.skinType == SkinTypes.VX || appViewModel.skinType == SkinTypes.TLX
                    || appViewModel.skinType == SkinTypes.LX -> {
                if (appViewModel.tpmsEnabled) LayoutResources.fragment_main_view_tlc300_tpms_skin
                else LayoutResources.fragment_main_view_tlc300_skin
            }
            appViewModel.currentDevice?.isTruck == true || appViewModel.skinType == SkinTypes.TRUCK -> {
                if (appViewModel.tpmsEnabled) LayoutResources.fragment_main_view_truck_tpms_skin
                else LayoutResources.fragment_main_view_truck_skin
            }
            appViewModel.skinType == SkinTypes.BOAT -> LayoutResources.fragment_main_view_boat_skin
            // Any skin not matched above falls back to the generic layout, with or without the
            // tire panel.
            appViewModel.tpmsEnabled -> LayoutResources.fragment_main_view_tpms_skin
            else -> LayoutResources.fragment_main_view_skin
        }
        view = inflater.inflate(layoutId, container, false)
        return view
    }


    /**
     * Undoes the four registrations made in onViewCreated. Each newly created view then starts
     * with exactly one registration per source.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        updatesVM.statusLiveData.removeObserver(updatesStatusObserver)
        updatesVM.eventLiveData.removeObserver(updatesEventObserver)
        bluetoothViewModel.statusLiveData.removeObserver(bluetoothStatusObserver)
        bluetoothViewModel.eventLiveData.removeObserver(bluetoothEventObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context: Context = requireContext()

        dmsSensorsAdapter = DmsSensorsAdapter(context)

        // The sensor list and tire panel exist only in some layouts. findViewById returns null
        // where they are absent, hence the nullable types and safe calls.
        val dmsSensorsRecyclerView: RecyclerView? = view.findViewById(IdResources.dmsSensorsRecyclerView)
        val bodyImageView = view.findViewById<ImageView>(IdResources.body)
        val rootLayout = view.findViewById<ConstraintLayout>(IdResources.root)

        val tpmsView = view.findViewById<TpmsView>(IdResources.tpmsView)

        dmsSensorsRecyclerView?.run {
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        }
        dmsSensorsRecyclerView?.run {
            adapter = dmsSensorsAdapter
        }

        // Clears the baseline left by an earlier view. The first status after recreation is then
        // redrawn without blinking the lights.
        currentStatus = null

        // Devices without GSM take their last status from Bluetooth, and the others take it from
        // the updates model. The picture is drawn once with no event, before any observer fires.
        val lastStatus: AlarmStatus? = if (appViewModel.currentDevice?.withoutGsm == true) {
            bluetoothViewModel.getLastStatus()
        } else {
            updatesVM.getLastStatus()
        }

        lastStatus?.let {
            skinMainViewBuilder.updateAsync(bodyImageView, it, null, appViewModel.skinColor, appViewModel.skinType)
        }

        updatesVM.statusLiveData.addObserver(updatesStatusObserver)
        updatesVM.eventLiveData.addObserver(updatesEventObserver)
        bluetoothViewModel.statusLiveData.addObserver(bluetoothStatusObserver)
        bluetoothViewModel.eventLiveData.addObserver(bluetoothEventObserver)
        rootLayout?.setOnClickListener(DebouncedClickListener(this))

        // The tire panel is hidden whenever TPMS is disabled, even in layouts that contain it.
        tpmsView?.isVisible = appViewModel.tpmsEnabled
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isAdded) {
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    companion object {
        @JvmStatic
        fun updateStatusViews(deviceMainFragment: DeviceMainFragment, alarmStatus: AlarmStatus) {

            val bodyImageView = deviceMainFragment.view.findViewById<ImageView>(IdResources.body)
            val lightsImageView = deviceMainFragment.view.findViewById<ImageView>(IdResources.lights)
            val tpmsView = deviceMainFragment.view.findViewById<TpmsView>(IdResources.tpmsView)

            // A status without deviceState is dropped whole, and currentStatus keeps its previous
            // value.
            alarmStatus.deviceState ?: return

            // The lights blink when the lock state differs from the stored status. The next check
            // does the same for the engine, so a status changing both calls startBlink twice.
            if (deviceMainFragment.currentStatus != null
                    && deviceMainFragment.currentStatus?.deviceState?.locked != alarmStatus.deviceState?.locked) {
                deviceMainFragment.skinMainViewBuilder.startBlink(lightsImageView)
            }
            if (deviceMainFragment.currentStatus != null
                    && deviceMainFragment.currentStatus?.deviceState?.engine != alarmStatus.deviceState?.engine) {
                deviceMainFragment.skinMainViewBuilder.startBlink(lightsImageView)
            }
            // The body is redrawn only when deviceState or additionalTelemetry differs by equals.
            // A repeated identical status skips the redraw. The first status always redraws,
            // because a non-null deviceState differs from a null baseline.
            if (alarmStatus.deviceState != deviceMainFragment.currentStatus?.deviceState
                    || alarmStatus.additionalTelemetry != deviceMainFragment.currentStatus?.additionalTelemetry
            ) {
                deviceMainFragment.skinMainViewBuilder.updateAsync(bodyImageView, alarmStatus, null,
                        deviceMainFragment.appViewModel.skinColor, deviceMainFragment.appViewModel.skinType)
            }

            // Clear the DMS sensors once the alarm is off and no sensor update came for 5 seconds
            if (System.currentTimeMillis() - deviceMainFragment.lastUpdateTime > 5000) {
                // Only an explicit false clears the list, so a null alarm flag leaves the sensors
                // shown.
                if (alarmStatus.deviceState?.alarm == false) {
                    deviceMainFragment.dmsSensorsAdapter.numbers = ArrayList()
                    deviceMainFragment.dmsSensorsAdapter.notifyDataSetChanged()
                }
            }

            (alarmStatus.additionalTelemetry)?.run {
                if (deviceMainFragment.appViewModel.currentDevice?.isCamper == true && this is CamperAdditionalTelemetry) {

                    // The timestamp moves only when setDmsState returns true. Example: accepted at
                    // t=0, then alarm false at t=4000 keeps the list and at t=6000 clears it. The
                    // clearing check runs before this line, so a status may clear the list and
                    // then set new DMS state.
                    if (deviceMainFragment.dmsSensorsAdapter.setDmsState(dmsState))
                        deviceMainFragment.lastUpdateTime = System.currentTimeMillis()
                }
            }

            // The four readings are copied from the CAN part of the status, and they become null
            // when can is null.
            tpmsView?.apply {
                tmpsBackLeft = alarmStatus.can?.tpmsBackLeft
                tmpsBackRight = alarmStatus.can?.tpmsBackRight
                tmpsFrontLeft = alarmStatus.can?.tpmsFrontLeft
                tmpsFrontRight = alarmStatus.can?.tpmsFrontRight


                with (deviceMainFragment.requireContext()) {

                    // Each wheel is reset to "--" in the primary color before any reading is
                    // shown. A wheel whose value is now null then shows the dash rather than the
                    // previous reading or color.
                    backRightText.text = "--"
                    backRightText.setTextColor(ContextCompat.getColor(this, ColorIds.text_primary_color))
                    frontRightText.text = "--"
                    frontRightText.setTextColor(ContextCompat.getColor(this, ColorIds.text_primary_color))
                    backLeftText.text = "--"
                    backLeftText.setTextColor(ContextCompat.getColor(this, ColorIds.text_primary_color))
                    frontLeftText.text = "--"
                    frontLeftText.setTextColor(ContextCompat.getColor(this, ColorIds.text_primary_color))

                    tmpsBackRight?.let { showPressure(backRightText, it) }
                    tmpsFrontRight?.let { showPressure(frontRightText, it) }
                    tmpsBackLeft?.let { showPressure(backLeftText, it) }
                    tmpsFrontLeft?.let { showPressure(frontLeftText, it) }

                    // A new main-thread coroutine is started for every status that reaches this
                    // point with a tire panel present, and it is given the panel and the context.
                    CoroutineScope(Dispatchers.Main).launch(block = TpmsUpdateJob(this@apply, this))
                }
            }

            // Stored last so that every comparison above uses the previous status.
            deviceMainFragment.currentStatus = alarmStatus
        }

        @JvmStatic
        fun updateEventViews(deviceMainFragment: DeviceMainFragment, event: DeviceEvent) {
            val bodyImageView = deviceMainFragment.view.findViewById<ImageView>(IdResources.body)
            val eventImageView = deviceMainFragment.view.findViewById<ImageView>(IdResources.eventHolder)
            deviceMainFragment.currentStatus?.let {
                deviceMainFragment.skinMainViewBuilder.updateAsync(bodyImageView, it, event,
                        deviceMainFragment.appViewModel.skinColor, deviceMainFragment.appViewModel.skinType)
            }
            // The status icon is applied on every event, and it gets a null status when none has
            // arrived yet.
            deviceMainFragment.skinMainViewBuilder.applyStatusIcon(eventImageView, deviceMainFragment.currentStatus, event)

        }
    }
}
