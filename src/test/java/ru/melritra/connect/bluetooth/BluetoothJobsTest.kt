/*
 * Tests the Bluetooth path against a simulated BluetoothAlarmUnit. Before each test, unitNearby()
 * grants the Bluetooth and location permissions, enables the shadow adapter, powers the unit on
 * and registers one BluetoothService as the target of the app's bindService, so the test and the
 * activity share that service's link. Each test then adds the unit through the devices screen or
 * stores it with pairedUnit(), starts MainActivity and waits for the control screen and a live
 * connection. The local waitFor moves the main looper's clock while it polls; hold() makes a long
 * press; texts() flattens a view tree into strings. Assertions read the unit's own state and the
 * notification under id 2405.
 */
package ru.melritra.connect.bluetooth

import android.Manifest
import android.bluetooth.BluetoothManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.viewpager.widget.ViewPager
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import bluetoothunit.BluetoothAlarmUnit
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.melritra.common.base.ControlBottomPanelType
import ru.melritra.common.di.KodeinInjector
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.connect.AppStartTest
import ru.melritra.connect.MainActivity
import ru.melritra.connect.R
import ru.melritra.common.domain.entity.device.AlarmDevice
import ru.melritra.ui.views.buttons.ControlButtonsView
import ru.melritra.ui.views.settings.SettingsSliderView
import ru.melritra.common.viewModel.device.DeviceViewModel

/** The Bluetooth alarm unit as the app joins it: found, added, controlled, its history and settings, the service. */
class BluetoothJobsTest : AppStartTest() {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One simulated unit per test; the add and pairing tests expect its address and name back in
     * storage.
     */
    private val unit = BluetoothAlarmUnit("0C:1C:57:6A:20:4E", "MLR BT")
    /**
     * lateinit: assigned in unitNearby() before each test; tests read its link and its
     * notification.
     */
    private lateinit var service: BluetoothService

