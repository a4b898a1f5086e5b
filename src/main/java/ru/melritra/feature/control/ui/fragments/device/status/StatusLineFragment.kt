/*
 * Shows a horizontal strip of status items (icon, text or both) for the current alarm device,
 * built from an AlarmStatus. The view model is fetched on attach, and the RecyclerView and
 * StatusAdapter are set up once the view exists. Each updateStatus call rebuilds the whole item
 * list from scratch. A status stored before the view existed is replayed in onViewCreated. View
 * model settings such as balance visibility, mileage type, device kind and skin decide which items
 * appear, and the order of the checks fixes their order on screen.
 */
package ru.melritra.feature.control.ui.fragments.device.status

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.flags.BuildConfig
import ru.melritra.connect.R.drawable as DrawableResources
import databinding.StatusLineBinding
import extensions.formatBalance
import app.statusline.StatusAdapter
import app.statusline.StatusItem
import viewmodel.ViewModelLocator
import ru.melritra.common.base.MileageType
import ru.melritra.common.base.OutTempType
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.connect.R.string as StringResources

class StatusLineFragment : Fragment() {
    private lateinit var fragmentBinding: StatusLineBinding
    private lateinit var appViewModel: ApplicationViewModel
    private lateinit var statusLineAdapter: StatusAdapter

    /**
     * The last status passed with isNewStatus true. It is used for the SIM balance and for the
     * replay in onViewCreated, and stays null until the first such call.
     */
    private var alarmStatus: AlarmStatus? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // It is fetched here, before any view exists, because updateStatus reads its settings on
        // every item it builds.
        appViewModel = ViewModelLocator.getViewModel(requireActivity(), ApplicationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = StatusLineBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        statusLineAdapter = StatusAdapter(requireContext())
        // setHasStableIds must be called before the adapter gets observers, so it comes before the
        // adapter is attached on the last line of this method.
        statusLineAdapter.setHasStableIds(true)
        val layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        // The divider takes the layout manager's horizontal orientation, so lines are drawn
        // between neighbouring items.
        val dividerItemDecoration = DividerItemDecoration(fragmentBinding.statusesRecyclerView.context, layoutManager.orientation)
        fragmentBinding.statusesRecyclerView.layoutManager = layoutManager
        fragmentBinding.statusesRecyclerView.addItemDecoration(dividerItemDecoration)
        fragmentBinding.statusesRecyclerView.adapter = statusLineAdapter
        // A status that came before the view (a restarted screen) is shown now.
        alarmStatus?.let { updateStatus(it, false) }
    }

