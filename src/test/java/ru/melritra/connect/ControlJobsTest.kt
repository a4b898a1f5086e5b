/*
 * Drives the control screen from a started activity against the test's server, and checks each
 * effect on both sides: the unit's record on the server and what the screen shows. Every test
 * reaches the control destination through startAtControl and looks its fragments up by type with
 * find. It then acts through synthetic touches, clicks or pager changes, and polls with waitFor
 * until the server and the views agree. hold sends every command; it advances the main looper's
 * clock so the button's hold timeout elapses. picture, dialogMessage, shownEvents and tapRow turn
 * rendered icons, dialogs and the history list into values the assertions can compare.
 */
package ru.melritra.connect

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.control2.DeviceControlFragment
import app.control.ui.ControlFragment2
import app.devicemap.HistoryFragment2
import app.devicemap.MainTabsFragment
import app.devicemap.MaintenanceBookFragment
import map.MapFragment as DefaultMap
import app.history.EventItem
import app.history.HistoryFragment2 as EventsStrip
import app.map.yandex.YandexMapFragment
import app.history.HistoryAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.melritra.common.domain.entity.events.BaseEvent
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.events.TrackEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.kodein.di.instance
import org.maplibre.android.geometry.LatLng
import ru.melritra.common.base.ControlBottomPanelType
import ru.melritra.common.base.MapType
import ru.melritra.common.di.KodeinInjector
import ru.melritra.common.domain.storage.AppStorage
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.melritra.feature.control.ui.fragments.ControlFragment
import ru.melritra.feature.settings.ui.SettingsFragment
import ru.melritra.ui.views.buttons.ControlButtonsView
import standin.server.BackendStandIn
import java.time.Duration

/** The control screen's jobs: commands from its buttons, live status, the history and maintenance book tabs. */
class ControlJobsTest : AppStartTest() {

    @Test
    fun holdingAButtonCommandsTheUnitAndTheScreenFollowsItsState() {
        val activity = startAtControl()
        val page = find<DeviceControlFragment>(activity)
        val buttons = page.requireView().findViewById<ControlButtonsView>(R.id.controlButtons)
        // lastStatus is null until the first status arrives, so the hold below only happens once
        // the screen knows the unit is online.
        waitFor("the unit online") { page.lastStatus?.online == true }

        hold(buttons.mainRightButton)
        // The unit's bit on the server and the screen's status are awaited separately, so a
        // command that reaches the server but never shows on screen fails at the second wait.
        waitFor("the unit armed") { server.unit(unitId).bits and BackendStandIn.LOCKED != 0L }
        waitFor("the screen showing it armed") { page.lastStatus?.deviceState?.locked == true }
        // The armed alarm-mode icon is rasterised now, so it can be compared pixel by pixel with
        // the disarmed one at the end.
        val armed = picture(page.requireView().findViewById(R.id.alarmMode))

        // Before the engine starts the centre button carries command 4, and after it starts it
        // carries 8, so the same button switches what it sends.
        assertEquals(4, buttons.centerCommand)
        hold(buttons.mainCenterButton)
        waitFor("the engine running") { server.unit(unitId).bits and BackendStandIn.ENGINE != 0L }
        waitFor("the screen showing the engine") { page.requireView().findViewById<View>(R.id.engineMode).visibility == View.VISIBLE }
        // The centre button now stops the engine.
        assertEquals(8, buttons.centerCommand)

        hold(buttons.mainLeftButton)
        waitFor("the unit disarmed") { server.unit(unitId).bits and BackendStandIn.LOCKED == 0L }
        waitFor("the screen showing it disarmed") { page.lastStatus?.deviceState?.locked == false }
        // sameAs compares the two 32×32 bitmaps' pixels; equal pictures would mean the icon did
        // not follow the state.
        assertFalse("armed and disarmed look the same", armed.sameAs(picture(page.requireView().findViewById(R.id.alarmMode))))
        save(activity, "control-commands")
    }

