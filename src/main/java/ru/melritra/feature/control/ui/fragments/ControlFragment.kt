/*
 * Hosts a device's four control pages in a tabbed view pager and connects two sources of device
 * data to them: the fragment-scoped UpdatesViewModel and the activity-scoped BluetoothViewModel.
 * onCreate builds the pages and sends any command passed in the arguments. onViewCreated attaches
 * eight observers, binds the tabs, starts the updates and may start a Bluetooth connection.
 * onDestroy stops the updates and detaches the same eight observers. lastAlarmStatus and
 * connectMenuItem link the status to the toolbar, because the menu can be created after a status
 * has arrived.
 */
package ru.melritra.feature.control.ui.fragments

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.BaseToolbarFragment
import app.binding.BluetoothControlBinding
import app.boat.settings.BoatSettingsFragment
import app.concurrent.DateUtils
import app.concurrent.getIdentifier
import app.concurrent.getResourceId
import app.concurrent.showErrorMessage
import app.control.bluetooth.BackPressCallback2
import app.control.bluetooth.BluetoothConnectPermissionListener
import app.control.bluetooth.BluetoothStateHandler2
import app.control.bluetooth.CommandStateHandler
import app.control.bluetooth.ConnectionStateHandler
import app.control.bluetooth.ControlAlarmStatusHandler
import app.control.bluetooth.ControlCommandResultHandler
import app.control.bluetooth.ControlDeviceEventHandler
import app.control.bluetooth.DeviceEventHandler2
import app.control.bluetooth.UpdatesStartCoroutine
import app.control.bluetooth.UpdatesStatusHandler
import app.control.bluetooth.UpdatesStopStartCoroutine
import app.control.ui.ControlFragment2
import app.control2.DeviceControlFragment
import app.devicemap.MainTabsFragment
import app.pager.FragmentPagesAdapter
import app.remoteconfig.RemoteConfig
import com.karumi.dexter.Dexter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import profile.ControlProfileFragment
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.updates.UpdatesViewModel
import ru.melritra.connect.R

/**
 * The control tabs of a server device: its control page (the NAV page for a NAV tracker), its
 * history, its settings and the profile. Status, events and command results come from the server's live
 * updates, or over Bluetooth while the phone is connected to the unit.
 */
class ControlFragment : BaseToolbarFragment() {

    lateinit var fragmentBinding: BluetoothControlBinding
    lateinit var adapter: FragmentPagesAdapter
    lateinit var appViewModel: ApplicationViewModel
    lateinit var bluetoothViewModel: BluetoothViewModel
    lateinit var updatesViewModel: UpdatesViewModel


    var lastUpdateTime: Long = 0L
    /**
     * Replayed into the connect icon when the menu is created.
     */
    var lastAlarmStatus: AlarmStatus? = null
    /**
     * Cancelled in onDestroy if it is set.
     */
    var lastNetworkState: Job? = null
    /**
     * Null until onCreateOptionsMenu, and while it is null, updateConnectIcon changes nothing.
     */
    var connectMenuItem: MenuItem? = null

