package ru.melritra.connect

import android.content.res.Configuration
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.widget.CompoundButton
import org.kodein.di.instance
import org.robolectric.shadows.ShadowDialog
import ru.melritra.common.base.AppTheme
import ru.melritra.common.di.KodeinInjector
import ru.melritra.common.domain.storage.AppStorage
import settings.NotificationSettingsFragment
import settings.SettingsFragment2
import android.app.AlertDialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import ru.melritra.feature.settings.ui.device.brivanex.DeviceBrivanexSettingsFragment
import ru.melritra.feature.control.ui.fragments.ControlFragment
import ru.melritra.ui.views.settings.SettingsSliderView
import ru.melritra.feature.settings.ui.device.autostart.DeviceAutostartSettingsFragment
import ru.melritra.feature.settings.ui.device.data.DeviceDataSettingsFragment
import autostart.ui.AutostartSettingsFragment
import autostart.ui.SettingsScreen

/**
 * The settings jobs from the start: a stored account opens the control screen, its third page is
 * the settings hub (nav host R.id.nav_settings_fragment); each test goes on through the real rows
 * and buttons and checks what lands on the stand-in server or in storage.
 */
class SettingsJobsTest : AppStartTest() {

    private lateinit var activity: MainActivity

    private fun settingsNav() = activity.findNavController(R.id.nav_settings_fragment)

    /** The screen shown in the settings page, once it is the destination [id]. */
    private fun screen(id: Int): Fragment {
        var found: Fragment? = null
        waitFor("at ${activity.resources.getResourceEntryName(id)}") {
            val name = (settingsNav().currentDestination as? FragmentNavigator.Destination)?.takeIf { it.id == id }?.className
            found = name?.let { n -> fragments(activity.supportFragmentManager).firstOrNull { it.javaClass.name == n && it.isResumed } }
            found != null
        }
        return found!!
    }


