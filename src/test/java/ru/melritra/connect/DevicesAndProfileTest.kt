/*
 * Runs the device list, the account screens and the profile pages from the program's start against
 * the test's server, and asserts on both the views and the server's accounts and units. Tests
 * reach a screen through devicesScreen, profileScreen, or start plus awaitDestination. Before
 * touching a screen they use open, fragmentOf or profilePage to wait until its fragment has a
 * view. Input goes in as text set on fields, clicks, synthetic swipes or menu taps. Results are
 * read back from the server, the stored token, the latest dialog, or Robolectric's record of
 * started activities and loaded URLs. rows, titles, all and firstOf turn the view tree into lists
 * the assertions compare.
 */
package ru.melritra.connect

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.kodein.di.instance
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.melritra.common.di.KodeinInjector
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.feature.control.ui.fragments.ControlFragment
import ru.melritra.feature.profile.ui.ProfileFragment
import ru.melritra.feature.profile.ui.services.pandora_satellite.OfertaFragment
import profile.ControlProfileFragment

/**
 * The device list (show, open, add, delete, rename, log out), the account screens (register, policy) and
 * the profile pages, each run from the program's start against the stand-in server.
 */
class DevicesAndProfileTest : AppStartTest() {

    /**
     * Resolved through the injector on each access rather than held in a field.
     */
    private val storage get() = KodeinInjector.direct().instance<AppStorage>()

    private fun devicesScreen(): MainActivity {
        // Logging in before the start makes the program open on the device list.
        logIn()
        val activity = start()
        awaitDestination(activity, R.id.devicesFragment)
        return activity
    }

    /** Waits for the destination and its fragment's view, and returns that view. */
    private fun open(activity: MainActivity, id: Int): View {
        awaitDestination(activity, id)
        // The cast throws if the current destination is not a fragment destination.
        val name = (activity.navController.currentDestination as androidx.navigation.fragment.FragmentNavigator.Destination).className
        // The controller can report the new destination before its fragment is the primary one.
        // Polling until the class names match and the fragment is resumed with a view keeps the
        // previous screen's view from being returned.
        waitFor("the screen's view") { fragmentOf(activity).let { it.javaClass.name == name && it.isResumed && it.view != null } }
        return fragmentOf(activity).requireView()
    }