    @Test
    fun aCommandTheServerRefusesOrCannotTakeLeavesTheUnitAsItWasAndSaysSo() {
        val activity = startAtControl()
        val page = find<DeviceControlFragment>(activity)
        val buttons = page.requireView().findViewById<ControlButtonsView>(R.id.controlButtons)
        waitFor("the unit online") { page.lastStatus?.online == true }

        // The unit has gone to another account: the server refuses, and its reason is shown.
        server.giveUnit(unitId, "someone@example.org")
        hold(buttons.mainRightButton)
        // The refusal's text must reach the dialog, and the lock bit must stay clear afterwards.
        waitFor("the server's reason") { dialogMessage() == "Device not found" }
        assertEquals(0L, server.unit(unitId).bits and BackendStandIn.LOCKED)
        // dialogMessage reads only the latest showing dialog, so this one is dismissed before the
        // next check could match it.
        ShadowDialog.getLatestDialog().dismiss()

        // No server at all: the command's failure is shown.
        server.giveUnit(unitId, LOGIN)
        // The unit is back on the test account, so only the transport is missing when the command
        // is sent.
        server.stop()
        hold(buttons.mainRightButton)
        // No exact text is expected here, only a showing dialog that has a message.
        waitFor("the failure") { dialogMessage() != null && ShadowDialog.getLatestDialog().isShowing }
        assertEquals(0L, server.unit(unitId).bits and BackendStandIn.LOCKED)
    }

    @Test
    fun theHistoryTabListsTheUnitsEventsAndPagesBackOnScrolling() {
        // 25 arm/disarm events, an hour apart: one page and a part.
        val now = BackendStandIn.now()
        // Worked order: i=25 adds event 2 at now−90000 s, i=24 adds event 1 at now−86400 s, and so
        // on down to i=1, which adds event 2 at now−3600 s. The ids alternate, and the newest
        // event is an hour old.
        for (i in 25 downTo 1) server.addEvent(unitId, 1 + i % 2, now - 3600L * i)
        val history = openHistory(startAtControl())
        // The first page holds 20 of the 25 events; the other 5 come with the next page.
        waitFor("the first page") { shownEvents(history).size == 20 }
        // Newest first: the last event added (an hour ago) heads the list.
        assertEquals((now - 3600) * 1000, shownEvents(history).first().created)

        val list = history.fragmentBinding.historyListView
        // Scrolling to the last row brings the next page; 25 rows mean the remaining 5 arrived.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor("the next page") { shownEvents(history).size == 25 }
        // The oldest event, 25 hours back, ends the list.
        assertEquals((now - 3600L * 25) * 1000, shownEvents(history).last().created)
    }

    @Test
    fun tappingATripOrAnEventInTheHistoryShowsItsDetail() {
        // Two moves and a park give the server a trip from 55.75,37.61 to 55.76,37.63 and a parked
        // place at the second point, where the event's marker is expected.
        server.move(unitId, 55.75, 37.61, 30.0)
        server.move(unitId, 55.76, 37.63, 60.0)
        server.park(unitId)
        server.addEvent(unitId, 1, BackendStandIn.now())
        selectDevice()
        val activity = startAtControl()
        val history = openHistory(activity)
        waitFor("the trip and the event") { shownEvents(history).size >= 2 }
        val list = history.fragmentBinding.historyListView

        // This picks the event with id 1, not the trip row, which is in the same list.
        tapRow(list) { it is DeviceEvent && it.eventId1 == 1 }
        waitFor("the event's detail") { history.fragmentBinding.historyAlarmMode.visibility == View.VISIBLE }
        assertTrue(history.fragmentBinding.eventName.text.toString(),
            history.fragmentBinding.eventName.text.contains(activity.getString(R.string.event_1_title)))
        // The map opens with the event: its marker is there once the map is ready.
        waitFor("the event's marker") {
            (history.map?.mapImpl as? DefaultMap)?.map?.markers.orEmpty().any { it.position == LatLng(55.76, 37.63) }
        }
        save(activity, "history-event")

        tapRow(list) { it is TrackEvent }
        waitFor("the trip's detail") { history.sheetState == BottomSheetBehavior.STATE_EXPANDED }
        assertTrue(history.fragmentBinding.eventName.text.toString(),
            history.fragmentBinding.eventName.text.contains(activity.getString(R.string.track_label)))
        waitFor("the trip's route on the map") {
            (history.map?.mapImpl as? DefaultMap)?.map?.polylines.orEmpty().flatMap { it.points }
                .containsAll(listOf(LatLng(55.75, 37.61), LatLng(55.76, 37.63)))
        }
        // The camera takes in the whole trip.
        val camera = (history.map?.mapImpl as DefaultMap).map!!.cameraPosition.target!!
        // The expected centre is the midpoint of the trip's two points: (55.75+55.76)/2 = 55.755
        // and (37.61+37.63)/2 = 37.62.
        assertEquals(55.755, camera.latitude, 1e-9)
        assertEquals(37.62, camera.longitude, 1e-9)
        save(activity, "history-track")
    }

