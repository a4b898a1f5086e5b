/*
 * Drives the app from launch through Robolectric and checks where each entry point leads. Each
 * test first sets up stored state with the helpers inherited from AppStartTest or with the
 * AppStorage from KodeinInjector: a selected device, a PIN entry, a shortcut token or a push
 * token. Most tests then start MainActivity and wait until its navigation reaches the expected
 * destination. The rest call the app's other entry points directly: the widget providers through
 * the shadow AppWidgetManager, and the Firebase and HMS push services through
 * Robolectric.setupService. Results are read from the server object's recorded state or from
 * shadow notifications and widget views.
 */
package ru.melritra.connect

import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.melritra.common.di.KodeinInjector
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.connect.fcm.PandoraFirebaseInstanceIdService
import ru.melritra.connect.hms.HmsPushService
import ru.melritra.connect.widget.ui.DeviceStateTopWidget
import ru.melritra.connect.widget.ui.DeviceStateWidget
import ru.melritra.connect.widget.ui.SingleMapWidget

/**
 * The program's start: App, MainActivity and its nav graph, against the stand-in server.
 * `mvn -B test -Dtest=StartTest` also leaves each screen it reaches as target/start/<name>.png with
 * its texts in target/start/<name>.txt.
 */
class StartTest : AppStartTest() {

    @Test
    fun startsAtLoginAndLogsInToTheDeviceList() {
        val activity = start()
        awaitDestination(activity, R.id.loginFragment)
        save(activity, "login")

        // Both fields are filled before the click, and the test passes only if navigation then
        // moves on to devicesFragment.
        activity.findViewById<EditText>(R.id.login).setText(LOGIN)
        activity.findViewById<EditText>(R.id.password).setText(PASSWORD)
        activity.findViewById<View>(R.id.loginButton).performClick()

        awaitDestination(activity, R.id.devicesFragment)
        save(activity, "devices")
    }

