package ru.melritra.connect

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.brivanex.NavHeaterSettingsFragment
import app.brivanex.NavScheduleFragment
import app.control2.DeviceControlFragment
import app.devices3.DeviceMainFragment
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.kodein.di.instance
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.melritra.common.base.Languages
import ru.melritra.common.base.MapType
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.di.KodeinInjector
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.feature.control.ui.fragments.ControlFragment
import ru.melritra.feature.settings.ui.buttons.ControlButtonsFragment
import ru.melritra.feature.settings.ui.nav.brivanex.NavBrivanexSettingsFragment
import ru.melritra.feature.settings.ui.nav.coordinates.NavCoordintesSettingsFragment
import ru.melritra.feature.settings.ui.nav.main.NavMainSettingsFragment
import ru.melritra.feature.settings.ui.nav.phone.NavPhoneSettingsFragment
import ru.melritra.feature.settings.ui.nav.tracking.NavTrackingSettingsFragment
import ru.melritra.ui.views.buttons.ControlButtonsView
import settings.DisplaySettingsFragment
import settings.SettingsFragment2
import java.util.Locale

/**
 * The NAV tracker's settings, the control buttons' settings, the help pages and the app's language
 * and skin, from the start: a stored account opens the control screen, its third page is the
 * settings hub; each test goes on through the real rows and buttons and checks where the change
 * lands (the stand-in server, storage, the control screen).
 */
class NavAndButtonsSettingsTest : AppStartTest() {

    private lateinit var activity: MainActivity
    /**
     * Read when the test instance is made, which JUnit does once per test, so it holds the default
     * locale at that test's start.
     */
    private val locale = Locale.getDefault()

    /**
     * Puts the default locale back after each test, so a language picked in one test does not
     * carry into the next.
     */
    @After
    fun restoreLocale() = Locale.setDefault(locale)

    private fun settingsNav() = activity.findNavController(R.id.nav_settings_fragment)

    /** The screen shown in the settings page, once it is the destination [id]. */
    private fun screen(id: Int): Fragment {
        // Holds the match found inside the waitFor lambda, so it can be returned after the wait.
        var found: Fragment? = null
        waitFor("at ${activity.resources.getResourceEntryName(id)}") {
            // The destination only names its fragment class, so the resumed fragment is found by
            // comparing class names across every nested fragment manager.
            val name = (settingsNav().currentDestination as? FragmentNavigator.Destination)?.takeIf { it.id == id }?.className
            found = name?.let { n -> fragments(activity.supportFragmentManager).firstOrNull { it.javaClass.name == n && it.isResumed } }
            found != null
        }
        // Cannot be null here, because waitFor fails the test when its condition never became
        // true.
        return found!!
    }


    /**
     * Searches every nested fragment manager; throws NoSuchElementException when no fragment of
     * that type exists.
     */
    private inline fun <reified T : Fragment> find(): T = fragments(activity.supportFragmentManager).filterIsInstance<T>().first()

    /**
     * Idles after the click so that the navigation or dialog the click posts has already happened
     * when the test goes on.
     */
    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick().also { idle() }

    private fun controlPage(): ControlFragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment as ControlFragment

    /** Stored account -> control screen -> its settings page. */
    private fun openSettings(): Fragment {
        // A device is selected only when none is stored, so the tracker that navTracker has just
        // made current is kept.
        if (KodeinInjector.direct().instance<AppStorage>().currentDevice == null) selectDevice()
        activity = start()
        awaitDestination(activity, R.id.controlFragment)
        // Page index 2 is the settings hub; false switches pages without the animation, so the
        // next idle settles it.
        controlPage().fragmentBinding.viewPager.setCurrentItem(2, false)
        idle()
        return screen(R.id.settingsFragment)
    }