    private fun firstList(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstList(g.getChildAt(it)) } }

    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick().also { idle() }

    /** Stored account -> control screen -> its settings page. */
    private fun openSettings(): Fragment {
        if (KodeinInjector.direct().instance<AppStorage>().currentDevice == null) selectDevice()
        activity = start()
        awaitDestination(activity, R.id.controlFragment)
        val control = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as ControlFragment
        control.fragmentBinding.viewPager.setCurrentItem(2, false)
        idle()
        return screen(R.id.settingsFragment)
    }

    private fun alarm(key: String) = server.unit(unitId).alarmSettings[key]?.jsonPrimitive?.content

    private fun serverSettings(vararg values: Pair<String, Int>) {
        server.unit(unitId).alarmSettings = JsonObject(values.associate { it.first to JsonPrimitive(it.second) })
    }

    @Test
    fun sensorLevelsAreReadFromTheServerAndSaved() {
        serverSettings("sensor_hit_level1" to 3, "sensor_hit_level2" to 5, "sensor_move" to 2)
        openSettings().click(R.id.deviceSettings)
        screen(R.id.deviceSettingsFragment).click(R.id.sensorsSettings)
        val sensors = screen(R.id.deviceSensorsSettingsFragment)
        val warning = sensors.requireView().findViewById<SettingsSliderView>(R.id.shockSensorWarningLevel)
        waitFor("server value shown") { warning.value == 3f }

        warning.value = 7f
        sensors.click(R.id.saveButton)

        waitFor("saved: ${server.unit(unitId).alarmSettings}") { alarm("sensor_hit_level1") == "7" }
        assertEquals("5", alarm("sensor_hit_level2"))
        assertEquals("2", alarm("sensor_move"))
    }

    @Test
    fun anAutostartScheduleAndStartConditionAreSaved() {
        serverSettings("enstart_enable" to 1, "enstart_day1_time1" to 420, "enstart_day11" to 0,
            "engine_start_temp" to 1, "engine_start_temp_value" to -10, "engine_consider_fuel" to 0)
        openSettings().click(R.id.deviceSettings)
        screen(R.id.deviceSettingsFragment).click(R.id.engineSettings)
        val engine = screen(R.id.deviceEngineSettingsFragment) as DeviceAutostartSettingsFragment
        idle()
        val schedule = engine.childFragmentManager.fragments.filterIsInstance<SettingsScreen>().single()
        val start = engine.childFragmentManager.fragments.filterIsInstance<AutostartSettingsFragment>().single()
        val startTemp = start.fragmentBinding.autostartStartTemp
        waitFor("server settings shown") { engine.alarmSettings != null && startTemp.value == -10f && startTemp.enable }
        assertEquals("07:00", schedule.fragmentBinding.day1.time1View.text.toString())

        schedule.fragmentBinding.day1.time1View.performClick()
        startTemp.valueBar.progress -= 10
        start.fragmentBinding.considerFuel.performClick()
        engine.click(R.id.saveButton)

        waitFor("saved: ${server.unit(unitId).alarmSettings}") { alarm("enstart_day11") == "1" }
        assertEquals("420", alarm("enstart_day1_time1"))
        assertEquals("-20", alarm("engine_start_temp_value"))
        assertEquals("1", alarm("engine_start_temp"))
        assertEquals("1", alarm("engine_consider_fuel"))
    }

    @Test
    fun dataTransferSettingsAreSaved() {
        serverSettings("trans_rouming" to 0, "utc_offset" to 3, "trans_auto_gsm" to 1)
        openSettings().click(R.id.deviceSettings)
        screen(R.id.deviceSettingsFragment).click(R.id.dataTransferSettings)
        val data = screen(R.id.deviceDataSettingsFragment) as DeviceDataSettingsFragment
        val utc = data.fragmentBinding.utcOffset
        waitFor("server settings shown") { utc.value == 3f && data.fragmentBinding.enableReconnect.isChecked }

        data.fragmentBinding.roamingEnabled.performClick()
        utc.value = 5f
        data.click(R.id.saveButton)

        waitFor("saved: ${server.unit(unitId).alarmSettings}") { alarm("trans_rouming") == "1" }
        assertEquals("5", alarm("utc_offset"))
        assertEquals("1", alarm("trans_auto_gsm"))
    }

    @Test
    fun aNotifiedPhoneAndItsSmsEventsAreSaved() {
        server.unit(unitId).alarmSettings = JsonObject(mapOf("phone_2" to JsonPrimitive("+79001112233"), "phone_2_events" to JsonPrimitive(1)))
        openSettings().click(R.id.deviceSettings)
        screen(R.id.deviceSettingsFragment).click(R.id.notificationSettings)
        val phones = screen(R.id.deviceNotificationsSettingsFragment).requireView()
            .findViewById<RecyclerView>(R.id.devicesNotificationsList)
        var row: View? = null
        waitFor("second phone shown") {
            row = phones.findViewHolderForAdapterPosition(1)?.itemView
            row?.findViewById<TextView>(R.id.phone)?.text?.toString() == "+79001112233"
        }

        row!!.findViewById<TextView>(R.id.phone).text = "+79005556677"
        row!!.findViewById<View>(R.id.smsEventsPanel).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        shadowOf(dialog).clickOnItem(0)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        screen(R.id.deviceNotificationsSettingsFragment).click(R.id.saveButton)

        waitFor("saved: ${server.unit(unitId).alarmSettings}") { alarm("phone_2") == "+79005556677" }
        assertEquals("${1 + (1 shl 8)}", alarm("phone_2_events"))
    }

    @Test
    fun preHeaterSettingsAreSaved() {
        serverSettings("engine_heating_start" to 0, "engine_heating_temp_value" to -5, "engine_heating_time_value" to 30)
        openSettings().click(R.id.deviceSettings)
        screen(R.id.deviceSettingsFragment).click(R.id.brivanexSettings)
        val heater = screen(R.id.deviceBrivanexSettingsFragment) as DeviceBrivanexSettingsFragment
        val time = heater.fragmentBinding.brivanexTime
        waitFor("server settings shown") { time.value == 30f && heater.fragmentBinding.brivanexOnTemp.value == -5f }

        heater.fragmentBinding.brivanexEnabled.performClick()
        time.value = 45f
        heater.click(R.id.saveButton)

        waitFor("saved: ${server.unit(unitId).alarmSettings}") { alarm("engine_heating_start") == "1" }
        assertEquals("45", alarm("engine_heating_time_value"))
        assertEquals("-5", alarm("engine_heating_temp_value"))
    }

    @Test
    fun togglingAPushEventSavesTheRuleListOnTheServer() {
        // The login screen stores the phone's id (LoginFragment); the rules are kept per phone.
        selectDevice()
        KodeinInjector.direct().instance<AppStorage>().mobileId = "mobile-1"
        server.unit(unitId).rules["mobile-1"] = listOf(2)
        openSettings().click(R.id.appSettings)
        val app = screen(R.id.appSettingsFragment)
        idle()
        app.childFragmentManager.fragments.filterIsInstance<NotificationSettingsFragment>().single().click(R.id.pushRules)
        val list = screen(R.id.rulesSettingsFragment).requireView().findViewById<RecyclerView>(R.id.rulesList)
        var first: CompoundButton? = null
        waitFor("rules listed") {
            first = list.findViewHolderForAdapterPosition(0)?.itemView as? CompoundButton
                ?: list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(R.id.enableSwitch)
            first != null && list.isShown && list.findViewHolderForAdapterPosition(1)?.itemView
                ?.let { it as? CompoundButton ?: it.findViewById<CompoundButton>(R.id.enableSwitch) }?.isChecked == true
        }

        first!!.performClick()
        waitFor("saved: ${server.unit(unitId).rules}") { server.unit(unitId).rules["mobile-1"] == listOf(2, 1) }
        waitFor("list back") { list.isShown }
        (list.findViewHolderForAdapterPosition(2)!!.itemView.let { it as? CompoundButton ?: it.findViewById(R.id.enableSwitch) }).performClick()
        waitFor("saved: ${server.unit(unitId).rules}") { server.unit(unitId).rules["mobile-1"] == listOf(2, 1, 3) }
    }

    @Test
    fun theChosenThemeIsStoredAndHoldsWhenTheAppStartsAgain() {
        openSettings().click(R.id.appSettings)
        val app = screen(R.id.appSettingsFragment)
        idle()
        app.childFragmentManager.fragments.filterIsInstance<SettingsFragment2>().single().click(R.id.themePanel)
        val items = firstList(ShadowDialog.getLatestDialog().window!!.decorView)!!
        items.findViewHolderForAdapterPosition(AppTheme.DARK.ordinal)!!.itemView.performClick()
        idle()
        assertEquals(AppTheme.DARK, KodeinInjector.direct().instance<AppStorage>().appTheme)

        // A new process: the screens closed and AppCompat's static default back to unspecified
        // (set directly, as setDefaultNightMode ignores that value).
        finishActivities()
        AppCompatDelegate::class.java.getDeclaredField("sDefaultNightMode").apply { isAccessible = true }
            .setInt(null, AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        activity = start()
        awaitDestination(activity, R.id.controlFragment)
        assertEquals(Configuration.UI_MODE_NIGHT_YES, activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }

    @Test
    fun eachRowOfTheHubOpensItsScreen() {
        openSettings()
        for ((row, destination) in listOf(R.id.deviceSettings to R.id.deviceSettingsFragment, R.id.controlButtons to R.id.controlButtonsFragment,
            R.id.appSettings to R.id.appSettingsFragment, R.id.help to R.id.helpFragment, R.id.editDevice to R.id.editDeviceFragment)) {
            val view = screen(R.id.settingsFragment).requireView().findViewById<View>(row)
            assertTrue("a word on ${activity.resources.getResourceEntryName(row)}",
                view.contentDescription?.isNotBlank() == true || (view as android.view.ViewGroup).getChildAt(0).let { it is TextView && it.text.isNotBlank() })
            tapInWindow(activity, view)
            screen(destination)
            settingsNav().popBackStack()
            idle()
        }
    }

    @Test
    fun theSupportRowOpensTheBotWithTheAppealTheServerOpened() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_TELEPHONY, true)
        val support = openSettings().requireView().findViewById<View>(R.id.support)
        tapInWindow(activity, support)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        var opened: android.content.Intent? = null
        waitFor("the bot opened") { opened = opened ?: shadowOf(app).nextStartedActivity; opened != null }
        val requests = server.account(LOGIN).requests
        assertEquals("appeal $unitId", requests.last())
        assertEquals("https://t.me/ExampleHelpDesk?start=${requests.size}", opened!!.dataString)
    }
}
