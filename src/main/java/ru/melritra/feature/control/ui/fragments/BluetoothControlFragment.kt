/*
 * Shows a three-page screen for the currently selected device, with control, history and boat
 * settings pages, and manages that device's Bluetooth link. onCreate applies the skin theme, asks
 * the activity to start the Bluetooth service, builds the pages and sends any command passed in
 * the arguments. onViewCreated subscribes four handler objects to the BluetoothViewModel live
 * data, links the tabs to the pager and connects to the device's Bluetooth address, asking for
 * BLUETOOTH_CONNECT first on API 31 and above. Each handler and the back-press callback receives
 * this fragment in its constructor. The observers are removed in onDestroy, and the page list is
 * cleared on detach.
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
import androidx.lifecycle.ViewModelProvider
import app.base.ActivityCallback
import app.base.BaseToolbarFragment
import app.binding.BluetoothControlBinding
import app.concurrent.DateUtils
import app.concurrent.cancel
import app.concurrent.getIdentifier
import app.concurrent.getScope
import kotlinx.coroutines.Job
import app.control.bluetooth.BackPressCallback
import app.control.bluetooth.BluetoothStateHandler
import app.control.bluetooth.AlarmStatusHandler
import app.control.bluetooth.ConnectPermissionListener
import app.control.bluetooth.CommandResultHandler
import app.control.bluetooth.DeviceEventHandler
import app.control2.ControlDeviceFragment
import androidx.viewpager.widget.ViewPager
import app.devicemap.HistoryFragment
import app.boat.settings.BoatSettingsFragment
import ru.melritra.connect.R.drawable as DrawableResources
import ru.melritra.connect.R.id as IdResources
import ru.melritra.connect.R.menu as MenuResources
import app.pager.FragmentPagesAdapter
import ru.melritra.connect.R.drawable as IconRes
import ru.melritra.connect.R.string as StringResources
import ru.melritra.connect.R.style as StyleRes
import com.karumi.dexter.Dexter
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.common.getCurrentDevice
import ru.melritra.common.viewModel.common.getSkinType

class BluetoothControlFragment : BaseToolbarFragment() {

    lateinit var fragmentBinding: BluetoothControlBinding

    lateinit var appViewModel: ApplicationViewModel
    lateinit var bluetoothViewModel: BluetoothViewModel
    lateinit var pagerAdapter: FragmentPagesAdapter

    /**
     * Command id read from the "CMD_KEY" argument; 0 means there is no command, and the field is
     * reset to 0 once the command is sent.
     */
    private var pendingCommand = 0
    var lastCommandTime: Long = 0L
    var jobHolder: Job? = null
    private var connectMenuItem: MenuItem? = null

    /**
     * Each handler is created once per fragment, so the same instance passed to addObserver can be
     * removed again in onDestroy.
     */
    private val stateObserver = BluetoothStateHandler(this)
    private val statusObserver = AlarmStatusHandler(this)
    private val eventObserver = DeviceEventHandler(this)
    private val commandResultObserver = CommandResultHandler(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Registering with this fragment as the lifecycle owner makes the dispatcher drop the
        // callback when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            BackPressCallback(this)
        )

        // Both view models are scoped to the activity, so other fragments that ask the activity's
        // provider get the same instances.
        appViewModel = ViewModelProvider(requireActivity()).get(ApplicationViewModel::class.java)
        bluetoothViewModel = ViewModelProvider(requireActivity()).get(BluetoothViewModel::class.java)

        // apply skin theme
        if (appViewModel.getSkinType().isElectro())
            // The style is applied with force set to true, so its attributes override the current
            // theme. This runs before onCreateView, so the inflated views use the chosen skin.
            activity?.theme?.applyStyle(StyleRes.AppThemeElectro, true)
        else
            activity?.theme?.applyStyle(StyleRes.AppTheme, true)

        // start bluetooth service for a device with a bluetooth address
        val currentDevice = appViewModel.getCurrentDevice()
        if (currentDevice != null && currentDevice.bluetoothAddress != null) {
            // The service is started only when the host activity implements ActivityCallback;
            // otherwise this step is skipped.
            if (requireActivity() is ActivityCallback) {
                (requireActivity() as ActivityCallback).startBluetoothService()
            }
        }

        // command passed in arguments
        pendingCommand = arguments?.getInt("CMD_KEY") ?: 0

        // init pages
        pagerAdapter = FragmentPagesAdapter(childFragmentManager)
        // Pages are added only when a device is selected. With no device the pager is empty, and
        // the getTabAt calls in onViewCreated return null.
        if (appViewModel.getCurrentDevice() != null) {
            pagerAdapter.addFragment(ControlDeviceFragment())
            pagerAdapter.addFragment(HistoryFragment())
            pagerAdapter.addFragment(BoatSettingsFragment())
        }

        // execute pending command if a device is selected
        if (pendingCommand > 0) {
            // With no device selected, the command and the argument are kept, so a recreated
            // fragment reads them again.
            if (appViewModel.getCurrentDevice() != null) {
                bluetoothViewModel.executeCommand(pendingCommand)
                // The title string is looked up by name. For example, pendingCommand 5 resolves
                // the string "command_5_title".
                DateUtils.showMessage(
                    this,
                    getString(DateUtils.getIdentifier(requireContext(), "command_${pendingCommand}_title", "string")),
                    getString(StringResources.command_sent_title)
                )
                // Clearing both the field and the argument stops the same command from being sent
                // again when the fragment is recreated from its arguments.
                pendingCommand = 0
                arguments?.remove("CMD_KEY")
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(MenuResources.device_control_menu, menu)
        // The item is kept so updateConnectIcon can change it later. Until the menu exists it is
        // null, and icon updates do nothing.
        connectMenuItem = menu.findItem(IdResources.connectMode)
        updateConnectIcon()
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = BluetoothControlBinding.inflate(layoutInflater)
        return fragmentBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        DateUtils.cancel(DateUtils.getScope(this), null)

        // The removal uses the same instances that onViewCreated registered.
        bluetoothViewModel.stateLiveData.removeObserver(stateObserver)
        bluetoothViewModel.statusLiveData.removeObserver(statusObserver)
        bluetoothViewModel.eventLiveData.removeObserver(eventObserver)
        bluetoothViewModel.commandResultLiveData.removeObserver(commandResultObserver)
    }

    override fun onDetach() {
        super.onDetach()
        pagerAdapter.clearFragments()
    }

    override fun onResume() {
        super.onResume()

        val currentDevice = appViewModel.getCurrentDevice()
        if (currentDevice != null) {
            (activity as AppCompatActivity).supportActionBar?.title = currentDevice.name
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentDevice = appViewModel.getCurrentDevice()
        if (currentDevice != null) {
            (activity as AppCompatActivity).supportActionBar?.title = currentDevice.name
        }

        // subscribe to events
        bluetoothViewModel.stateLiveData.addObserver(stateObserver)
        bluetoothViewModel.statusLiveData.addObserver(statusObserver)
        bluetoothViewModel.eventLiveData.addObserver(eventObserver)
        bluetoothViewModel.commandResultLiveData.addObserver(commandResultObserver)

        // init pages
        fragmentBinding.viewPager.offscreenPageLimit = 3
        fragmentBinding.viewPager.adapter = pagerAdapter
        fragmentBinding.viewPager.addOnPageChangeListener(ViewPager.SimpleOnPageChangeListener())
        // setupWithViewPager builds the tabs from the adapter, so the icons can only be set after
        // this call. Indices 0 to 2 follow the order in which the pages were added.
        fragmentBinding.mainTabs.setupWithViewPager(fragmentBinding.viewPager)
        fragmentBinding.mainTabs.getTabAt(0)?.setIcon(DrawableResources.ic_0_tab)
        fragmentBinding.mainTabs.getTabAt(1)?.setIcon(DrawableResources.ic_1_tab)
        fragmentBinding.mainTabs.getTabAt(2)?.setIcon(DrawableResources.ic_2_tab)

        // attach to device
        val device = appViewModel.getCurrentDevice()
        val bluetoothAddress = device?.bluetoothAddress
        // A connection is attempted only when the device has an address and a default adapter
        // exists and is enabled.
        if (bluetoothAddress != null && BluetoothAdapter.getDefaultAdapter() != null && BluetoothAdapter.getDefaultAdapter().isEnabled) {
            // request permissions for Android 12
            if (Build.VERSION.SDK_INT >= 31) {
                // From API 31, BLUETOOTH_CONNECT is a runtime permission. The connection step is
                // left to ConnectPermissionListener, which receives the address.
                Dexter
                    .withContext(requireContext())
                    .withPermissions(
                        Manifest.permission.BLUETOOTH_CONNECT
                    )
                    .withListener(ConnectPermissionListener(this, bluetoothAddress))
                    .check()
            } else {
                // Below API 31 the fragment connects directly, unless the view model already
                // reports a connection.
                if (!bluetoothViewModel.isConnectedToDevice()) {
                    bluetoothViewModel.connect(bluetoothAddress)
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The title is refreshed only when the fragment is attached and becoming visible.
        if (isAdded && isVisibleToUser) {
            val currentDevice = appViewModel.getCurrentDevice()
            if (currentDevice != null) {
                (activity as AppCompatActivity).supportActionBar?.title = currentDevice.name
            }
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun isBackNavigation(): Boolean {
        // This screen reports no back navigation.
        return false
    }

    override fun isHomeAsUp(): Boolean {
        // This screen reports no home-as-up.
        return false
    }

    /**
     * Update action bar connect button depends of bluetooth status
     */
    fun updateConnectIcon() {
        // Nothing happens while the fragment is not added to an activity. Otherwise the icon
        // follows the view model's current connection state.
        if (isAdded) {
            if (bluetoothViewModel.isConnectedToDevice()) {
                connectMenuItem?.setIcon(IconRes.ic_bluetooth)
            } else {
                connectMenuItem?.setIcon(IconRes.ic_bluetooth_off)
            }
        }
    }
}