    @Test
    fun theMaintenanceBookTabOpensTheUnitsBookWithTheAccountsToken() {
        val activity = startAtControl()
        openHistory(activity)
        // Index 1 of the tabs pager is the maintenance book page.
        find<MainTabsFragment>(activity).fragmentBinding.viewPager.currentItem = 1
        idle()
        val url = shadowOf(find<MaintenanceBookFragment>(activity).fragmentBinding.webView).lastLoadedUrl
        val storage = KodeinInjector.direct().instance<AppStorage>()
        // The loaded URL must carry both the unit's id and the stored access token as query
        // values.
        assertTrue(url, url.contains("deviceId=$unitId") && url.contains("token=${storage.accessToken}"))
    }

    @Test
    fun aNavTrackersControlPageShowsItOnTheMapAndSendsItsCommand() {
        // The first unit goes to another owner, so the account holds only the new NAV-12 unit,
        // which unitId names from here on.
        server.giveUnit(unitId, "nobody")
        unitId = server.addUnit("300400", "0815", model = "NAV-12")
        server.giveUnit(unitId, LOGIN)
        server.move(unitId, 55.75, 37.61, 0.0)
        selectDevice()
        val activity = startAtControl()
        val page = find<ControlFragment2>(activity)
        waitFor("the tracker on the map") {
            (page.mapFragment?.mapImpl as? DefaultMap)?.map?.markers.orEmpty().any { it.position == LatLng(55.75, 37.61) }
        }

        // The command is read before holding, since the first test shows the centre command
        // changing with the unit's state.
        val command = page.fragmentBinding.controlButtons.centerCommand
        hold(page.fragmentBinding.controlButtons.mainCenterButton)
        waitFor("the command at the tracker") {
            // The trailing comma keeps a command such as 4 from matching a longer id that starts
            // with it, such as 40.
            server.unit(unitId).events.any { it["obj"].toString().contains("\"eventid1\":$command,") }
        }
    }

    @Test
    fun theEventsPanelShowsTheUnitsLastEventsAndTheNewOnes() {
        server.addEvent(unitId, 2, BackendStandIn.now() - 60)
        selectDevice()
        // The panel type is stored before the start, so the control screen opens with the events
        // strip.
        KodeinInjector.direct().instance<AppStorage>().controlBottomPanelType = ControlBottomPanelType.EVENTS
        val activity = startAtControl()
        val page = find<DeviceControlFragment>(activity)
        val strip = find<EventsStrip>(activity)
        // runCatching yields null while the strip's adapter or its events cannot be read yet, or
        // while a row is not a DeviceEvent, so waitFor keeps polling instead of failing.
        fun shown() = runCatching { strip.adapter.events.map { (it as DeviceEvent).eventId1 } }.getOrNull()
        waitFor("the unit's event") { shown() == listOf(2) }

        waitFor("the unit online") { page.lastStatus?.online == true }
        hold(page.requireView().findViewById<ControlButtonsView>(R.id.controlButtons).mainRightButton)
        // Arming adds event 1 ahead of the older event 2, newest first.
        waitFor("the arming on top") { shown() == listOf(1, 2) }
        save(activity, "control-events")
    }

    @Test
    fun theMapSheetOpensOnTheParkedUnit() {
        server.move(unitId, 55.75, 37.61, 0.0)
        server.park(unitId)
        val page = find<DeviceControlFragment>(startAtControl())
        // The sheet is opened only once the status carries the unit's place.
        waitFor("the unit's place") { page.lastStatus?.latitude == 55.75 }

        page.requireView().findViewById<View>(R.id.alarmMode).performClick()
        waitFor("the unit on the map") {
            (page.mapFragment?.mapImpl as? DefaultMap)?.map?.markers.orEmpty().any { it.position == LatLng(55.75, 37.61) }
        }
        // The camera target must be exactly the parked place, not just near it.
        assertEquals(LatLng(55.75, 37.61), (page.mapFragment!!.mapImpl as DefaultMap).map!!.cameraPosition.target)
    }

