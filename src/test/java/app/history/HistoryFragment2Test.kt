package app.history

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.jobs.StandInTest
import ru.melritra.common.viewModel.device.DeviceViewModel
import ru.melritra.common.viewModel.device.LoadedDevicesViewModelState
import ru.melritra.common.viewModel.updates.UpdatesViewModel

@Config(application = HistoryFragmentTest.NoInjectionApp::class)
class HistoryFragment2Test : StandInTest() {

    @Test
    fun theStripShowsTheDevicesLastEventsFromTheServer() {
        logIn()
        val devices = DeviceViewModel().also { it.load() }
        await(devices.devicesStateLiveData) { it is LoadedDevicesViewModelState && it.devices.isNotEmpty() }
        devices.setCurrentDevice(devices.getDevices().first())
        val updates = UpdatesViewModel()
        listOf(1, 2).forEach { cmd ->
            updates.sendCommand(cmd, unitId)
            await(updates.commandLiveData) { it != null }
            updates.commandHandled()
            await(updates.commandLiveData) { it == null }
        }
        repeat(500) { if (server.unit(unitId).events.size < 2) Thread.sleep(20) }

        // The strip sits two fragments deep, under the page that holds the updates.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, "page").commitNow() }
        val tab = Fragment().also { page.childFragmentManager.beginTransaction().add(it, "tab").commitNow() }
        val strip = HistoryFragment2()
        tab.childFragmentManager.beginTransaction().add(strip, "history").commitNow()

        val end = System.currentTimeMillis() + 10_000
        while (strip.adapter.events.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf(2, 1), strip.adapter.events.map { (it as DeviceEvent).eventId1 })
    }
}
