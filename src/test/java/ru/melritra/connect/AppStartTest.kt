package ru.melritra.connect

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.melritra.common.jobs.StandInTest
import ru.melritra.common.viewModel.device.DeviceViewModel
import ru.melritra.common.viewModel.device.LoadedDevicesViewModelState
import java.io.File
import java.time.Duration

/**
 * Runs the program from its start as Robolectric hosts it: App (dagger-android and Kodein), MainActivity
 * and its nav graph, against the stand-in server with one user and one alarm (StandInTest).
 */
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppStartTest : StandInTest() {

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val started = mutableListOf<ActivityController<MainActivity>>()

    fun start(intent: Intent? = null): MainActivity {
        val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)
        started += controller
        return controller.setup().visible().get().also { idle() }
    }

    /** Closes the activities a test started, as leaving the app does, before the server stops. */
    @After
    fun finishActivities() {
        started.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        idle()
    }

    fun awaitDestination(activity: MainActivity, id: Int) {
        val end = System.currentTimeMillis() + 10_000
        while (activity.navController.currentDestination?.id != id && System.currentTimeMillis() < end) {
            idle(); Thread.sleep(20)
        }
        assertEquals(activity.resources.getResourceEntryName(id),
            activity.navController.currentDestination?.let { activity.resources.getResourceEntryName(it.id) })
    }

    /** Waits up to 10 s for the condition, letting the main looper's clock run (and the screens' own timers with it). */
    fun waitFor(what: String, until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20)
        }
        assertTrue(what, until())
    }

    /** A finger's tap on [view] where it shows in [activity]'s window, once its scroll view has brought it in. */
    fun tapInWindow(activity: MainActivity, view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        val at = IntArray(2)
        val window = activity.window.decorView
        waitFor("${activity.resources.getResourceEntryName(view.id)} inside the window") {
            view.getLocationInWindow(at)
            view.isShown && view.width > 0 && view.height > 0 && at[0] + view.width / 2 in 0 until window.width && at[1] + view.height / 2 in 0 until window.height
        }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val now = SystemClock.uptimeMillis()
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /** The control screen's fourth tab, the profile, tapped as it shows; returns once the profile graph shows the profile. */
    fun openProfileTab(activity: MainActivity) {
        val control = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as ru.melritra.feature.control.ui.fragments.ControlFragment
        val tab = control.fragmentBinding.mainTabs.getTabAt(3)!!.view
        assertTrue("the profile tab shows", tab.isShown)
        tab.performClick()
        profilePage(activity, R.id.profileFragment)
    }

    /** The fragment the control screen's profile graph shows, once it is resumed with its view. */
    fun profilePage(activity: MainActivity): Fragment? {
        val host = fragments(activity.supportFragmentManager).firstOrNull { it.id == R.id.nav_profile_fragment } ?: return null
        return host.childFragmentManager.primaryNavigationFragment?.takeIf { it.isResumed && it.view != null }
    }

    /** Waits for the profile graph to show [destination] and returns its resumed fragment. */
    fun profilePage(activity: MainActivity, destination: Int): Fragment {
        waitFor("the ${activity.resources.getResourceEntryName(destination)} screen") {
            val nav = runCatching { activity.findNavController(R.id.nav_profile_fragment) }.getOrNull()
            nav?.currentDestination?.id == destination &&
                profilePage(activity)?.javaClass?.name == (nav.currentDestination as FragmentNavigator.Destination).className
        }
        return profilePage(activity)!!
    }

    /** The fragments under [manager], nested ones included. */
    fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    fun selectDevice() {
        logIn()
        val vm = DeviceViewModel().also { it.load() }
        await(vm.devicesStateLiveData) { it is LoadedDevicesViewModelState && it.devices.isNotEmpty() }
        vm.setCurrentDevice(vm.getDevices().first())
    }

    /** Writes the activity's window as a PNG and its visible texts, one per line, under target/start. */
    fun save(activity: MainActivity, name: String) {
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
