/*
 * Shows the second status screen for the current device. It picks a layout from the device kind
 * and skin type, builds a skin drawer, paints the last known status, and then subscribes four
 * observers to the live data of two view models. Alarm statuses go through updateAlarmStatus,
 * which blinks the lights on lock or engine changes, redraws the body, shows voltage and tyre
 * pressures, and records lastStatus. Device events redraw the body from lastStatus and set the
 * event icon. Observers are added in onViewCreated and removed in onDestroyView, and the companion
 * helpers read the view field set in onCreateView.
 */
package app.devices3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.dordadex.CarStatusDrawables
import app.skin.SkinBuilderFactory
import app.support.DebouncedClickListener
import app.support.DeviceNavigator
import app.telemetry.VoltagePanel
import ru.melritra.connect.R
import viewmodel.ViewModelLocator
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.updates.UpdatesViewModel
import ru.melritra.common.viewModel.common.getCurrentDevice
import ru.melritra.common.domain.entity.device.isMoto
import ru.melritra.common.domain.entity.device.isTruck

class SecondViewFragment : BluetoothStatusFragment(),
    DeviceNavigator {
    /**
     * The updates-model observers and the Bluetooth-model observers are kept as fields so that
     * onDestroyView can remove the exact instances onViewCreated added.
     */
    private val statusObserver = StatusUpdateHandler(this)
    private val eventObserver = DeviceEventHandler(this)
    private val bluetoothEventObserver  = DeviceEventObserver(this)
    private val bluetoothStatusObserver = AlarmStatusObserver(this)
    private lateinit var skinSecondViewBuilder: CarStatusDrawables
    private  var telemetryRenderer: VoltagePanel? = null

    /**
     * The last status applied with a non-null deviceState; while it is null, lock and engine
     * changes do not blink.
     */
    private  var lastStatus: AlarmStatus? = null
    private lateinit var view: View
    private lateinit var updatesVM: UpdatesViewModel
    private lateinit var appViewModel: ApplicationViewModel
    override lateinit var bluetoothViewModel: BluetoothViewModel

    override fun handleStatus(status: AlarmStatus) = updateAlarmStatus(this, status)

    override fun handleDeviceEvent(event: DeviceEvent) = updateDeviceEvent(this, event)

    /**
     * Pops the current destination first, then opens the devices graph with launchSingleTop so an
     * existing top copy is reused rather than stacked again.
     */
    override fun navigateToDevices() {
        findNavController().popBackStack()
        findNavController().navigate(R.id.feature_devices_nav_graph, null, navOptions { launchSingleTop = true })    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the grandparent fragment, so this fragment must be nested two levels deep;
        // requireParentFragment throws IllegalStateException otherwise.
        updatesVM = ViewModelLocator.provideForFragment(requireParentFragment().requireParentFragment(), UpdatesViewModel::class.java)
        bluetoothViewModel = ViewModelLocator.provideForActivity(requireActivity(), BluetoothViewModel::class.java)
        appViewModel = ViewModelLocator.provideForActivity(requireActivity(), ApplicationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val device = appViewModel.getCurrentDevice()
        val skinType = appViewModel.skinType

        // The first matching branch wins, so order matters: a moto device with the CROSSOVER skin
        // gets the moto layout, and a truck device with the SEDAN_2D skin gets the 2D layout
        // because that check comes before the truck check.
        val layoutId = when {
            device?.isMoto() == true -> R.layout.fragment_second_view_moto_skin
            skinType == SkinTypes.MOTO || skinType == SkinTypes.MOTO_SPORT -> R.layout.fragment_second_view_moto_skin
            skinType == SkinTypes.CROSSOVER -> R.layout.fragment_second_view_cross_skin
            skinType == SkinTypes.MAZDA_CX5 -> R.layout.fragment_second_view_mazda_skin
            skinType == SkinTypes.MULTIVAN -> R.layout.fragment_second_view_multivan_skin
            skinType == SkinTypes.TLC300 ||
                skinType == SkinTypes.VX ||
                skinType == SkinTypes.TLX ||
                skinType == SkinTypes.LX ||
                skinType == SkinTypes.ZEEKR ||
                skinType == SkinTypes.ZEEKR001 ||
                skinType == SkinTypes.VW_ID4 -> R.layout.fragment_second_view_tlc300_skin
            skinType.isElectro() -> R.layout.fragment_second_view_electro_skin
            skinType == SkinTypes.SEDAN_2D || skinType == SkinTypes.SUV_2D -> R.layout.fragment_second_view_2d_skin
            device?.isTruck() == true || skinType == SkinTypes.TRUCK -> R.layout.fragment_second_view_truck_skin
            else -> R.layout.fragment_second_view_skin
        }

        // Stored in the field that the companion helpers use for findViewById; attachToRoot is
        // false because the fragment manager attaches the returned view.
        view = inflater.inflate(layoutId, container, false)
        // A new panel is built for each inflated view, so it never holds views from a previous
        // one.
        telemetryRenderer = VoltagePanel(view, appViewModel)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the same observer instances registered in onViewCreated, so none of them keeps
        // referring to this fragment's old view.
        updatesVM.statusLiveData.removeObserver(statusObserver)
        updatesVM.eventLiveData.removeObserver(eventObserver)
        bluetoothViewModel.statusLiveData.removeObserver(bluetoothStatusObserver)
        bluetoothViewModel.eventLiveData.removeObserver(bluetoothEventObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val body = view.findViewById<ImageView>(R.id.body)
        val mainContainer = view.findViewById<ConstraintLayout>(R.id.root)

        // Cleared on each new view, so the first status after recreation redraws fully and does
        // not blink.
        lastStatus = null
        // Truck devices always use the TRUCK skin builder, whatever skin is selected.
        skinSecondViewBuilder = if (appViewModel.getCurrentDevice()?.isTruck() == true) {
            SkinBuilderFactory.create(SkinTypes.TRUCK, requireContext())
        } else {
            SkinBuilderFactory.create(appViewModel.skinType, requireContext())
        }

        (if (appViewModel.getCurrentDevice()?.withoutGsm == true) bluetoothViewModel.lastStatus else updatesVM.lastStatus)?.run {
            skinSecondViewBuilder.startAsyncUpdate(body, this, null, appViewModel.skinColor, skinType = appViewModel.skinType)
        }

        // Subscribes after the initial paint and after skinSecondViewBuilder is set, since the
        // update helpers depend on it.
        updatesVM.statusLiveData.addObserver(statusObserver)
        updatesVM.eventLiveData.addObserver(eventObserver)
        bluetoothViewModel.statusLiveData.addObserver(bluetoothStatusObserver)
        bluetoothViewModel.eventLiveData.addObserver(bluetoothEventObserver)
        // The root may be missing from some layouts, hence the safe call; the listener receives
        // this fragment, which implements DeviceNavigator.
        mainContainer?.setOnClickListener(DebouncedClickListener(this))
    }

    companion object {
        /**
         * Redraws the body from lastStatus, skipped when it is null, then passes the event and
         * lastStatus (possibly null) to applyStatusIcon for the eventHolder view.
         */
        internal fun updateDeviceEvent(curFragment: SecondViewFragment, deviceEvent: DeviceEvent) {
            val body = curFragment.view.findViewById<ImageView>(R.id.body)
            val eventHolderView = curFragment.view.findViewById<ImageView>(R.id.eventHolder)

            curFragment.lastStatus?.run {
                curFragment.skinSecondViewBuilder.startAsyncUpdate(body, this, null, curFragment.appViewModel.skinColor, skinType = curFragment.appViewModel.skinType)
            }

            curFragment.skinSecondViewBuilder.applyStatusIcon(eventHolderView, curFragment.lastStatus, deviceEvent)
        }

        /**
         * A status with a null deviceState is ignored entirely and does not replace lastStatus.
         */
        internal fun updateAlarmStatus(curFragment: SecondViewFragment, alarmStatus: AlarmStatus) {
            val body = curFragment.view.findViewById<ImageView>(R.id.body)
            val alarmState = curFragment.view.findViewById<ImageView>(R.id.lights)
            val tmpsFL =  curFragment.view.findViewById<TextView>(R.id.tmpsFrontLeft)
            val tmpsFR =  curFragment.view.findViewById<TextView>(R.id.tmpsFrontRight)
            val tmpsBL =  curFragment.view.findViewById<TextView>(R.id.tmpsBackLeft)
            val tmpsBR =  curFragment.view.findViewById<TextView>(R.id.tmpsBackRight)

            if (alarmStatus.deviceState != null) {
                // Blinks when a previous status exists and either its deviceState is null (run
                // yields null, which is != false) or locked changed. For example, a previous
                // locked=true and a new locked=false blinks.
                if (curFragment.lastStatus != null && curFragment.lastStatus?.deviceState?.run { alarmStatus.deviceState!!.locked != locked } != false) {
                    curFragment.skinSecondViewBuilder.startBlink(alarmState)
                }

                // The engine check is independent of the lock check, so a status that changes both
                // calls startBlink twice.
                if (curFragment.lastStatus != null && curFragment.lastStatus?.deviceState?.run { alarmStatus.deviceState!!.engine != engine } != false) {
                    curFragment.skinSecondViewBuilder.startBlink(alarmState)
                }

                // Uses equals on the three parts; the first status after a reset always redraws,
                // because a non-null deviceState differs from null.
                if (alarmStatus.deviceState != curFragment.lastStatus?.deviceState ||
                    alarmStatus.additionalTelemetry != curFragment.lastStatus?.additionalTelemetry ||
                    alarmStatus.can != curFragment.lastStatus?.can) {
                    curFragment.skinSecondViewBuilder.startAsyncUpdate(body, alarmStatus, null, curFragment.appViewModel.skinColor, skinType = curFragment.appViewModel.skinType)
                }

                // The voltage panel is updated only when the status carries additional telemetry,
                // and it is given the whole status.
                alarmStatus.additionalTelemetry?.let { telemetry ->
                    curFragment.telemetryRenderer?.showLivingVoltage(alarmStatus, curFragment.requireContext())
                }

                // Tyre pressure views may be absent from some layouts. Visibility follows
                // tpmsEnabled, and the value is formatted to one decimal in the default locale
                // (2.26 gives "2.3"), with "--" shown when CAN or the reading is null.
                tmpsFL?.visibility = if (curFragment.appViewModel.tpmsEnabled) View.VISIBLE else View.GONE
                tmpsFL?.text = alarmStatus.can?.tpmsFrontLeft?.run { "%.1f".format(this) } ?: "--"

                tmpsFR?.visibility = if (curFragment.appViewModel.tpmsEnabled) View.VISIBLE else View.GONE
                tmpsFR?.text = alarmStatus.can?.tpmsFrontRight?.run { "%.1f".format(this) } ?: "--"

                tmpsBL?.visibility = if (curFragment.appViewModel.tpmsEnabled) View.VISIBLE else View.GONE
                tmpsBL?.text = alarmStatus.can?.tpmsBackLeft?.run { "%.1f".format(this) } ?: "--"

                tmpsBR?.visibility = if (curFragment.appViewModel.tpmsEnabled) View.VISIBLE else View.GONE
                tmpsBR?.text = alarmStatus.can?.tpmsBackRight?.run { "%.1f".format(this) } ?: "--"

                // Saved last so that the comparisons above ran against the previous status.
                curFragment.lastStatus = alarmStatus
            }
        }
    }
}
