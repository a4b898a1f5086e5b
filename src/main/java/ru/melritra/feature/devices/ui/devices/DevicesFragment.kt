/*
 * Shows the user's alarm devices in a list and, when one is picked, makes it current and opens its
 * control screens. The fragment gets optional launch arguments in onCreate, then builds the list
 * in onViewCreated from the view model's Bluetooth and regular devices. Both argument lookups and
 * every tap from the adapter end in selectDevice. selectDevice drops the Bluetooth link, rebuilds
 * the launcher shortcuts, stores the device, then replaces the list with a navigation graph. The
 * devices-state observer is attached per view and removed in onDestroyView.
 */
package ru.melritra.feature.devices.ui.devices

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Color
import android.graphics.drawable.Icon
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseToolbarFragment
import binding.DevicesFragmentBinding
import com.marcoscg.dialogsheet.DialogSheet
import ru.melritra.connect.R.color as ColorIds
import ru.melritra.connect.R.string as StringResources
import ru.melritra.connect.R.drawable as DrawableIds
import ru.melritra.connect.R.menu as MenuIds
import ru.melritra.connect.R.id as ViewIds
import app.devices2.AddDeviceClickListener
import app.devices2.DeviceSelectListener
import app.devices2.DeviceSwipeDeleteCallback
import app.devices2.DevicesActionClickListener
import app.devices2.DevicesAdapter
import deviceslist.DevicesFilter
import app.devices2.DevicesStateHandler
import ru.melritra.connect.R.id as NavGraphIds
import androidx.navigation.fragment.NavHostFragment as NavigationUtils
import ru.melritra.common.domain.entity.device.AlarmDevice
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.device.DeviceViewModel
import ru.melritra.common.viewModel.login.LoginViewModel
import ru.melritra.connect.MainActivity
import app.support.ExplicitBroadcaster
import text.HtmlTextHelper
import viewmodel.ViewModelLocator
import ru.melritra.common.viewModel.device.devices
import ru.melritra.common.viewModel.device.bluetoothDevices

class DevicesFragment : BaseToolbarFragment() {

    companion object {
        const val UNSET_VALUE = 0
    }

    lateinit var deviceViewModel: DeviceViewModel
    lateinit var applicationViewModel: ApplicationViewModel
    lateinit var bluetoothViewModel: BluetoothViewModel
    lateinit var loginViewModel: LoginViewModel

    lateinit var adapter: DevicesAdapter

     var selectedDevice: AlarmDevice? = null
     var selectedPosition: Int? = null

     var isChangeMode = false

     var deviceId: Long? = null
     var deviceBluetoothAddress: String? = null

    lateinit var fragmentBinding: DevicesFragmentBinding