    @Before
    fun unitNearby() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // The adapter is switched on through its shadow, so the app finds Bluetooth enabled.
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        unit.powerOn(app)
        // Android creates the service for the app's bindService; Robolectric binds to the one given here.
        service = Robolectric.setupService(BluetoothService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, BluetoothService::class.java),
            ComponentName(app, BluetoothService::class.java), service.binder)
    }

    /**
     * Polls about every 40 ms, with 20 ms of looper time plus a 20 ms sleep, until check returns
     * non-null without throwing; exceptions count as not ready. The deadline is real time and
     * defaults to 30 s. After the deadline, check runs once more unguarded, so its own exception,
     * or a null reported as AssertionError "timed out", is what the test shows.
     */
    private fun <T> waitFor(seconds: Int = 30, check: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            // The screens' delays run on the main looper's clock: it moves on as the test waits.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            runCatching(check).getOrNull()?.let { return it }
            Thread.sleep(20)
        }
        return check() ?: throw AssertionError("timed out")
    }

    private fun storage() = KodeinInjector.direct().instance<AppStorage>()

    @Test
    fun findsAndAddsTheUnitFromTheDevicesScreen() {
        // logIn() rather than selectDevice(), so the launch lands on the devices list, where the
        // add button is.
        logIn()
        val activity = start()
        awaitDestination(activity, R.id.devicesFragment)
        activity.findViewById<View>(R.id.add).performClick()
        idle()
        val choice = ShadowDialog.getLatestDialog() as MaterialDialog
        // Position 1 of the add dialog's list leads to bluetoothDevicesFragment, which the next
        // line waits for.
        choice.getRecyclerView().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        awaitDestination(activity, R.id.bluetoothDevicesFragment)
        // The first scan result row; waitFor returns it once the scan has filled the list.
        val row = waitFor { activity.findViewById<RecyclerView>(R.id.bluetoothDevices).findViewHolderForAdapterPosition(0)?.itemView }
        save(activity, "bt-search")
        row.performClick()
        // The rename prompt must be a different, showing dialog, since getLatestDialog can still
        // return the earlier choice dialog until the new one appears.
        val rename = waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it !== choice && it.isShowing } }
        rename.getActionButton(WhichButton.POSITIVE).performClick()
        // Polled through a fresh DeviceViewModel because the add finishes after the click; the
        // first stored Bluetooth device must carry the unit's address and name.
        val added = waitFor { DeviceViewModel().getBluetoothDevices().firstOrNull() }
        assertEquals(unit.address, added.bluetoothAddress)
        assertEquals(unit.name, added.name)
    }

    /** The unit as the devices screen stores it once added, made the current device. */
    private fun pairedUnit(): AlarmDevice {
        // The device is polled for because it is not stored at once; making it current is what
        // sends start() to bluetoothControlFragment.
        val devices = DeviceViewModel()
        devices.addBluetoothDevice("My car", unit.name, unit.address)
        return waitFor { devices.getBluetoothDevices().firstOrNull() }.also { devices.setCurrentDevice(it) }
    }

    private fun hold(button: View) {
        // Down and up share the downTime `now`; the up comes 1500 ms later, and the main looper is
        // moved by the same 1500 ms in between, so the button sees a held press without the test
        // waiting that long.
        val now = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 1500, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    /**
     * Returns the view model only once isConnectedToDevice() is true, so callers block here until
     * the link is up.
     */
    private fun connected(activity: MainActivity) = waitFor { activity.bluetoothViewModel.takeIf { it.isConnectedToDevice() } }

    @Test
    fun controlScreenSendsACommandAndShowsTheNewState() {
        pairedUnit()
        val activity = start()
        awaitDestination(activity, R.id.bluetoothControlFragment)
        connected(activity)
        val alarmMode = activity.findViewById<ImageView>(R.id.alarmMode)
        // The unit starts armed, so armed_mode showing means its first state has reached the
        // screen.
        waitFor { shadowOf(alarmMode.drawable).createdFromResId.takeIf { it == R.drawable.armed_mode } }
        save(activity, "bt-control")
        hold(activity.findViewById<ControlButtonsView>(R.id.controlButtons).mainLeftButton) // disarm
        waitFor { shadowOf(alarmMode.drawable).createdFromResId.takeIf { it == R.drawable.disarmed_mode } }
        // The unit itself, not only the icon, must have left the armed state.
        assertFalse(unit.armed)
    }

    /**
     * Depth-first in child index order; buttons and edit fields count too because they are
     * TextViews, and views of other kinds add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun historyTabListsTheUnitsEvents() {
        pairedUnit()
        val activity = start()
        awaitDestination(activity, R.id.bluetoothControlFragment)
        connected(activity)
        // Pager page 1 is the history tab.
        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        val list = activity.findViewById<RecyclerView>(R.id.historyListView)
        // The unit holds three events, newest first: armed, disarmed, armed; each row reads "<time> <title>".
        val shown = waitFor { texts(list).map { it.substringAfter(' ') }.filter { it == "Armed" || it == "Disarmed" }.takeIf { it.size >= 3 } }
        save(activity, "bt-history")
        // take(3) because more matching rows may follow the three checked.
        assertEquals(listOf("Armed", "Disarmed", "Armed"), shown.take(3))
    }

    @Test
    fun theEventsPanelOfTheControlPageListsTheUnitsEvents() {
        pairedUnit()
        // Stored before start(), so the control page builds its bottom panel in events mode.
        storage().controlBottomPanelType = ControlBottomPanelType.EVENTS
        val activity = start()
        awaitDestination(activity, R.id.bluetoothControlFragment)
        connected(activity)
        val panel = activity.findViewById<ViewGroup>(R.id.bottomPanel)
        // Checks only that both titles appear, not their order or count.
        waitFor { texts(panel).map { it.substringAfter(' ') }.takeIf { "Armed" in it && "Disarmed" in it } }
        save(activity, "bt-events")
    }

    /** From the control screen: its settings tab, then the Bluetooth settings entry. */
    private fun openBluetoothSettings(activity: MainActivity): NavController {
        // Page 2 is the settings tab, which holds its own navigation host; waitFor retries
        // findNavController until that host exists and has a destination.
        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = 2
        val settings = waitFor { activity.findNavController(R.id.nav_settings_fragment).takeIf { it.currentDestination != null } }
        waitFor { activity.findViewById<View>(R.id.bluetoothSettings) }.performClick()
        waitFor { settings.takeIf { it.currentDestination?.id == R.id.bluetoothSettingsFragment } }
        // idle() lets the Bluetooth settings screen settle before the caller reads its views.
        idle()
        return settings
    }

    @Test
    fun settingsPickerPairsTheUnitFoundNearby() {
        selectDevice() // a GSM alarm whose unit also speaks Bluetooth
        val activity = start()
        awaitDestination(activity, R.id.controlFragment)
        val settings = openBluetoothSettings(activity)
        // The picker opens bluetoothDevicesFragment inside the settings graph; picking the first
        // row must return to bluetoothSettingsFragment with the unit's address saved.
        activity.findViewById<TextView>(R.id.bluetoothDevice).performClick()
        waitFor { settings.takeIf { it.currentDestination?.id == R.id.bluetoothDevicesFragment } }
        waitFor { activity.findViewById<RecyclerView>(R.id.bluetoothDevices).findViewHolderForAdapterPosition(0)?.itemView }.performClick()
        waitFor { settings.takeIf { it.currentDestination?.id == R.id.bluetoothSettingsFragment } }
        assertEquals(unit.address, storage().bluetoothDeviceAddress)
        assertEquals(unit.name, waitFor { activity.findViewById<TextView>(R.id.bluetoothDevice) }.text.toString())
    }

    @Test
    fun unpairingForgetsTheUnitAndDropsTheLink() {
        pairedUnit()
        // The unit is also stored as the paired one, so the settings screen has a device to
        // unpair.
        storage().bluetoothDeviceAddress = unit.address
        storage().bluetoothDeviceName = unit.name
        val activity = start()
        awaitDestination(activity, R.id.bluetoothControlFragment)
        connected(activity)
        openBluetoothSettings(activity)
        activity.findViewById<View>(R.id.unpairDevice).performClick()
        idle()
        // android.R.id.button1 is the confirm dialog's positive button; confirming must clear the
        // stored address, show "Not set" and end the link.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        idle()
        assertEquals(null, storage().bluetoothDeviceAddress)
        assertEquals("Not set", activity.findViewById<TextView>(R.id.bluetoothDevice).text.toString())
        waitFor { activity.bluetoothViewModel.takeIf { !it.isConnectedToDevice() } }
    }

    /**
     * Returns null until a notification with id 2405 has been posted.
     */
    private fun notification() = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(2405)

    /**
     * Null-safe all the way to the text, so waitFor just retries while no notification exists yet.
     */
    private fun notificationText() = notification()?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    @Test
    fun serviceStartedByTheAppFollowsTheLinkToTheSavedUnit() {
        pairedUnit()
        assertEquals("Disconnected", notificationText()) // the service's first word, before any link
        val activity = start()
        awaitDestination(activity, R.id.bluetoothControlFragment)
        connected(activity)
        // The app's view model works through the bound service's link, and the service tells the link's state.
        assertTrue(service.pandoraBluetoothWrapper.isConnectedToDevice())
        waitFor { notificationText().takeIf { it == "Connected" } }
        assertEquals(unit.name, notification()!!.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // The link keeps the unit's state for the screens.
        waitFor { activity.bluetoothViewModel.lastStatus?.deviceState?.locked?.takeIf { it } }
    }

    @Test
    fun unitDroppingTheLinkShowsDisconnected() {
        pairedUnit()
        val activity = start()
        awaitDestination(activity, R.id.bluetoothControlFragment)
        connected(activity)
        // The toolbar's connectMode icon shows the link state: ic_bluetooth while linked,
        // ic_bluetooth_off after.
        val connect = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.connectMode)
        waitFor { shadowOf(connect.icon).createdFromResId.takeIf { it == R.drawable.ic_bluetooth } }
        // The unit drops the link from its own side; the app has to notice it alone, and the
        // checks follow in the view model, the toolbar icon and then the notification.
        unit.dropConnection()
        waitFor { activity.bluetoothViewModel.takeIf { !it.isConnectedToDevice() } }
        waitFor { shadowOf(connect.icon).createdFromResId.takeIf { it == R.drawable.ic_bluetooth_off } }
        waitFor { notificationText().takeIf { it == "Disconnected" } }
    }

    @Test
    fun deviceSettingsReadAndSaveTheUnitsTable() {
        pairedUnit()
        val activity = start()
        awaitDestination(activity, R.id.bluetoothControlFragment)
        connected(activity)
        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = 2
        // Here the settings host must settle on settingsBluetoothFragment for this device, not on
        // the entry openBluetoothSettings uses.
        val settings = waitFor { activity.findNavController(R.id.nav_settings_fragment).takeIf { it.currentDestination?.id == R.id.settingsBluetoothFragment } }
        waitFor { activity.findViewById<View>(R.id.deviceSettings) }.performClick()
        waitFor { settings.takeIf { it.currentDestination?.id == R.id.bluetoothDeviceSettingsFragment } }
        // The table is read from the unit as the screen opens; its sections show once it has come.
        waitFor { activity.findViewById<View>(R.id.engineSettings).takeIf { it.visibility == View.VISIBLE } }.performClick()
        waitFor { settings.takeIf { it.currentDestination?.id == R.id.deviceEngineSettingsFragment } }
        // The unit's autostart is off (byte 0): switching it on shows its tabs.
        val enabled = waitFor { activity.findViewById<CompoundButton>(R.id.autostartEnabled).takeIf { activity.findViewById<View>(R.id.settingsPanel).visibility == View.VISIBLE } }
        assertFalse(enabled.isChecked)
        enabled.performClick()
        val considerFuel = waitFor { activity.findViewById<Switch>(R.id.considerFuel) }
        val startTemp = activity.findViewById<SettingsSliderView>(R.id.autostartStartTemp)
        waitFor { startTemp.value.takeIf { it == -18f } } // the unit's start temperature (byte 9)
        // valueText shows the slider's value with a °C suffix.
        assertEquals("-18°C", startTemp.valueText.text.toString())
        assertFalse(considerFuel.isChecked)
        considerFuel.performClick()
        activity.findViewById<View>(R.id.saveButton).performClick()
        waitFor { unit.settingsTable[8].toInt().takeIf { it and 0x40 != 0 } } // byte 8, bit 6: mind the fuel
        // Turning autostart on wrote 1 into byte 0, and the untouched start temperature went back
        // as -18 into byte 9.
        assertEquals(1, unit.settingsTable[0].toInt())
        assertEquals(-18, unit.settingsTable[9].toInt())
    }
}
