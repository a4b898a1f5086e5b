/*
 * Drives BluetoothViewModel through PandoraBluetoothWrapper against BluetoothAlarmUnit, a unit
 * simulated inside Robolectric's Bluetooth stack. setUp grants the scan and connect permissions,
 * enables the adapter, powers the unit on, initialises KodeinInjector without a server and builds
 * the view model with its interactor. The tests cover scanning, connecting, a command, history,
 * reading and saving the settings table, and a dropped link. Results are checked both in the view
 * model's LiveData and in what the unit received or holds. The local await runs the main looper so
 * that callbacks posted to the main thread are delivered while the test waits.
 */
package ru.melritra.common.viewModel.bluetooth

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.os.Looper
import java.time.Duration
import bluetoothunit.BluetoothAlarmUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import ru.melritra.common.bluetooth.PandoraBluetoothWrapper
import ru.melritra.common.di.KodeinInjector
import ru.melritra.common.domain.entity.device.CommandResult
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.viewModel.history.LoadedHistoryPageViewModelState
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BluetoothViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Scan results are matched against this address and name.
     */
    private val unit = BluetoothAlarmUnit("0C:1C:57:6A:20:4E", "MLR BT")
    private lateinit var vm: BluetoothViewModel

    @Before
    fun setUp() {
        // Recent Android versions require these runtime permissions to scan and connect.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        // Powered on before the view model exists, so the unit is there to be found and connected.
        unit.powerOn(app)
        KodeinInjector.init(app)
        vm = BluetoothViewModel()
        // The interactor must be set before scan, connect or any request.
        vm.setBluetoothInteractor(PandoraBluetoothWrapper(app))
    }

    /** Runs the main looper until check gives a value; fails after 30 s (a loaded machine runs the unit slowly). */
    private fun <T> await(check: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            // Each round delivers the messages posted so far, so LiveData updates made via the
            // main thread become visible.
            shadowOf(Looper.getMainLooper()).idle()
            // Returns the first non-null value check gives.
            check()?.let { return it }
            Thread.sleep(5)
        }
        throw AssertionError("timed out")
    }

    private fun connect() {
        vm.connect(unit.address)
        // Connecting counts as done only at the ready state, not at link-up.
        await { vm.stateLiveData.value as? DeviceReadyBluetoothViewModelState }
    }

    @Test
    fun scanFindsTheUnit() {
        vm.startScan()
        val found = await { vm.stateLiveData.value as? SearchResultBluetoothViewModelState }
        assertEquals(unit.name, found.peripheral.name)
        // The scanned device's uuid holds the unit's MAC address.
        assertEquals(listOf(unit.address), vm.scannedDevices.map { it.uuid })
    }

    @Test
    fun connectMakesTheUnitReadyAndSetsItsClock() {
        connect()
        assertTrue(vm.isConnectedToDevice())
        // The clock moves on while waiting: the app starts its 2 s wait from the radio's thread, so
        // it may begin only after the link shows ready.
        await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Passes once the unit has received a command-1 frame whose first data byte is 0xF1.
            unit.received.firstOrNull { (command, data) -> command == 1 && data[0] == 0xF1.toByte() }
        }
    }

    @Test
    fun commandChangesTheUnitsState() {
        val results = mutableListOf<CommandResult>()
        // Registered before connecting, so no result is missed.
        vm.commandResultLiveData.addObserver { it?.let(results::add) }
        connect()
        vm.executeCommand(2) // disarm
        val status = await { vm.statusLiveData.value?.takeIf { it.deviceState?.locked == false } }
        // The status and the command result arrive separately, so each is waited for.
        await { results.takeIf { it.isNotEmpty() } }
        // The result echoes command 2, with 0 as its second value.
        assertEquals(CommandResult(2, 0), results.last())
        assertFalse(unit.armed)
        // Voltage and the CAN value come from the simulated unit's status.
        assertEquals(12.6f, status.voltage!!, 0.001f)
        assertEquals(1500, status.can?.toEmpty)
    }

    @Test
    fun readsTheLastEventsOfTheHistory() {
        connect()
        vm.loadHistory(clear = true, isReset = true, count = 5) // the unit holds 3: armed, disarmed, armed
        // Waits for a loaded page that has events in it.
        val page = await { (vm.historyStateLiveData.value as? LoadedHistoryPageViewModelState)?.takeIf { it.events.isNotEmpty() } }
        assertEquals(listOf(1, 2, 1), page.events.map { (it as DeviceEvent).eventId1 })
    }

    @Test
    fun readsChangesAndSavesTheSettingsTable() {
        connect()
        vm.loadSettings()
        val settings = await { (vm.loadSettingsStateLiveData.value as? LoadedSettingsViewModelState)?.settings }
        // The unit's table gives a daily start at 7 * 60 + 30 = 450 minutes, 07:30.
        assertEquals(7 * 60 + 30, settings.autostartDailyTime)
        settings.autostartStartTemp = -20
        vm.saveSettings(settings)
        // Byte 9 of the unit's table holds the start temperature as a signed byte.
        await { unit.settingsTable[9].takeIf { it.toInt() == -20 } }
        // The view model's own copy is read only after it reports saving has finished.
        await { vm.loadSettingsStateLiveData.value.takeIf { !vm.isSavingSettings() } as? LoadedSettingsViewModelState }
        assertEquals(-20, vm.settings?.autostartStartTemp)
    }

    @Test
    fun unitDroppingTheLinkDisconnectsAndEndsTheReadInFlight() {
        connect()
        unit.dropConnection(onRequest = 0xE0) // as the app asks for the settings table
        vm.loadSettings()
        await { vm.stateLiveData.value as? DeviceDisconnectedBluetoothViewModelState }
        // The settings read cut off by the drop still ends, with a loaded state that has null
        // settings.
        await { (vm.loadSettingsStateLiveData.value as? LoadedSettingsViewModelState)?.takeIf { it.settings == null } }
        assertFalse(vm.isConnectedToDevice())
    }
}