    @Test
    fun forgotPasswordAsksTheServerToResetIt() {
        val activity = start()
        awaitDestination(activity, R.id.loginFragment)
        activity.findViewById<EditText>(R.id.login).setText(LOGIN)
        activity.findViewById<View>(R.id.forgot).performClick()
        // Polls for up to 10_000 ms, running idle() and sleeping 20 ms between checks, because the
        // reset is not recorded at the moment of the click; if none arrives, the loop ends at the
        // deadline and the assertion below fails on an empty list.
        val end = System.currentTimeMillis() + 10_000
        while (server.passwordResets.isEmpty() && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        // Comparing with a one-element list also fails on a duplicate request or on a different
        // login.
        assertEquals(listOf(LOGIN), server.passwordResets)
    }

    @Test
    fun startsAtTheControlScreenWithAStoredAccount() {
        // selectDevice() runs before start(), so the activity launches with a device already
        // chosen and opens controlFragment instead of login.
        selectDevice()
        val activity = start()
        awaitDestination(activity, R.id.controlFragment)
        save(activity, "control")
    }

    @Test
    fun asksForThePinWhenOneIsSet() {
        selectDevice()
        // A value under encoded_pin is enough here to route the launch to pinFragment; commit()
        // rather than apply() makes the write finish before start() reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("pflockscreen", Context.MODE_PRIVATE)
            .edit().putString("encoded_pin", "set").commit()
        val activity = start()
        awaitDestination(activity, R.id.pinFragment)
    }

    @Test
    fun eachWidgetShowsTheDeviceFromTheServer() {
        selectDevice()
        val manager = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
        for ((provider, layout) in listOf(
            DeviceStateWidget::class.java to R.layout.device_state_widget,
            DeviceStateTopWidget::class.java to R.layout.device_state_top_widget,
            SingleMapWidget::class.java to R.layout.single_map_widget
        )) {
            // createWidget creates the widget with the given provider and layout; idle() lets the
            // provider's pending work finish before its view is read.
            val id = manager.createWidget(provider, layout)
            idle()
            val title = manager.getViewFor(id).findViewById<TextView>(R.id.title).text.toString()
            // endsWith allows text before the unit's name in the title; passing the title as the
            // message shows what was actually drawn if the check fails.
            assertTrue(title, title.endsWith(server.unit(unitId).name))
        }
    }

    @Test
    fun aWidgetPlacedBeforeAnyDeviceIsChosenIsDrawn() {
        // No selectDevice() here, so the providers run with no current device; the only check is
        // that each widget id has a view.
        val manager = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
        for ((provider, layout) in listOf(
            DeviceStateTopWidget::class.java to R.layout.device_state_top_widget,
            SingleMapWidget::class.java to R.layout.single_map_widget
        )) {
            val id = manager.createWidget(provider, layout)
            idle()
            assertNotNull(manager.getViewFor(id))
        }
    }

    @Test
    fun aPushMessageBecomesANotificationThatOpensTheDevice() {
        selectDevice()
        val service = Robolectric.setupService(PandoraFirebaseInstanceIdService::class.java)
        // dev_id arrives as a string in the message data; below it must come back as the Long
        // DEVICE_ID_KEY extra of the notification's intent.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(
            "dev_id" to unitId.toString(), "title" to "Alarm", "body" to "Door opened")).build())

        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // single() also fails unless exactly one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(unitId, intent.getLongExtra("DEVICE_ID_KEY", 0))

        // currentDevice is cleared before launching the saved intent, so reaching controlFragment
        // with unitId current proves the device came from the notification's extra.
        KodeinInjector.direct().instance<AppStorage>().currentDevice = null
        val activity = start(intent)
        awaitDestination(activity, R.id.controlFragment)
        assertEquals(unitId, KodeinInjector.direct().instance<AppStorage>().currentDevice?.id)
    }

    @Test
    fun anEarlierPushForAnotherDeviceStillOpensThatDevice() {
        selectDevice()
        val service = Robolectric.setupService(PandoraFirebaseInstanceIdService::class.java)
        // Two pushes, for unitId and then unitId + 1; the first is looked up under unitId.toInt()
        // as its notification id, and its PendingIntent must still be live after the second push.
        for (device in listOf(unitId, unitId + 1)) {
            service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(
                "dev_id" to device.toString(), "title" to "Alarm", "body" to "Door opened")).build())
        }

        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val earlier = shadowOf(shadowOf(manager).getNotification(unitId.toInt()).contentIntent)
        assertFalse(earlier.isCanceled)
        assertEquals(unitId, earlier.savedIntent.getLongExtra("DEVICE_ID_KEY", 0))
    }

    @Test
    fun aStaleShortcutOpensTheControlScreenAndSendsNothing() {
        selectDevice()
        val storage = KodeinInjector.direct().instance<AppStorage>()
        storage.shortcutToken = "current"
        // The token in the intent differs from the stored "current", so the command in CMD_KEY
        // must not be sent.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("CMD_KEY", 4).putExtra("SHORTCUT_TOKEN_KEY", "before the device changed")
        val activity = start(intent)
        awaitDestination(activity, R.id.controlFragment)
        // A fixed 500 ms wait and idle() give a command time to reach the server; commandTime
        // staying 0 shows none went out.
        Thread.sleep(500); idle()
        assertEquals(0L, server.unit(unitId).commandTime)
    }

    @Test
    fun aNewHuaweiPushTokenReachesTheServer() {
        selectDevice()
        // A different token is stored first, so onNewToken has a change to pass on; waitFor then
        // polls until the server's account for LOGIN holds the new token.
        KodeinInjector.direct().instance<AppStorage>().pushToken = "older"
        Robolectric.setupService(HmsPushService::class.java).onNewToken("huawei-new")
        waitFor("the token on the server") { server.account(LOGIN).pushToken == "huawei-new" }
    }

}