    /** The user's alarm is swapped for a NAV tracker of [model] whose settings on the server are [settings]. */
    private fun navTracker(model: String, vararg settings: Pair<String, Any>) {
        // The old unit is handed to another owner and the new tracker to LOGIN, so the account's
        // device list holds only the tracker; unitId is replaced so that nav() reads the new unit.
        server.giveUnit(unitId, "nobody")
        unitId = server.addUnit("300400", "0815", model = model)
        server.giveUnit(unitId, LOGIN)
        // Strings become string primitives and everything else is cast to Number, so a value of
        // any other type throws ClassCastException.
        server.unit(unitId).navSettings = JsonObject(settings.associate { (k, v) ->
            k to (if (v is String) JsonPrimitive(v) else JsonPrimitive(v as Number))
        })
        // Selecting again loads the account's devices, now just the tracker, and makes it current.
        selectDevice()
        // The tracker's control page draws a map: Google's, which the remote-config defaults let through.
        KodeinInjector.direct().instance<AppStorage>().mapType = MapType.Google
    }

    /** Settings -> the device row, which for a tracker is the NAV settings hub -> its row [row]. */
    private fun openNav(row: Int, destination: Int): Fragment {
        // The row is tapped through the window rather than clicked, so it must first be scrolled
        // in and shown, as a finger would need.
        openSettings().click(R.id.deviceSettings)
        tapInWindow(activity, screen(R.id.navSettingsFragment).requireView().findViewById(row))
        return screen(destination)
    }

    /**
     * Returns the stored value as text, so numbers compare as strings, e.g. "495"; null when the
     * key is absent.
     */
    private fun nav(key: String) = server.unit(unitId).navSettings[key]?.jsonPrimitive?.content

    /** Taps the row [text] of the list dialog on top (MaterialDialog single choice). */
    private fun pick(text: String) {
        // The list is the first RecyclerView in the newest dialog's view tree.
        val list = firstList(ShadowDialog.getLatestDialog().window!!.decorView)!!
        val at = (0 until list.adapter!!.itemCount).first { i ->
            list.scrollToPosition(i); idle()
            texts(list.findViewHolderForAdapterPosition(i)!!.itemView).contains(text)
        }
        list.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        idle()
    }

