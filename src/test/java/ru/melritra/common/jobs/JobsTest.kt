package ru.melritra.common.jobs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.kodein.di.instance
import ru.melritra.common.di.KodeinInjector
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.viewModel.device.DeletedDevicesViewModelState
import ru.melritra.common.viewModel.device.DeviceViewModel
import ru.melritra.common.viewModel.device.LoadedDevicesViewModelState
import ru.melritra.common.viewModel.device.NameChangedViewModelState
import ru.melritra.common.viewModel.device.RegisteredDevicesViewModelState
import ru.melritra.common.viewModel.history.HistoryViewModel
import ru.melritra.common.viewModel.history.LoadedHistoryPageViewModelState
import ru.melritra.common.viewModel.login.FailLoginViewModelState
import ru.melritra.common.viewModel.profile.BundlesGroupLoadedViewModelState
import ru.melritra.common.viewModel.profile.ProfileLoadedViewModelState
import ru.melritra.common.viewModel.profile.ProfileViewModel
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.alarm.SettingsViewModel as AlarmSettingsViewModel
import ru.melritra.common.viewModel.updates.CommandSentResultViewModelState
import ru.melritra.common.viewModel.updates.UpdatesStatusReceivedViewModelState
import ru.melritra.common.viewModel.updates.UpdatesViewModel

class JobsTest : StandInTest() {

    /**
     * The wait ends only on a loaded state with at least one device, so getDevices is filled when
     * this returns.
     */
    private fun loadDevices() = DeviceViewModel().also { vm ->
        vm.load()
        await(vm.devicesStateLiveData) { it is LoadedDevicesViewModelState && it.devices.isNotEmpty() }
    }

    /**
     * Tests call this before the updates, settings and history view models that act on a unit.
     */
    private fun selectDevice() = loadDevices().also { it.setCurrentDevice(it.getDevices().first()) }

    @Test
    fun logsInWithClientTokenThenUser() {
        // With the default password, logIn returns only after the success state.
        logIn()
        val storage: AppStorage = KodeinInjector.direct().instance()
        assertEquals(LOGIN, storage.currentUserLogin)
        assertTrue(storage.accessToken!!.isNotEmpty())
    }

    @Test
    fun wrongPasswordFailsWithServerText() {
        // With a wrong password, logIn does not wait, so the test waits for the failure state
        // itself.
        val vm = logIn("wrong")
        val state = await(vm.getStateLiveData()) { it is FailLoginViewModelState }
        // The failure message is the server's own text.
        assertEquals("Wrong login or password", (state as FailLoginViewModelState).message)
    }

    @Test
    fun listsDevices() {
        logIn()
        // The seeded account owns only the one unit from setup.
        assertEquals(listOf(unitId), loadDevices().getDevices().map { it.id })
    }

    @Test
    fun addsRenamesAndDeletesDevice() {
        logIn()
        // The new unit has no owner until register claims it with the same serial and code.
        val added = server.addUnit("300400", "1234")
        val vm = loadDevices()
        vm.register("300400", "1234", "Garage")
        await(vm.devicesStateLiveData) { it is RegisteredDevicesViewModelState }
        // Registering sets the server-side owner to the logged-in account.
        assertEquals(LOGIN, server.unit(added).owner)
        vm.updateDeviceName(added, "Dacha")
        await(vm.currentDeviceRefreshStateLiveData) { it is NameChangedViewModelState }
        assertEquals("Dacha", server.unit(added).name)
        vm.delete(added)
        await(vm.devicesStateLiveData) { it is DeletedDevicesViewModelState }
        // Deleting clears the owner on the server; the unit record itself stays readable.
        assertNull(server.unit(added).owner)
    }

    @Test
    fun commandChangesStateSeenOverWebsocket() {
        logIn()
        selectDevice()
        val vm = UpdatesViewModel()
        vm.startUpdates()
        // Commands are sent only after the websocket reports it is connected.
        await(vm.connectionStateLiveData) { it }
        vm.sendCommand(1, unitId)
        await(vm.commandLiveData) { it is CommandSentResultViewModelState && it.commandResult.command == 1 }
        // Command 1 must end in a status with locked true that came from the server rather than
        // from the cache.
        val status = await(vm.statusLiveData) { it is UpdatesStatusReceivedViewModelState && it.status?.deviceState?.locked == true }
        assertFalse((status as UpdatesStatusReceivedViewModelState).fromCache)
        vm.stopUpdates()
    }

