/*
 * End-to-end check that the history screen fills its last-events list from a Bluetooth alarm unit.
 * The test app injects nothing. Bluetooth permissions are granted, the adapter is enabled and a
 * BluetoothAlarmUnit is powered on. The view model then gets a real Bluetooth wrapper and connects
 * to the unit's address once the fragment is attached. The main looper is pumped until events
 * arrive or ten seconds pass.
 */
package app.history

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import bluetoothunit.BluetoothAlarmUnit
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melritra.common.bluetooth.PandoraBluetoothWrapper
import ru.melritra.common.di.KodeinInjector
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import viewmodel.ViewModelLocator

@RunWith(RobolectricTestRunner::class)
@Config(application = HistoryFragmentTest.NoInjectionApp::class)
class HistoryFragmentTest {

    /** The screen alone, without the app's dagger graph: its injection sets nothing here. */
    class NoInjectionApp : Application(), HasAndroidInjector {
        /**
         * The empty injector lets the screen's dagger injection call succeed without building any
         * graph.
         */
        override fun androidInjector() = AndroidInjector<Any> { }
    }

    @Test
    fun aReadyUnitFillsTheLastEvents() {
        val app: Application = RuntimeEnvironment.getApplication()
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions on recent Android, so they
        // are granted before any connection is attempted.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        val unit = BluetoothAlarmUnit("0C:1C:57:6A:20:4E", "MLR BT").apply { powerOn(app) }
        KodeinInjector.init(app)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The view model is taken from the activity before the fragment is attached, and the
        // interactor is set on it before connect is called.
        val bluetooth = ViewModelLocator.get(activity, BluetoothViewModel::class.java)
        bluetooth.setBluetoothInteractor(PandoraBluetoothWrapper(app))
        val fragment = HistoryFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The connection starts only after commitNow, so the fragment is already attached when
        // records arrive.
        bluetooth.connect(unit.address)
        val end = System.currentTimeMillis() + 10_000
        // idle runs the work posted to the main thread, and the short sleep lets other threads
        // progress. The ten-second deadline makes a silent unit fail the size assertion instead of
        // hanging the test.
        while (fragment.adapter!!.events.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }

        // The unit holds three records: armed, disarmed, armed.
        assertEquals(3, fragment.adapter!!.events.size)
        // The loading indicator is expected to be hidden once events are shown.
        assertEquals(View.GONE, fragment.fragmentBinding.loading.visibility)
        val row = fragment.fragmentBinding.lastEventsListView.findViewHolderForAdapterPosition(0) as HistoryViewHolder
        // The title must start with two digits, a colon and two digits, then a space and at least
        // one more character, for example "14:05 Armed".
        assertTrue(row.titleView.text.matches(Regex("\\d\\d:\\d\\d .+")))
    }
}