    /**
     * Collects the texts of a view and all its descendants in depth-first order, e.g. a row's
     * title and summary.
     */
    private fun texts(view: View): List<String> = (view as? TextView)?.let { listOf(it.text.toString()) }
        ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    /**
     * Depth-first search; returns null when no RecyclerView lies under the view.
     */
    private fun firstList(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstList(g.getChildAt(it)) } }

    /**
     * Throws ClassCastException when the latest dialog is not an AlertDialog.
     */
    private fun positiveButton() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)

    @Test
    fun navMainSettingsKeepAHalfHourUtcOffsetAndTheActivationTime() {
        // Server values are stored in minutes: timezone 330 shows as an offset of 5.5 hours and
        // power_on_reference_time 450 as "07:30".
        navTracker("NAV-12", "enable" to 0, "timezone" to 330, "power_on_period" to 1500, "power_on_reference_time" to 450)
        openSettings().click(R.id.deviceSettings)
        val hub = screen(R.id.navSettingsFragment)
        // A plain NAV-12 must not offer the pre-heater row.
        assertEquals("the pre-heater row is the EGTS tracker's only", View.GONE, hub.requireView().findViewById<View>(R.id.brivanexSettings).visibility)
        hub.click(R.id.navMainSettings)
        val main = screen(R.id.navMainSettingsFragment) as NavMainSettingsFragment
        val b = main.fragmentBinding
        waitFor("server settings shown") { b.utcOffset.value == 5.5f && b.activationTimeValue.text.toString() == "07:30" }

        b.ledIndication.performClick()
        // The offset is written back in minutes: -3.5 × 60 gives the expected -210.
        b.utcOffset.value = -3.5f
        main.click(R.id.activationTime)
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        // 08:15 is saved as 8 × 60 + 15 = 495.
        picker.updateTime(8, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("08:15", b.activationTimeValue.text.toString())
        main.click(R.id.saveButton)

        // The save is asynchronous, so the test waits on the last value; the message prints the
        // server's whole settings on failure.
        waitFor("saved: ${server.unit(unitId).navSettings}") { nav("power_on_reference_time") == "495" }
        assertEquals("-210", nav("timezone"))
        // The LED switch turns enable from 0 to 1; power_on_period, left untouched, must keep
        // 1500.
        assertEquals("1", nav("enable"))
        assertEquals("1500", nav("power_on_period"))
    }

    @Test
    fun navPhonesAndTheirNotificationsAreSaved() {
        // Bit 3 of enable is shown as phone 1's enable switch being checked.
        navTracker("NAV-12", "enable" to (1 shl 3), "phone_1" to "+79001112233", "phone_device" to "+79000000001")
        val phones = openNav(R.id.navPhoneSettings, R.id.navPhoneSettingsFragment) as NavPhoneSettingsFragment
        val b = phones.fragmentBinding
        waitFor("server settings shown") { b.phone1.text.toString() == "+79001112233" && b.phone1Enable.isChecked }
        assertEquals("+79000000001", b.devicePhone.text.toString())

        b.phone2.text = "+79005556677"
        b.phone2EnableBalance.performClick()
        phones.click(R.id.saveButton)

        waitFor("saved: ${server.unit(unitId).navSettings}") { nav("phone_2") == "+79005556677" }
        // Phone 2's balance switch adds bit 4: 8 | 16 = 24, and bit 3 is kept.
        assertEquals("${(1 shl 3) or (1 shl 4)}", nav("enable"))
        assertEquals("+79001112233", nav("phone_1"))
    }

    @Test
    fun aSaveTheServerRefusesIsShownAndChangesNothing() {
        navTracker("NAV-12", "enable" to 0, "phone_1" to "+79001112233")
        val phones = openNav(R.id.navPhoneSettings, R.id.navPhoneSettingsFragment) as NavPhoneSettingsFragment
        val b = phones.fragmentBinding
        waitFor("server settings shown") { b.phone1.text.toString() == "+79001112233" }
        // Meanwhile the tracker is taken off the account.
        server.giveUnit(unitId, "nobody")

        b.phone1.text = "+79005556677"
        phones.click(R.id.saveButton)

        waitFor("the server's answer shown") {
            // The failure must be shown as a dialog carrying the server's own message text.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { texts(it) }.orEmpty().contains("Device not found")
        }
        // The refused save leaves the server's stored phone unchanged.
        assertEquals("+79001112233", nav("phone_1"))
    }

    @Test
    fun navCoordinateSettingsAreSaved() {
        // Bit 11 of enable is shown as the GPS switch being checked.
        navTracker("NAV-12", "enable" to (1 shl 11), "gps_activate" to 0, "gps_find_timeout" to 5)
        val coords = openNav(R.id.navCoordiantesSettings, R.id.navCoordintesSettingsFragment) as NavCoordintesSettingsFragment
        val b = coords.fragmentBinding
        waitFor("server settings shown") { b.useGps.isChecked && b.gpsTimeout.value == 5f }
        assertTrue("AGPS offered on a NAV-12", b.agpsEnabled.isShown)

        b.highAccuracy.performClick()
        b.agpsEnabled.performClick()
        coords.click(R.id.gpsNumberActivation)
        // The third choice of uses_gps_number is expected to save as gps_activate 2.
        pick(activity.resources.getStringArray(R.array.uses_gps_number)[2])
        coords.click(R.id.saveButton)

        waitFor("saved: ${server.unit(unitId).navSettings}") { nav("gps_activate") == "2" }
        // The two switches add bits 10 and 16 to the kept bit 11: 1024 + 2048 + 65536 = 68608.
        assertEquals("${(1 shl 10) or (1 shl 11) or (1 shl 16)}", nav("enable"))
        assertEquals("5", nav("gps_find_timeout"))
    }

    @Test
    fun navTrackingSettingsAreSaved() {
        // track_timeout 90 is shown as "01:30", hours and minutes.
        navTracker("NAV-12", "enable" to 0, "exit_mode" to 0, "track_timeout" to 90)
        val tracking = openNav(R.id.navTrackingSettings, R.id.navTrackingSettingsFragment) as NavTrackingSettingsFragment
        val b = tracking.fragmentBinding
        waitFor("server settings shown") { b.trackingDuration.text.toString() == "01:30" }

        b.enableTrackingMode.performClick()
        b.rhmBlock.performClick()
        tracking.click(R.id.exitModePanel)
        pick(activity.resources.getStringArray(R.array.exit_mode_values)[1])
        tracking.click(R.id.saveButton)

        waitFor("saved: ${server.unit(unitId).navSettings}") { nav("exit_mode") == "1" }
        // The two switches set bits 9 and 15: 512 + 32768 = 33280.
        assertEquals("${(1 shl 9) or (1 shl 15)}", nav("enable"))
        assertEquals("90", nav("track_timeout"))
    }

    @Test
    fun theTrackersPreHeaterScheduleAndStopTimeAreSaved() {
        // The NAV-12E model is the one whose hub shows the pre-heater row.
        navTracker("NAV-12E", "enable" to 0, "heater_start_enable" to 0, "heater_stop_time_value" to 20, "heater_start_day1_time1" to 420)
        val heater = openNav(R.id.brivanexSettings, R.id.navBrivanexSettingsFragment) as NavBrivanexSettingsFragment
        // The schedule and stop tabs show once the heater is switched on.
        heater.fragmentBinding.heaterEnabled.performClick()
        waitFor("heater settings shown") { heater.fragmentBinding.heaterSettings.visibility == View.VISIBLE }
        // The two tab fragments are made asynchronously, so the test waits until both exist before
        // looking them up.
        waitFor("its two tabs made") { heater.childFragmentManager.fragments.size == 2 }
        val schedule = heater.childFragmentManager.fragments.filterIsInstance<NavScheduleFragment>().single()
        val stop = heater.childFragmentManager.fragments.filterIsInstance<NavHeaterSettingsFragment>().single()
        val stopTime = stop.binding.heaterStopTime
        // 420 minutes shows as "07:00".
        waitFor("server settings shown") { stopTime.value == 20f && schedule.fragmentBinding.day1.time1View.text.toString() == "07:00" }

        // Clicking the day's first time turns that slot on, which is saved as heater_start_day11
        // with its time 420 kept.
        schedule.fragmentBinding.day1.time1View.performClick()
        // Moving the bar by 10 steps turns the stop time from 20 into the 30 expected below.
        stopTime.valueBar.progress += 10
        heater.click(R.id.saveButton)

        waitFor("saved: ${server.unit(unitId).navSettings}") { nav("heater_start_enable") == "1" }
        assertEquals("1", nav("heater_start_day11"))
        assertEquals("420", nav("heater_start_day1_time1"))
        assertEquals("${(20 + 10)}", nav("heater_stop_time_value"))
    }

    @Test
    fun aChosenButtonCommandIsStoredAndTheControlScreenShowsIt() {
        openSettings().click(R.id.controlButtons)
        val buttons = screen(R.id.controlButtonsFragment) as ControlButtonsFragment
        val corner = buttons.fragmentBinding.topLeftCommands
        // The adapter position of command 34 in the top-left corner's list; the row is scrolled in
        // so its holder is bound before the click.
        val at = buttons.topLeftAdapter.commands.indexOf(34)
        corner.scrollToPosition(at)
        idle()
        corner.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        idle()
        // The centre button is touched with a short down/up pair rather than performClick, and
        // this opens the list of commands to choose from.
        tap(buttons.fragmentBinding.controlButtons.mainCenterButton)
        pick(activity.getString(R.string.command_21_button_title))
        val storage = KodeinInjector.direct().instance<AppStorage>()
        assertEquals(34, storage.topLeftCommand)
        assertEquals(21, storage.centerCommand)

        // Leaving the buttons screen and going back to the first page must show the stored choice
        // on the real control buttons.
        settingsNav().popBackStack()
        controlPage().fragmentBinding.viewPager.currentItem = 0
        val control = find<DeviceControlFragment>().requireView().findViewById<ControlButtonsView>(R.id.controlButtons)
        waitFor("the control screen showing the choice") { control.topLeftCommand == 34 && control.centerCommand == 21 }
    }

    @Test
    fun theHelpRowsOpenTheirPagesFromTheAppsAssets() {
        openSettings().click(R.id.help)
        screen(R.id.helpFragment).click(R.id.lvInstruction)
        val web = screen(R.id.webFragment).requireView().findViewById<WebView>(R.id.webView)
        // The web view is shadowed by Robolectric, so the URL it was asked to load is read back
        // rather than any rendered page.
        val url = shadowOf(web).lastLoadedUrl
        assertEquals("file:///android_asset/" + activity.getString(R.string.instruction_path), url)
        // Opening the asset proves that the page the row loads really ships with the app; the
        // stream is closed at once.
        activity.assets.open(url.removePrefix("file:///android_asset/")).close()
    }

    @Test
    fun theChosenLanguageIsStoredSentAndAppliedToTheScreen() {
        selectDevice()
        KodeinInjector.direct().instance<AppStorage>().mobileId = "mobile-1"
        val created = mutableListOf<Activity>()
        (RuntimeEnvironment.getApplication() as Application).registerActivityLifecycleCallbacks(Created(created))
        openSettings()
        // The control screen has the unit's status when the language changes.
        waitFor("the unit's status") { find<DeviceControlFragment>().lastStatus?.online == true }
        screen(R.id.settingsFragment).click(R.id.appSettings)
        screen(R.id.appSettingsFragment)
        idle()
        find<SettingsFragment2>().click(R.id.languagePanel)
        // Picking the language is expected to store it, recreate the activity in that locale and
        // send it to the server for the account.
        pick(activity.getString(R.string.en_language_label))

        assertEquals(Languages.EN, KodeinInjector.direct().instance<AppStorage>().appStorageLanguage())
        // The newest created activity must be a new one whose configuration already carries
        // English.
        waitFor("the screen made again in English") { created.lastOrNull()?.let { it !== activity && it.resources.configuration.locales[0].language == "en" } == true }
        waitFor("the server told: ${server.account(LOGIN).lang}") { server.account(LOGIN).lang == "en" }
        // The restarted activity comes back to a working control screen, its status line showing the unit.
        val again = created.last() as MainActivity
        // The recreated activity must get a control page with the unit online and at least one
        // status row listed.
        waitFor("the control screen back with the unit's status") {
            val page = fragments(again.supportFragmentManager).filterIsInstance<DeviceControlFragment>().firstOrNull { it.view != null }
            page?.lastStatus?.online == true &&
                (page.requireView().findViewById<RecyclerView>(R.id.statusesRecyclerView).adapter?.itemCount ?: 0) > 0
        }
    }

    @Test
    fun aChosenSkinIsStoredAndTheRestartedControlScreenDrawsIt() {
        openSettings().click(R.id.appSettings)
        screen(R.id.appSettingsFragment)
        idle()
        find<DisplaySettingsFragment>().click(R.id.skinViewTypePanel)
        pick(activity.getString(R.string.sedan_2d_skin_type_label))
        assertEquals(SkinTypes.SEDAN_2D, KodeinInjector.direct().instance<AppStorage>().skinType)

        // Presses the positive button of the latest dialog, after which the control page is
        // expected to be made again.
        positiveButton().performClick()
        waitFor("the control screen made again without the side view") {
            val page = fragments(activity.supportFragmentManager).filterIsInstance<DeviceControlFragment>().firstOrNull { it.isResumed }
            val pager = page?.view?.findViewById<ViewPager>(R.id.deviceSkinPager)
            // The pager must be set up again without DeviceMainFragment among the page's nested
            // fragments.
            pager?.adapter != null && fragments(page.childFragmentManager).none { it is DeviceMainFragment }
        }
    }

    private fun AppStorage.appStorageLanguage() = language

    /** A short tap, as a finger choosing rather than commanding. */
    private fun tap(button: View) {
        val now = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    /**
     * Appends every created activity in creation order, so the last entry is the newest one.
     */
    private class Created(val list: MutableList<Activity>) : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(a: Activity, b: Bundle?) { list += a }
        override fun onActivityStarted(a: Activity) {}
        override fun onActivityResumed(a: Activity) {}
        override fun onActivityPaused(a: Activity) {}
        override fun onActivityStopped(a: Activity) {}
        override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
        override fun onActivityDestroyed(a: Activity) {}
    }
}