    @Test
    fun theYandexMapChosenInTheSettingsIsTheSheetsMap() {
        selectDevice()
        // The map type is stored before the start, so the sheet's map is created from that choice.
        KodeinInjector.direct().instance<AppStorage>().mapType = MapType.Yandex
        val page = find<DeviceControlFragment>(startAtControl())
        page.requireView().findViewById<View>(R.id.alarmMode).performClick()
        idle()
        // The message names the actual map implementation when the check fails.
        assertTrue("${page.mapFragment?.mapImpl}", page.mapFragment?.mapImpl is YandexMapFragment)
    }

    @Test
    fun theSettingsPageCallsTheUnitsSecondSim() {
        val activity = startAtControl()
        // The user allows calls.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        // Index 2 of the control pager is the settings page.
        find<ControlFragment>(activity).fragmentBinding.viewPager.currentItem = 2
        idle()
        find<SettingsFragment>(activity).fragmentBinding.sim2Panel.performClick()
        idle()
        // phones[1] is the unit's second SIM; nextStartedActivity also takes the intent off the
        // shadow's queue.
        assertEquals("tel:${server.unit(unitId).phones[1]}", shadowOf(activity).nextStartedActivity?.data?.toString())
    }

    @Test
    fun aUnitNoLongerTheUsersShowsTheServersReasonAtTheStart() {
        selectDevice()
        server.giveUnit(unitId, "nobody")
        val activity = startAtControl()
        waitFor("the server's reason") { dialogMessage() == "Device not found" }
    }

    private fun startAtControl(): MainActivity {
        // A device is chosen only if none is stored, so tests that selected or replaced the unit
        // beforehand keep theirs.
        if (KodeinInjector.direct().instance<AppStorage>().currentDevice == null) selectDevice()
        val activity = start()
        awaitDestination(activity, R.id.controlFragment)
        return activity
    }

    /** The control screen's second page, the history and maintenance book tabs, with the history shown. */
    private fun openHistory(activity: MainActivity): HistoryFragment2 {
        find<ControlFragment>(activity).fragmentBinding.viewPager.currentItem = 1
        idle()
        return find(activity)
    }

    /**
     * Only EventItem rows count; other adapter items are skipped.
     */
    private fun shownEvents(history: HistoryFragment2) = history.adapter.items.filterIsInstance<EventItem>().map { it.event }

    private fun tapRow(list: RecyclerView, which: (BaseEvent) -> Boolean) {
        val items = (list.adapter as HistoryAdapter).items
        // Picks the first matching event row; if there is none, the assert fails and prints the
        // whole item list.
        val at = items.indexOfFirst { it is EventItem && which(it.event) }
        assertTrue("no such row in $items", at >= 0)
        // The row is scrolled into view and the looper idled, so its view holder exists before the
        // click; otherwise findViewHolderForAdapterPosition returns null and the !! throws.
        list.scrollToPosition(at)
        idle()
        list.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        idle()
    }

    private fun picture(view: ImageView): Bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).also {
        // The drawable's bounds are set to the bitmap's size so the whole icon is drawn into it;
        // this also changes the bounds of the drawable the view holds.
        view.drawable.setBounds(0, 0, 32, 32)
        view.drawable.draw(Canvas(it))
    }

    private fun dialogMessage(): String? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Holds the button down past its timeout, as a finger sending a command does. */
    private fun hold(button: View) {
        // Both events share this down time; the up event is stamped 1500 ms later, matching the
        // clock advance between them.
        val now = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // Advancing the main looper by 1500 ms runs the callbacks the button delayed on touch
        // down, as a real hold would.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 1500, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    private inline fun <reified T : Fragment> find(activity: MainActivity): T =
        fragments(activity.supportFragmentManager).filterIsInstance<T>().firstOrNull() ?: throw AssertionError("no ${T::class.simpleName}")

}
