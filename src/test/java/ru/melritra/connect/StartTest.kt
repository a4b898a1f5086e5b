package ru.melritra.connect

import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.melritra.common.di.KodeinInjector
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.jobs.StandInTest
import ru.melritra.common.viewModel.device.DeviceViewModel
import ru.melritra.common.viewModel.device.LoadedDevicesViewModelState
import ru.melritra.connect.fcm.PandoraFirebaseInstanceIdService
import ru.melritra.connect.widget.ui.DeviceStateTopWidget
import ru.melritra.connect.widget.ui.DeviceStateWidget
import java.io.File

/**
 * The program's start as Robolectric hosts it: App (dagger-android and Kodein), MainActivity and its
 * nav graph, against the stand-in server. `mvn -B test -Dtest=StartTest` also leaves each screen
 * it reaches as target/start/<name>.png with its texts in target/start/<name>.txt.
 */
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : StandInTest() {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start(intent: Intent? = null): MainActivity {
        val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)
        return controller.setup().visible().get().also { idle() }
    }

    private fun awaitDestination(activity: MainActivity, id: Int) {
        val end = System.currentTimeMillis() + 10_000
        while (activity.navController.currentDestination?.id != id && System.currentTimeMillis() < end) {
            idle(); Thread.sleep(20)
        }
        assertEquals(activity.resources.getResourceEntryName(id),
            activity.navController.currentDestination?.let { activity.resources.getResourceEntryName(it.id) })
    }

    private fun selectDevice() {
        logIn()
        val vm = DeviceViewModel().also { it.load() }
        await(vm.devicesStateLiveData) { it is LoadedDevicesViewModelState && it.devices.isNotEmpty() }
        vm.setCurrentDevice(vm.getDevices().first())
    }

    @Test
    fun startsAtLoginAndLogsInToTheDeviceList() {
        val activity = start()
        awaitDestination(activity, R.id.loginFragment)
        save(activity, "login")

        activity.findViewById<EditText>(R.id.login).setText(LOGIN)
        activity.findViewById<EditText>(R.id.password).setText(PASSWORD)
        activity.findViewById<View>(R.id.loginButton).performClick()

        awaitDestination(activity, R.id.devicesFragment)
        save(activity, "devices")
    }

    @Test
    fun startsAtTheControlScreenWithAStoredAccount() {
        selectDevice()
        val activity = start()
        awaitDestination(activity, R.id.controlFragment)
        save(activity, "control")
    }

    @Test
    fun asksForThePinWhenOneIsSet() {
        selectDevice()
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
            DeviceStateTopWidget::class.java to R.layout.device_state_top_widget
        )) {
            val id = manager.createWidget(provider, layout)
            idle()
            val title = manager.getViewFor(id).findViewById<TextView>(R.id.title).text.toString()
            assertTrue(title, title.endsWith(server.unit(unitId).name))
        }
    }

    @Test
    fun aPushMessageBecomesANotificationThatOpensTheDevice() {
        selectDevice()
        val service = Robolectric.setupService(PandoraFirebaseInstanceIdService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(
            "dev_id" to unitId.toString(), "title" to "Alarm", "body" to "Door opened")).build())

        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val notification = shadowOf(manager).allNotifications.single()
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(unitId, intent.getLongExtra("DEVICE_ID_KEY", 0))

        KodeinInjector.direct().instance<AppStorage>().currentDevice = null
        val activity = start(intent)
        awaitDestination(activity, R.id.controlFragment)
        assertEquals(unitId, KodeinInjector.direct().instance<AppStorage>().currentDevice?.id)
    }

    /** Writes the activity's window as a PNG and its visible texts, one per line, under target/start. */
    private fun save(activity: MainActivity, name: String) {
        idle()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File("target/start").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        File(dir, "$name.txt").writeText(texts.joinToString("\n"))
    }
}