    private fun fragmentOf(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    private fun rows(activity: MainActivity): List<View> {
        // Only attached child views count, so rows that are not laid out are left out.
        val list = activity.findViewById<RecyclerView>(R.id.devicesListView)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Titles in on-screen order; the list is empty when no rows are attached.
     */
    private fun titles(activity: MainActivity) = rows(activity).map { it.findViewById<TextView>(R.id.title).text.toString() }

    /**
     * Returns the first view of type T in a depth-first walk that includes the view itself, or
     * null if there is none.
     */
    private inline fun <reified T : View> firstOf(view: View): T? = all(view).firstOrNull { it is T } as T?

    private fun all(view: View): List<View> =
        listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun clickDialogButton(which: Int) {
        // The cast throws if the latest dialog is not a framework AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(which).performClick()
        idle()
    }

    @Test
    fun theDeviceListShowsTheServersDevicesAndATapOpensItsControlScreen() {
        server.unit(unitId).name = "Garage car"
        val boat = server.addUnit("100300", "5555").also { server.giveUnit(it, LOGIN) }
        server.unit(boat).name = "Boat"
        // This unit belongs to no one on the test account, so it must not appear.
        server.addUnit("100400", "6666")  // someone else's, not listed

        val activity = devicesScreen()
        waitFor("two rows") { titles(activity).size == 2 }
        // The expected order puts Boat first, so row 0 below is the boat.
        assertEquals(listOf("Boat", "Garage car"), titles(activity))

        rows(activity)[0].performClick()
        awaitDestination(activity, R.id.controlFragment)
        // Tapping a row stores that unit as the current device.
        assertEquals(boat, storage.currentDevice?.id)
    }

    @Test
    fun addingADeviceRegistersItOnTheServer() {
        val added = server.addUnit("300400", "9999")
        val activity = devicesScreen()
        waitFor("the list") { titles(activity).size == 1 }

        activity.findViewById<View>(R.id.add).performClick()
        idle()
        // The choice: a device by its login and password (first) or a Bluetooth one.
        val choice = firstOf<RecyclerView>(ShadowDialog.getLatestDialog().window!!.decorView)!!
        choice.getChildAt(0).performClick()
        // Picking the first choice leads to the add screen; open waits for that screen's view.
        val screen = open(activity, R.id.deviceAddFragment)

        screen.findViewById<EditText>(R.id.login).setText("300400")
        screen.findViewById<EditText>(R.id.password).setText("9999")
        screen.findViewById<EditText>(R.id.name).setText("Van")
        screen.findViewById<View>(R.id.registrationButton).performClick()

        // Registration moves the unit to the logged-in account and gives it the typed name.
        waitFor("registered") { server.unit(added).owner == LOGIN }
        assertEquals("Van", server.unit(added).name)
    }

    @Test
    fun aDeviceWithAWrongPasswordIsNotAddedAndTheServersWordIsShown() {
        val added = server.addUnit("300400", "9999")
        val activity = devicesScreen()
        // Goes straight to the add screen by its action, without the choice dialog.
        activity.navController.navigate(R.id.action_devicesFragment_to_deviceAddFragment)
        val screen = open(activity, R.id.deviceAddFragment)

        screen.findViewById<EditText>(R.id.login).setText("300400")
        screen.findViewById<EditText>(R.id.password).setText("0000")
        screen.findViewById<EditText>(R.id.name).setText("Van")
        screen.findViewById<View>(R.id.registrationButton).performClick()

        waitFor("the error") {
            (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog ?: ShadowDialog.getLatestDialog())
                ?.findViewById<TextView>(android.R.id.message)?.text?.contains("Wrong device login or password") == true
        }
        // The unit stays without an owner.
        assertNull(server.unit(added).owner)
    }

    @Test
    fun aSwipeAndOkDeletesTheDeviceFromTheAccount() {
        val activity = devicesScreen()
        waitFor("the list") { titles(activity).size == 1 }

        // The swipe opens a confirmation; OK removes the unit from the account, and the list falls
        // back to its empty view.
        swipeLeft(activity, rows(activity)[0])
        waitFor("the delete sheet") { ShadowDialog.getLatestDialog() is AlertDialog }
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)

        waitFor("deleted") { server.unit(unitId).owner == null }
        // The check needs both no rows and the emptyList view showing.
        waitFor("an empty list") { titles(activity).isEmpty() && activity.findViewById<View>(R.id.emptyList).visibility == View.VISIBLE }
    }

    @Test
    fun cancellingTheDeleteSheetKeepsTheDevice() {
        val activity = devicesScreen()
        waitFor("the list") { titles(activity).size == 1 }

        swipeLeft(activity, rows(activity)[0])
        waitFor("the delete sheet") { ShadowDialog.getLatestDialog() is AlertDialog }
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE)

        // After the cancel, the swiped row comes back and the unit keeps its owner.
        waitFor("the row back") { titles(activity).size == 1 }
        assertEquals(LOGIN, server.unit(unitId).owner)
    }

    @Test
    fun theSettingsRenameTheDeviceOnTheServer() {
        selectDevice()
        val activity = start()
        awaitDestination(activity, R.id.controlFragment)
        (fragmentOf(activity) as ControlFragment).fragmentBinding.viewPager.currentItem = 2
        val settings = activity.findNavController(R.id.nav_settings_fragment)
        // Both the nested graph's destination and the editDevice view are awaited before the
        // click.
        waitFor("the settings") { settings.currentDestination?.id == R.id.settingsFragment && activity.findViewById<View>(R.id.editDevice) != null }

        activity.findViewById<View>(R.id.editDevice).performClick()
        waitFor("the rename screen") { settings.currentDestination?.id == R.id.editDeviceFragment && activity.findViewById<View>(R.id.deviceName) != null }
        activity.findViewById<EditText>(R.id.deviceName).setText("Blue car")
        activity.findViewById<View>(R.id.saveButton).performClick()

        waitFor("renamed") { server.unit(unitId).name == "Blue car" }
    }