    /**
     * A call with isNewStatus false only re-renders and leaves the stored status alone. Only the
     * balance block reads the stored field, and every later block reads the parameter, which
     * shadows it. For example, updateStatus(null, false) after a stored status still shows the
     * stored balance, while mileage, if enabled, falls to "--" and no other items appear.
     */
    fun updateStatus(alarmStatus: AlarmStatus?, isNewStatus: Boolean) {
        if (isNewStatus) {
            this.alarmStatus = alarmStatus
        }
        // Until its view is made the status is only kept.
        if (!::statusLineAdapter.isInitialized) return

        // Items are added in this order: balance, engine, mileage, device readings, then flag
        // icons.
        val statuses = ArrayList<StatusItem>()
        // The balance is taken from the last stored status, everything else from the given one
        if (BuildConfig.IS_GSM_INFO && this.alarmStatus != null) {
            if (appViewModel.balanceVisible) {
                // A null activeSim counts as SIM 0. Any value other than 0 or 1 adds no balance
                // item, and so does a null balance for the chosen SIM.
                val simActive = this.alarmStatus!!.activeSim ?: 0
                if (simActive == 0 && this.alarmStatus?.balance1 != null) {
                    val simIcon = requireContext().getDrawable(DrawableResources.status_balance)
                    val balance = this.alarmStatus?.balance1?.let { formatBalance(it, requireContext()) } ?: "--"
                    statuses.add(StatusItem(simIcon, balance))
                } else if (simActive == 1 && this.alarmStatus?.balance2 != null) {
                    val simIcon = requireContext().getDrawable(DrawableResources.status_balance)
                    val balance = this.alarmStatus?.balance2?.let { formatBalance(it, requireContext()) } ?: "--"
                    statuses.add(StatusItem(simIcon, balance))
                }
            }
        }
        // Engine items appear only while the engine flag is true. rpm is cut by toInt, so 1850.7
        // shows "1850 rpm". Remaining minutes are added only above zero.
        if (alarmStatus?.deviceState?.engine == true) {
            if (appViewModel.showEngineRpm) {
                alarmStatus!!.engineRpm?.let {
                    statuses.add(StatusItem( null, "${it.toInt()} rpm"))
                }
            }
            alarmStatus!!.engineRemains?.let {
                if (it.toInt() > 0) {
                    statuses.add(StatusItem( null, "${it.toInt()} ${getString(StringResources.min_label)}"))
                }
            }
        }
        if (appViewModel.mileageType != MileageType.DISABLE) {
            // %.0f rounds, so a CAN value of 12345.6 shows "12346" plus the km label, while
            // CAN_MILES gets no unit. A missing value gives "--", and any other non-DISABLE type
            // gives "0".
            val mileage = when (appViewModel.mileageType) {
                MileageType.CAN_KILOMETERS -> alarmStatus?.mileageCAN?.let { mileageCAN ->
                    "%.0f ${getString(StringResources.km_label)}".format(mileageCAN.toFloat())
                }

                MileageType.CAN_MILES -> alarmStatus?.mileageCAN?.let { mileageCAN ->
                    "%.0f".format(mileageCAN.toFloat())
                }

                MileageType.GPS -> alarmStatus?.mileage?.let { mileage ->
                    "%.0f ${getString(StringResources.km_label)}".format(mileage.toFloat())
                }

                else -> "0"
            } ?: "--"
            statuses.add(StatusItem(null, mileage))
        }
        // Nav devices show the main voltage to one decimal, so 12.46 shows "12.5V". Heater voltage
        // is added only for isNav12Egts and only when it is above zero.
        if (appViewModel.currentDevice?.isNav == true) {
            if (alarmStatus?.voltage != null) {
                val voltageIcon = requireContext().getDrawable(DrawableResources.ic_battary_white)
                val voltage = "%.1fV".format(alarmStatus!!.voltage)
                statuses.add(StatusItem(voltageIcon, voltage))
            }
            alarmStatus?.heater?.voltage?.let { voltage ->
                if (appViewModel.currentDevice?.isNav12Egts == true && voltage > 0.0f) {
                    val voltageIcon = requireContext().getDrawable(DrawableResources.ic_accum_white_png)
                    val voltageStr = "%.1fV".format(voltage)
                    statuses.add(StatusItem(voltageIcon, voltageStr))
                }
            }
            // Internal temperature needs both the setting and a value.
            if (appViewModel.internalTempEnabled && alarmStatus?.internalTemp != null) {
                val tempIcon = requireContext().getDrawable(DrawableResources.ic_internal_temp_white_png)
                val temperature = "%d°".format(alarmStatus!!.internalTemp)
                statuses.add(StatusItem(tempIcon, temperature))
            }
        }
        // This check is independent of the nav block, so a nav device with an electro skin gets
        // voltage and internal temperature items from both blocks.
        if (appViewModel.skinType.isElectro) {
            if (alarmStatus?.voltage != null) {
                val voltageIcon = requireContext().getDrawable(DrawableResources.ic_accum_white_png)
                val voltage = "%.1fV".format(alarmStatus!!.voltage)
                statuses.add(StatusItem(voltageIcon, voltage))
            }
            if (appViewModel.internalTempEnabled && alarmStatus?.internalTemp != null) {
                val tempIcon = requireContext().getDrawable(DrawableResources.ic_internal_temp_white_png)
                val temperature = "%d°".format(alarmStatus!!.internalTemp)
                statuses.add(StatusItem(tempIcon, temperature))
            }
            // Outside temperature is shown only when its source is SENSOR. It has an "OUT" prefix
            // and no icon.
            if (appViewModel.outTempType == OutTempType.SENSOR && alarmStatus?.outTemp != null) {
                val temperature = "OUT %d°".format(alarmStatus!!.outTemp)
                statuses.add(StatusItem(null, temperature))
            }
        }
        // Each true device flag adds an icon-only item with null text. A null status or null
        // deviceState adds none.
        if (alarmStatus?.deviceState?.sms == true) {
            val icon = requireContext().getDrawable(DrawableResources.status_sms_enabled)

            statuses.add(StatusItem(icon, null))
        }
        if (alarmStatus?.deviceState?.call == true) {
            val icon = requireContext().getDrawable(DrawableResources.status_call_enabled)

            statuses.add(StatusItem(icon, null))
        }
        if (alarmStatus?.deviceState?.autostart == true) {
            val icon = requireContext().getDrawable(DrawableResources.status_autostart)

            statuses.add(StatusItem(icon, null))
        }
        if (alarmStatus?.deviceState?.gps == true) {
            val icon = requireContext().getDrawable(DrawableResources.status_gps)

            statuses.add(StatusItem(icon, null))
        }
        if (alarmStatus?.deviceState?.brivaNex == true) {
            val icon = requireContext().getDrawable(DrawableResources.status_brivanex)

            statuses.add(StatusItem(icon, null))
        }
        if (alarmStatus?.deviceState?.brakes == true) {
            val icon = requireContext().getDrawable(DrawableResources.status_brakes)

            statuses.add(StatusItem(icon, null))
        }
        if (alarmStatus?.deviceState?.parking == true) {
            val icon = requireContext().getDrawable(DrawableResources.status_parking)

            statuses.add(StatusItem(icon, null))
        }

        // The list is replaced as a whole, and the full refresh matches that, since no diff
        // between old and new items is computed.
        statusLineAdapter.items = statuses
        statusLineAdapter.notifyDataSetChanged()
    }
}