    @Test
    fun loadsAndSavesAlarmSettings() {
        logIn()
        selectDevice()
        val vm = AlarmSettingsViewModel()
        vm.loadFromServer(unitId)
        val loaded = await(vm.loadSettingsStateLiveData) { it is LoadedSettingsViewModelState && it.fromServer }
        val settings = (loaded as LoadedSettingsViewModelState).settings!!.copy(autostartStartTemp = -18, autostartStartTempEnabled = true)
        // saveToServer is awaited through no state here, so the test polls the server's stored
        // settings for up to 10 s.
        vm.saveToServer(settings, unitId, isReload = false)
        val end = System.currentTimeMillis() + 10_000
        while (server.unit(unitId).alarmSettings["engine_start_temp_value"] == null && System.currentTimeMillis() < end) Thread.sleep(20)
        // Values are compared as strings: -18 degrees, and "1" for the enabled flag.
        assertEquals("-18", server.unit(unitId).alarmSettings["engine_start_temp_value"].toString())
        assertEquals("1", server.unit(unitId).alarmSettings["engine_start_temp"].toString())
    }

    @Test
    fun readsPageOfEventHistory() {
        logIn()
        val device = selectDevice().getDevices().first()
        val updates = UpdatesViewModel()
        listOf(1, 2, 1).forEach { cmd ->
            updates.sendCommand(cmd, unitId)
            // Each command waits for its result, then commandHandled clears it to null. Without
            // clearing, the next await for non-null would pass at once on the old result.
            await(updates.commandLiveData) { it != null }
            updates.commandHandled()
            await(updates.commandLiveData) { it == null }
        }
        // Waits at most 500 × 20 ms = 10 s for the server to record all three events.
        repeat(500) { if (server.unit(unitId).events.size < 3) Thread.sleep(20) }
        val vm = HistoryViewModel()
        // A page size of 2 from three events gives eventId1 values 1 and 2.
        vm.load(device, listOf("nonalarms", "alarms"), 2)
        val page = await(vm.historyStateLiveData) { it is LoadedHistoryPageViewModelState }
        assertEquals(listOf(1, 2), (page as LoadedHistoryPageViewModelState).events.map { (it as DeviceEvent).eventId1 })
    }

    @Test
    fun loadsProfileAndPaidBundles() {
        // The bundle exists before login, so the profile view model sees it from its first load.
        server.addBundle(7, "vip", "VIP support", 1200)
        logIn()
        val vm = ProfileViewModel()
        vm.load()
        val profile = (await(vm.profileStateLiveData) { it is ProfileLoadedViewModelState } as ProfileLoadedViewModelState).profile!!
        assertEquals("Petrova Anna Sergeevna", "${profile.lastName} ${profile.name} ${profile.secondName}")
        vm.getPaidBundlesGroup(unitId)
        val groups = await(vm.paidBundlesGroupStateLiveData) { it is BundlesGroupLoadedViewModelState }
        // The group is keyed by the bundle's key "vip" and is not active for this unit.
        assertEquals(false, (groups as BundlesGroupLoadedViewModelState).groups!!.getValue("vip").isActive)
    }

    @Test
    fun geocodesDevicePosition() {
        server.addPlace("Tverskaya 7, Moscow", 55.7579, 37.6122)
        // The unit sits 0.0001 degree off the place's coordinates, yet its address still resolves
        // to that place.
        server.unit(unitId).apply { x = 55.7578; y = 37.6121 }
        logIn()
        selectDevice()
        val vm = UpdatesViewModel()
        vm.startUpdates()
        assertEquals("Tverskaya 7, Moscow", await(vm.addressLiveData) { it != null })
        vm.stopUpdates()
    }
}