    /**
     * Each observer is built once and kept in a field, so the same instance that onViewCreated
     * adds can be removed in onDestroy.
     */
    private val updatesStatusObserver = UpdatesStatusHandler(this)
    private val updatesEventObserver = DeviceEventHandler2(this)
    private val commandObserver = CommandStateHandler(this)
    private val connectionObserver = ConnectionStateHandler(this)
    private val bluetoothStateObserver = BluetoothStateHandler2(this)
    private val bluetoothStatusObserver = ControlAlarmStatusHandler(this)
    private val bluetoothEventObserver = ControlDeviceEventHandler(this)
    private val bluetoothCommandObserver = ControlCommandResultHandler(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Registered with this fragment as the lifecycle owner, so the callback is dropped when
        // the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, BackPressCallback2(this))

        // Activity-scoped, so the current device and the Bluetooth connection are shared with the
        // activity's other fragments and outlive this one.
        appViewModel = ViewModelProvider(requireActivity()).get(ApplicationViewModel::class.java)
        bluetoothViewModel = ViewModelProvider(requireActivity()).get(BluetoothViewModel::class.java)
        // Scoped to this fragment: its pages read it as their parent's.
        updatesViewModel = ViewModelProvider(this).get(UpdatesViewModel::class.java)

        // childFragmentManager makes the pages children of this fragment.
        adapter = FragmentPagesAdapter(childFragmentManager)
        val device = appViewModel.currentDevice
        // Without a current device, no pages are added and the pager stays empty.
        if (device != null) {
            // The order matters: onViewCreated sets the tab icons by index 0 to 3 in this same
            // order.
            adapter.addFragment(if (device.isNav) ControlFragment2() else DeviceControlFragment())
            adapter.addFragment(MainTabsFragment())
            adapter.addFragment(BoatSettingsFragment())
            adapter.addFragment(ControlProfileFragment())
        }

        // A command passed in (a home-screen shortcut) is sent once, through the server.
        val pendingCommand = arguments?.getInt("CMD_KEY") ?: 0
        // Zero, the default when the key or the arguments are absent, means there is no command.
        // Removing the key keeps a re-created fragment, which gets the same arguments back, from
        // sending the command again.
        if (pendingCommand > 0 && device != null) {
            arguments?.remove("CMD_KEY")
            updatesViewModel.sendCommand(pendingCommand, device.id)
            // The title is looked up by name; for example, command 5 uses the string resource
            // command_5_title.
            DateUtils.showMessage(
                this,
                getString(DateUtils.getIdentifier(requireContext(), "command_${pendingCommand}_title", "string")),
                getString(R.string.command_sent_title)
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.device_control_menu, menu)
        connectMenuItem = menu.findItem(R.id.connectMode)
        // A status that arrived before the menu existed is applied now and treated as not cached.
        lastAlarmStatus?.let { updateConnectIcon(it, false) }
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = BluetoothControlBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appViewModel.currentDevice?.let { (activity as AppCompatActivity).supportActionBar?.title = it.name }

        updatesViewModel.statusLiveData.addObserver(updatesStatusObserver)
        updatesViewModel.eventLiveData.addObserver(updatesEventObserver)
        updatesViewModel.commandLiveData.addObserver(commandObserver)
        updatesViewModel.connectionStateLiveData.addObserver(connectionObserver)
        bluetoothViewModel.stateLiveData.addObserver(bluetoothStateObserver)
        bluetoothViewModel.statusLiveData.addObserver(bluetoothStatusObserver)
        bluetoothViewModel.eventLiveData.addObserver(bluetoothEventObserver)
        bluetoothViewModel.commandResultLiveData.addObserver(bluetoothCommandObserver)

        // Keeps the three pages beside the current one alive, so with four pages none is destroyed
        // while swiping.
        fragmentBinding.viewPager.offscreenPageLimit = 3
        fragmentBinding.viewPager.adapter = adapter
        fragmentBinding.mainTabs.setupWithViewPager(fragmentBinding.viewPager)
        // If no page was added, getTabAt returns null and no icon is set.
        fragmentBinding.mainTabs.getTabAt(0)?.setIcon(R.drawable.ic_0_tab)
        fragmentBinding.mainTabs.getTabAt(1)?.setIcon(R.drawable.ic_1_tab)
        fragmentBinding.mainTabs.getTabAt(2)?.setIcon(R.drawable.ic_2_tab)
        fragmentBinding.mainTabs.getTabAt(3)?.setIcon(R.drawable.ic_3_tab)

        // Launched in lifecycleScope, so it is cancelled when the fragment's lifecycle ends.
        lifecycleScope.launch { UpdatesStartCoroutine(this@ControlFragment).run() }

        // A device with a Bluetooth unit is also reached over Bluetooth when the adapter is on.
        val address = appViewModel.currentDevice?.bluetoothAddress
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // A connection is tried only when the device has an address, the phone has an adapter and
        // that adapter is on.
        if (address != null && bluetoothAdapter != null && bluetoothAdapter.isEnabled) {
            // API 31 and later require the runtime BLUETOOTH_CONNECT permission, so the permission
            // listener is given the address instead of connecting here.
            if (Build.VERSION.SDK_INT >= 31) {
                Dexter.withContext(requireContext())
                    .withPermissions(Manifest.permission.BLUETOOTH_CONNECT)
                    .withListener(BluetoothConnectPermissionListener(this, address))
                    .check()
            } else if (!bluetoothViewModel.isConnectedToDevice()) {
                bluetoothViewModel.connect(address)
            }
        }
    }

    /** Back from the background: the live updates reconnect. */
    override fun onStart() {
        super.onStart()
        // This also runs on the first start, right after onViewCreated has launched
        // UpdatesStartCoroutine.
        if (view != null) {
            lifecycleScope.launch { UpdatesStopStartCoroutine(this@ControlFragment).run() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The job in lastNetworkState is cancelled first, then the updates stop, then every
        // observer added in onViewCreated is detached.
        lastNetworkState?.cancel()
        updatesViewModel.stopUpdates()
        updatesViewModel.statusLiveData.removeObserver(updatesStatusObserver)
        updatesViewModel.eventLiveData.removeObserver(updatesEventObserver)
        updatesViewModel.commandLiveData.removeObserver(commandObserver)
        updatesViewModel.connectionStateLiveData.removeObserver(connectionObserver)
        bluetoothViewModel.stateLiveData.removeObserver(bluetoothStateObserver)
        bluetoothViewModel.statusLiveData.removeObserver(bluetoothStatusObserver)
        bluetoothViewModel.eventLiveData.removeObserver(bluetoothEventObserver)
        bluetoothViewModel.commandResultLiveData.removeObserver(bluetoothCommandObserver)
    }

    /**
     * Read by the base toolbar fragment, and neither a back arrow nor home-as-up is shown for this
     * tab host.
     */
    override fun isBackNavigation(): Boolean = false

    override fun isHomeAsUp(): Boolean = false

    /**
     * The connect icon: Bluetooth while connected to the unit, else the cloud, outlined while the
     * status is only the cached one or the device is offline.
     */
    fun updateConnectIcon(status: AlarmStatus, fromCache: Boolean) {
        // Handlers can call this after the fragment is detached, and it then returns without
        // touching the menu.
        if (!isAdded) return
        connectMenuItem?.setIcon(
            when {
                // Bluetooth takes priority; for example, a unit connected over Bluetooth shows
                // ic_bluetooth even with a cached, offline status.
                bluetoothViewModel.isConnectedToDevice() -> R.drawable.ic_bluetooth
                // online is nullable, and null counts as offline just as false does.
                fromCache || status.online != true -> R.drawable.ic_cloud_download_outline
                else -> R.drawable.ic_cloud
            }
        )
    }

    companion object {
        /**
         * Shows a command's error: the command's title, and the text kept for this command and
         * code (command_<command>_<code>_error_message), else the general text.
         */
        @JvmStatic
        fun showCommandError(fragment: Fragment, command: Int, code: Int) {
            // A resource id above 0 means the resource was found. For example, command 7 with code
            // 3 looks up command_7_title and command_7_3_error_message.
            val context = fragment.requireContext()
            val titleId = DateUtils.getResourceId(context, "command_${command}_title", "string")
            val messageId = DateUtils.getResourceId(context, "command_${command}_${code}_error_message", "string")
            // The general message is a format string filled with the command number.
            DateUtils.showErrorMessage(
                fragment,
                fragment.getString(if (titleId > 0) titleId else R.string.command_error_title),
                if (messageId > 0) fragment.getString(messageId) else fragment.getString(R.string.command_error_message).format(command)
            )
        }
    }
}