    private fun swipeLeft(activity: MainActivity, row: View) {
        val list = activity.findViewById<RecyclerView>(R.id.devicesListView)
        // Worked numbers for a 1000 px wide list: down at x=800, ten moves 70 px apart ending at
        // x=100, one every 10 ms, and up at x=100 after 110 ms, all at the row's vertical middle.
        val y = row.top + row.height / 2f
        val x0 = list.width * 0.8f
        val t = SystemClock.uptimeMillis()
        // Each event is dispatched to the list and recycled at once; all of them share the down
        // time t.
        fun ev(action: Int, x: Float, dt: Long) = MotionEvent.obtain(t, t + dt, action, x, y, 0).also { list.dispatchTouchEvent(it); it.recycle() }
        ev(MotionEvent.ACTION_DOWN, x0, 0)
        for (i in 1..10) ev(MotionEvent.ACTION_MOVE, x0 - i * list.width * 0.07f, i * 10L)
        ev(MotionEvent.ACTION_UP, x0 - list.width * 0.7f, 110)
        // Any dialog appearing is the sign that the swipe was taken.
        waitFor("the swipe") { ShadowDialog.getLatestDialog() != null }
    }

    @Test
    fun loggingOutFromTheDevicesMenuReturnsToLogin() {
        val activity = devicesScreen()
        waitFor("the list") { titles(activity).size == 1 }
        // The old fragment is kept so the reopened screen can be told apart from it.
        val before = fragmentOf(activity)

        // The shadow runs the options item as a menu tap; the confirmation's OK starts the logout.
        shadowOf(activity).clickMenuItem(R.id.logout)
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        waitFor("logged out") { storage.accessToken == null }
        // The graph is reopened once the logout has finished: wait for the new screen, not the old one.
        waitFor("the devices screen reopened") { runCatching { fragmentOf(activity) }.getOrNull().let { it != null && it !== before } }
        save(activity, "prof-logout")

        // The devices screen comes back without a session: no devices, and its button leads to the login.
        val screen = open(activity, R.id.devicesFragment)
        waitFor("the log-in button") { screen.findViewById<View>(R.id.authButton).visibility == View.VISIBLE }
        // Without a session the reopened list shows no rows.
        assertEquals(emptyList<String>(), titles(activity))
        screen.findViewById<View>(R.id.authButton).performClick()
        // The log-in button leads to the login screen.
        awaitDestination(activity, R.id.loginFragment)
    }

    @Test
    fun theRegistrationScreenCreatesAnAccount() {
        val activity = start()
        awaitDestination(activity, R.id.loginFragment)
        activity.findViewById<View>(R.id.register).performClick()
        val screen = open(activity, R.id.registerFragment)

        screen.findViewById<EditText>(R.id.name).setText("Ivan")
        screen.findViewById<EditText>(R.id.lastName).setText("Sidorov")
        screen.findViewById<EditText>(R.id.email).setText("ivan@example.org")
        screen.findViewById<EditText>(R.id.password).setText("oak-tree")
        // A mistyped confirmation is caught on the screen and nothing is sent.
        screen.findViewById<EditText>(R.id.confirmPassword).setText("oak-three")
        screen.findViewById<View>(R.id.registrationButton).performClick()
        idle()
        // The mismatch shows as the confirmation field's error.
        assertEquals(activity.getString(R.string.password_mismatch_message), screen.findViewById<EditText>(R.id.confirmPassword).error?.toString())
        // server.account throws for an unknown e-mail, so a failure here means nothing reached the
        // server.
        assertTrue(runCatching { server.account("ivan@example.org") }.isFailure)

        screen.findViewById<EditText>(R.id.confirmPassword).setText("oak-tree")
        screen.findViewById<View>(R.id.registrationButton).performClick()

        waitFor("the account") { runCatching { server.account("ivan@example.org") }.isSuccess }
        val account = server.account("ivan@example.org")
        // nameF holds the last name and nameI the first name.
        assertEquals(listOf("Sidorov", "Ivan", "oak-tree"), listOf(account.nameF, account.nameI, account.password))
    }

    @Test
    fun aSessionTheServerNoLongerKnowsLeadsFromTheDeviceListToTheLogin() {
        logIn()
        // Replaces the stored token with one the server never issued.
        KodeinInjector.direct().instance<ru.melritra.common.data.source.local.LocalDataSource>()
            .setSecureStringValue("ACCESS_TOKEN_KEY", "forgotten-token")
        val activity = start()
        // With that token, the start ends on the login screen instead of the devices list.
        awaitDestination(activity, R.id.loginFragment)
    }