    /**
     * One instance is kept for the fragment's life, so the object removed in onDestroyView is the
     * same one added in onViewCreated.
     */
    val devicesStateObserver = DevicesStateHandler(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getLong returns 0 when the key is absent, so deviceId is null only when the
        // fragment has no arguments at all.
        deviceId = arguments?.getLong("DEVICE_ID_KEY")
        deviceBluetoothAddress = arguments?.getString("DEVICE_BLUETOOTH_ADDRESS_KEY")

        isChangeMode = arguments?.getBoolean("change") ?: false
        // In change mode the options menu, and so the logout item, is never shown.
        setHasOptionsMenu(!isChangeMode)

        applicationViewModel = ViewModelProvider(this).get(ApplicationViewModel::class.java)
        deviceViewModel = ViewModelProvider(this).get(DeviceViewModel::class.java)
        // The Bluetooth model is scoped to the activity, so its connection state is shared with
        // other screens. The application and device models belong to this fragment alone.
        bluetoothViewModel = ViewModelLocator.fromActivity(
            requireActivity(),
            BluetoothViewModel::class.java
        )
        // The login model is scoped to the parent fragment, and requireParentFragment throws if
        // this fragment is not nested.
        loginViewModel = ViewModelLocator.fromFragment(requireParentFragment(), LoginViewModel::class.java)

        // The adapter starts empty and is created once per fragment instance, so it outlives any
        // recreated view; onViewCreated fills it.
        adapter = DevicesAdapter(ArrayList(), requireContext(), DeviceSelectListener(this))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The logout menu is inflated only while an access token is present, so without a token
        // the logout branch in onOptionsItemSelected cannot be reached.
        if (applicationViewModel.accessToken != null) {
            inflater.inflate(MenuIds.devices_list_menu, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = DevicesFragmentBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        deviceViewModel.devicesStateLiveData.removeObserver(devicesStateObserver)
    }

    override fun getTitleRes(): Int = StringResources.devices_list_title

    /**
     * The up arrow is shown only when the fragment was opened in change mode.
     */
    override fun isHomeAsUp(): Boolean = isChangeMode

    override fun isBackNavigation(): Boolean = false

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.logout) {
            val dialog = DialogSheet(requireActivity())
                .setTitle(StringResources.logout_label)
                .setMessage(StringResources.logout_confirm_message)
                .setColoredNavigationBar(true)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, DevicesActionClickListener(this, 1))
                .setNegativeButton(android.R.string.cancel) { }
                .setBackgroundColor(Color.WHITE)
                .setButtonsColorRes(ColorIds.main_dark_color)
            dialog.show()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        applicationViewModel.accessToken
        // Reloads on every resume, passing true when there is no access token and false when there
        // is one.
        deviceViewModel.load(
            applicationViewModel.accessToken == null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // RecyclerView throws if stable ids are changed while the adapter has observers. Because
        // the adapter outlives the view, it may still be registered when the view is recreated, so
        // the flag is set only when it has none.
        if (!adapter.hasObservers()) {
            adapter.setHasStableIds(true)
        }

        // The root starts fully transparent.
        fragmentBinding.root.setAlpha(0f)

        (activity as AppCompatActivity).supportActionBar?.hide()

        fragmentBinding.devicesListView.setLayoutManager(LinearLayoutManager(activity))
        fragmentBinding.devicesListView.setAdapter(adapter)

        // Swipe gestures on rows are handled by DeviceSwipeDeleteCallback, which receives this
        // fragment.
        ItemTouchHelper(
            DeviceSwipeDeleteCallback(
                this,
                requireContext()
            )
        ).attachToRecyclerView(fragmentBinding.devicesListView)

        fragmentBinding.swipeRefresh.setOnRefreshListener(
            DevicesActionClickListener(
                this,
                0
            )
        )

        // Both buttons share one listener class, told apart by the argument: 0 for the auth button
        // and 1 for add.
        fragmentBinding.authButton.setOnClickListener(AddDeviceClickListener(this, 0))
        fragmentBinding.add.setOnClickListener(AddDeviceClickListener(this, 1))

        // Bluetooth devices are placed before regular ones, and DevicesFilter then sets the final
        // order. The adapter is refilled on every view creation.
        adapter.updateDevices(
            (
                deviceViewModel.bluetoothDevices +
                    deviceViewModel.devices
            ).sortedWith(DevicesFilter())
        )
        // Redraws every row because the whole list was replaced.
        adapter.notifyDataSetChanged()

        // Stops at the first device with a matching id. If none matches, nothing is selected.
        deviceId?.let { id ->
            for (item in deviceViewModel.devices) {
                if (item.id == id) {
                    selectDevice(item)
                    return@let
                }
            }
        }

        // Runs after the id lookup and independently of its result, matching the bluetooth
        // devices on bluetoothAddress instead.
        deviceBluetoothAddress?.let { bleAddr ->
            for (item in deviceViewModel.getBluetoothDevices()) {
                if (item.bluetoothAddress == bleAddr) {
                    selectDevice(item)
                    return@let
                }
            }
        }

        // Added here and removed in onDestroyView, so each view gets exactly one registration.
        deviceViewModel.devicesStateLiveData.addObserver(devicesStateObserver)
    }

    /**
     * Used by both argument lookups in onViewCreated and by DeviceSelectListener for taps. The
     * steps run in this order: disconnect, notify the widget, reset shortcuts, store the device,
     * then navigate.
     */
    fun selectDevice(device: AlarmDevice) {
        // Drops the current Bluetooth link before another device becomes current.
        bluetoothViewModel.disconnect(true)
        val disconnectIntent =
            Intent("ru.melritra.connect.UPDATED_WIDGET_ACTION")
        // Tells the widget that the state changed, through ExplicitBroadcaster.
        ExplicitBroadcaster.sendExplicitBroadcast(
            context,
            disconnectIntent
        )

        val shortcutManager: ShortcutManager? =
            requireActivity().getSystemService(ShortcutManager::class.java)
        if (shortcutManager != null) {
            // Removes the three fixed shortcut ids first, so a device with isNav set is left with
            // none of them.
            shortcutManager.removeDynamicShortcuts(
                listOf(
                    "START_ENGINE",
                    "STOP_ENGINE",
                    "ALARM_ON"
                )
            )
        }

        if (!device.isNav) {
            // One token from rotateShortcutToken is put into all three intents built below.
            val shortcutToken = applicationViewModel.rotateShortcutToken()

            val engineStartIntent = Intent(requireContext(), MainActivity::class.java)
            // Each CMD_KEY value is the same number as the command title resource used in that
            // shortcut's long label, for example 4 with command_4_title.
            engineStartIntent.putExtra("CMD_KEY", 4)
            engineStartIntent.putExtra("SHORTCUT_TOKEN_KEY", shortcutToken)
            engineStartIntent.setAction(Intent.ACTION_VIEW)

            val engineStopIntent = Intent(requireContext(), MainActivity::class.java)
            engineStopIntent.putExtra("CMD_KEY", 8)
            engineStopIntent.putExtra("SHORTCUT_TOKEN_KEY", shortcutToken)
            engineStopIntent.setAction(Intent.ACTION_VIEW)

            val alarmOnIntent = Intent(requireContext(), MainActivity::class.java)
            alarmOnIntent.putExtra("CMD_KEY", 1)
            alarmOnIntent.putExtra("SHORTCUT_TOKEN_KEY", shortcutToken)
            alarmOnIntent.setAction(Intent.ACTION_VIEW)

            val shortcutStartEngine: ShortcutInfo = ShortcutInfo.Builder(
                    requireContext(),
                    "START_ENGINE"
                )
                .setShortLabel(if (device.name.length != 0) HtmlTextHelper.format(device.name) else HtmlTextHelper.format(
                    device.id.toString()
                ))
                .setLongLabel(
                    getString(StringResources.command_4_title) + " " +
                            HtmlTextHelper.format(device.name)
                )
                .setIcon(Icon.createWithResource(context, DrawableIds.engine_start))
                .setIntent(engineStartIntent)
                .setRank(1)
                .build()

            val shortcutStopEngine: ShortcutInfo = ShortcutInfo.Builder(
                    requireContext(),
                    "STOP_ENGINE"
                )
                .setShortLabel(if (device.name.length != 0) HtmlTextHelper.format(device.name) else HtmlTextHelper.format(
                    device.id.toString()
                ))
                .setLongLabel(
                    getString(StringResources.command_8_title) + " " +
                            HtmlTextHelper.format(device.name)
                )
                .setIcon(Icon.createWithResource(context, DrawableIds.engine_stop))
                .setIntent(engineStopIntent)
                .setRank(2)
                .build()

            val shortcutAlarmOn: ShortcutInfo = ShortcutInfo.Builder(
                    requireContext(),
                    "ALARM_ON"
                )
                .setShortLabel(if (device.name.length != 0) HtmlTextHelper.format(device.name) else HtmlTextHelper.format(
                    device.id.toString()
                ))
                .setLongLabel(
                    getString(StringResources.command_1_title) + " " +
                            HtmlTextHelper.format(device.name)
                )
                .setIcon(Icon.createWithResource(context, DrawableIds.arm))
                .setIntent(alarmOnIntent)
                .setRank(3)
                .build()
            val shortcutsList = arrayListOf(
                shortcutStartEngine,
                shortcutStopEngine,
                shortcutAlarmOn
            )

            // setDynamicShortcuts replaces the whole dynamic set with these three. If no
            // ShortcutManager was found, no shortcuts are set.
            shortcutManager?.setDynamicShortcuts(shortcutsList)
        }

        // The device is stored before navigating, so the control screens can read it.
        deviceViewModel.setCurrentDevice(device)
        // The list is popped first, so it is no longer on the back stack when the control graph
        // opens.
        NavigationUtils.findNavController(this)
            .popBackStack()

        // withoutGsm picks the graph: true opens the Bluetooth control graph and false opens the
        // regular control graph.
        val engineNavGraph = if (device.withoutGsm)
            NavGraphIds.feature_bluetooth_control_nav_graph else NavGraphIds.feature_control_nav_graph
        NavigationUtils.findNavController(this)
            .navigate(engineNavGraph, null, null)
    }
}