    @Test
    fun registeringAnEmailThatIsTakenShowsTheServersWordAndKeepsTheAccount() {
        val activity = start()
        awaitDestination(activity, R.id.loginFragment)
        activity.findViewById<View>(R.id.register).performClick()
        val screen = open(activity, R.id.registerFragment)

        screen.findViewById<EditText>(R.id.name).setText("Ivan")
        screen.findViewById<EditText>(R.id.lastName).setText("Sidorov")
        screen.findViewById<EditText>(R.id.email).setText(LOGIN)
        screen.findViewById<EditText>(R.id.password).setText("oak-tree")
        screen.findViewById<EditText>(R.id.confirmPassword).setText("oak-tree")
        screen.findViewById<View>(R.id.registrationButton).performClick()

        waitFor("the error") {
            // The message must match the server's text exactly.
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "The e-mail is already registered"
        }
        // The existing account keeps its last name and password.
        assertEquals(listOf("Petrova", PASSWORD), server.account(LOGIN).let { listOf(it.nameF, it.password) })
    }

    @Test
    fun thePolicyLinkOpensThePolicyPage() {
        val activity = start()
        awaitDestination(activity, R.id.loginFragment)
        activity.findViewById<View>(R.id.policy).performClick()
        val screen = open(activity, R.id.webPolicyFragment)
        // The web view's last loaded URL must be the policy URL from resources.
        assertEquals(activity.getString(R.string.policy_url),
            shadowOf(screen.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    // The profile: the control screen's fourth tab, ControlProfileFragment, hosts the profile graph
    // (nav_profile_fragment). Its paid-service panels show on large screens (README), where their tests run.

    private fun profileScreen(): MainActivity {
        // A device must be selected to reach the control screen, whose profile tab hosts these
        // pages.
        selectDevice()
        val activity = start()
        awaitDestination(activity, R.id.controlFragment)
        openProfileTab(activity)
        return activity
    }

    /**
     * The profile tab's own controller, separate from the activity's main graph.
     */
    private fun profileNav(activity: MainActivity) = activity.findNavController(R.id.nav_profile_fragment)

    /** Clicks a view of the profile and returns the view of the profile screen it opens. */
    private fun openFromProfile(activity: MainActivity, viewId: Int, destination: Int): View {
        val panel = profilePage(activity)!!.requireView().findViewById<View>(viewId)
        // The assert requires the panel to be shown and laid out with a size, not merely present.
        assertTrue("${activity.resources.getResourceEntryName(viewId)} shows", panel.isShown && panel.width > 0 && panel.height > 0)
        panel.performClick()
        return awaitProfileScreen(activity, destination)
    }

    private fun awaitProfileScreen(activity: MainActivity, destination: Int): View = profilePage(activity, destination).requireView()

    private fun addServices() {
        // Two bundles share the code "plus". The prices are the ones the offer screens below must
        // show, such as 1500 for the add-system offer and 2000 in the NAV comparison.
        server.addBundle(1, "vip", "VIP", 3000)
        server.addBundle(2, "roaming", "Roaming", 100)
        server.addBundle(3, "sputnik", "Satellite", 5000)
        server.addBundle(4, "sputnik-vip", "Satellite VIP", 9000)
        server.addBundle(5, "nav", "NAV", 1000)
        server.addBundle(6, "nav-smart", "NAV smart", 2000)
        server.addBundle(7, "plus", "plus1alarm", 1500)
        server.addBundle(8, "plus", "plus2alarm", 2500)
    }

    /**
     * Null until the profile page has a view; otherwise the last name, name and second name, in
     * that order.
     */
    private fun names(activity: MainActivity) = profilePage(activity)?.view?.let { view ->
        listOf(R.id.lastName, R.id.name, R.id.secondName).map { view.findViewById<TextView>(it).text.toString() }
    }

    @Test
    fun theProfileTabShowsTheAccountAndAfterLoggingInAsAnotherAccountThatOne() {
        // The profile must show the SIM balance set on the unit.
        server.unit(unitId).simBalance = 123.45f
        val activity = profileScreen()
        waitFor("the names") { names(activity) == listOf("Petrova", "Anna", "Sergeevna") }
        val balance = profilePage(activity)!!.requireView().findViewById<TextView>(R.id.balance)
        waitFor("the balance") { balance.isShown }
        // The expected text is built with String.format and the default locale, so the decimal
        // separator follows the test run.
        assertEquals(String.format("%.2f₽", 123.45f), balance.text.toString())
        save(activity, "prof-profile")

        // A second account with a unit of its own, to log into after the logout.
        server.addAccount("ivan@example.org", "oak-tree", "Sidorov", "Ivan", "Petrovich")
        server.giveUnit(server.addUnit("100500", "1234"), "ivan@example.org")
        profilePage(activity)!!.requireView().findViewById<View>(R.id.logout).performClick()
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        waitFor("logged out") { storage.accessToken == null }
        // runCatching covers the moment the graph is rebuilt and fragmentOf throws.
        waitFor("the devices screen") { runCatching { fragmentOf(activity).view?.findViewById<View>(R.id.authButton)?.isShown == true }.getOrDefault(false) }
        activity.findViewById<View>(R.id.authButton).performClick()
        open(activity, R.id.loginFragment)
        activity.findViewById<EditText>(R.id.login).setText("ivan@example.org")
        activity.findViewById<EditText>(R.id.password).setText("oak-tree")
        activity.findViewById<View>(R.id.loginButton).performClick()
        open(activity, R.id.devicesFragment)
        waitFor("Ivan's device") { titles(activity).size == 1 }
        // The second account's only device opens its control screen, whose profile must then show
        // that account's names.
        rows(activity)[0].performClick()
        awaitDestination(activity, R.id.controlFragment)
        waitFor("the control screen") { (fragmentOf(activity) as? ControlFragment)?.view != null }
        openProfileTab(activity)
        waitFor("Ivan's names") { names(activity) == listOf("Sidorov", "Ivan", "Petrovich") }
    }

    @Test
    @Config(qualifiers = "large")
    fun aBalanceTopUpCreatesABillAndOpensIt() {
        val activity = profileScreen()
        val balance = openFromProfile(activity, R.id.account, R.id.balanceFragment)
        // Both the amount field and Pay must be shown with a width.
        assertTrue("the amount and Pay show", listOf(R.id.amount, R.id.submit).all { balance.findViewById<View>(it).let { v -> v.isShown && v.width > 0 } })
        balance.findViewById<EditText>(R.id.amount).setText("500")
        balance.findViewById<View>(R.id.submit).performClick()

        // The server's request log for the account records the bill with its amount.
        waitFor("the bill") { server.account(LOGIN).requests.contains("bill 500") }
        waitFor("the payment page") { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, intent.action)
        // The browser intent must point at the first bill the server created.
        assertTrue(intent.dataString, intent.dataString!!.endsWith("/bills/1"))
    }

    @Test
    @Config(qualifiers = "large")
    fun vipRoamingAndAddSystemsShowTheirOffersWhileUnpaid() {
        addServices()
        val activity = profileScreen()
        // The services count as loaded once the profile's pending map has the vip key.
        waitFor("the services") { (profilePage(activity) as ProfileFragment).pendingMap?.containsKey("vip") == true }
        save(activity, "prof-services")

        val vip = openFromProfile(activity, R.id.pandoraVip, R.id.vipFragment)
        // While unpaid, the offer panel shows and the VIP status panel does not.
        assertEquals(View.VISIBLE, vip.findViewById<View>(R.id.infoPanel).visibility)
        assertEquals(View.GONE, vip.findViewById<View>(R.id.infoVip).visibility)
        save(activity, "prof-vip")
        // The yearly cost is the vip bundle's 3000, formatted by formatPrice.
        assertEquals(app.format.formatPrice(3000), vip.findViewById<TextView>(R.id.costYear).text.toString())
        // Goes back to the profile page before opening the next panel.
        profileNav(activity).popBackStack(); waitFor("back") { profilePage(activity) is ProfileFragment }

        val roaming = openFromProfile(activity, R.id.roaming, R.id.roamingFragment)
        assertEquals(View.VISIBLE, roaming.findViewById<View>(R.id.infoPanel).visibility)
        assertEquals(View.GONE, roaming.findViewById<View>(R.id.infoRoaming).visibility)
        val cost = roaming.findViewById<TextView>(R.id.cost).text.toString()
        // The roaming bundle's 100 appears as 300, and the text ends with the three-day period.
        assertTrue(cost, cost.contains(app.format.formatPrice(300)) && cost.endsWith("3 дня"))
        profileNav(activity).popBackStack(); waitFor("back") { profilePage(activity) is ProfileFragment }

        val addSystem = openFromProfile(activity, R.id.addSystem, R.id.addSystemFragment)
        // 1500 is the price of plus1alarm, the first of the two "plus" bundles.
        waitFor("the offer") { addSystem.findViewById<TextView>(R.id.cost).text.toString() == "Подключить за 1500₽/год" }
        profileNav(activity).popBackStack(); waitFor("back") { profilePage(activity) is ProfileFragment }

        // No upload runs yet: Next reads a shown progress as one.
        val upload = openFromProfile(activity, R.id.docUpload, R.id.uploadDocsFragment)
        assertTrue(!upload.findViewById<View>(R.id.llProgress).isShown && upload.findViewById<View>(R.id.btnNext).isShown)
    }

    @Test
    @Config(qualifiers = "large")
    fun aPaidServiceShowsItsStatusInsteadOfTheOffer() {
        addServices()
        server.setPaid(unitId, "vip")
        val activity = profileScreen()
        waitFor("the services") { (profilePage(activity) as ProfileFragment).pendingMap?.containsKey("vip") == true }

        val vip = openFromProfile(activity, R.id.pandoraVip, R.id.vipFragment)
        // Once vip is paid, the status panel shows instead of the offer.
        assertEquals(View.GONE, vip.findViewById<View>(R.id.infoPanel).visibility)
        assertEquals(View.VISIBLE, vip.findViewById<View>(R.id.infoVip).visibility)
    }

    @Test
    @Config(qualifiers = "large")
    fun theSatelliteAndNavScreensOfferTheirTariffsWhileUnpaid() {
        addServices()
        val activity = profileScreen()
        waitFor("the services") { (profilePage(activity) as ProfileFragment).pendingMap?.containsKey("nav") == true }

        val satellite = openFromProfile(activity, R.id.pandoraSatellite, R.id.pandoraSatelliteFragment)
        // Activate leads to the tariff list.
        satellite.findViewById<View>(R.id.activate).performClick()
        val plans = awaitProfileScreen(activity, R.id.tariffsFragment).findViewById<RecyclerView>(R.id.list)
        // Scrolling to the last row lays out the tariff choices at the end of the list.
        plans.scrollToPosition(plans.adapter!!.itemCount - 1)
        waitFor("the tariff choices") { plans.findViewById<View>(R.id.right)?.isShown == true }
        val vipPlan = plans.findViewById<TextView>(R.id.right)
        assertTrue(vipPlan.width > 0)
        // The right-hand choice leads to the offer for the satellite VIP tariff.
        vipPlan.performClick()
        awaitProfileScreen(activity, R.id.ofertaFragment)
        assertEquals(activity.getString(R.string.sputnik_vip_tariff_title), (profilePage(activity) as OfertaFragment).offeringData.tariffTitle)
        // Pops back to the profile page itself and keeps it on the stack.
        profileNav(activity).popBackStack(R.id.profileFragment, false); waitFor("back") { profilePage(activity) is ProfileFragment }

        val nav = openFromProfile(activity, R.id.pandoraNAV, R.id.nav08TariffsFragment)
        val list = nav.findViewById<RecyclerView>(R.id.list)
        // The list needs both adapter rows and attached children before scrolling.
        waitFor("the tariff rows") { list.adapter!!.itemCount > 0 && list.childCount > 0 }
        // The yearly fee row of the offered tariff is near the end of the comparison.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor("the fee row") { all(list).filterIsInstance<TextView>().any { it.text.toString() == "Абонентская плата за год" } }
        save(activity, "prof-nav-tariffs")
        val texts = all(list).filterIsInstance<TextView>().map { it.text.toString() }
        // 2000 is the price of the nav-smart bundle.
        assertTrue(texts.toString(), texts.any { it.contains(app.format.formatPrice(2000)) })
    }
}
