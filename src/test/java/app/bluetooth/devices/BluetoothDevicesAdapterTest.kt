/*
 * Checks that the Bluetooth device list adapter titles a found unit with its name, derives the
 * subtitle from the unit's mode, and passes the tapped unit to the pick callback. The adapter is
 * placed in a real RecyclerView that is measured and laid out, so a bound holder exists at
 * position 0 before it is clicked.
 */
package app.bluetooth.devices

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.melritra.common.bluetooth.core.BluetoothPeripheral

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BluetoothDevicesAdapterTest {
    @Test
    fun foundUnitIsNamedByItsModeAndTappingItPicksIt() {
        val context = RuntimeEnvironment.getApplication()
        var picked: BluetoothPeripheral? = null
        val unit = BluetoothPeripheral("00:11:22:33:44:55", "Unit PAIRING")
        // The callback stores whatever it receives, so the assertSame below proves that the very
        // object given to the adapter reaches it.
        val adapter = BluetoothDevicesAdapter(mutableListOf(unit), context) { picked = it }

        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        // Without measure and layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition would return null.
        list.layout(0, 0, 480, 800)
        val holder = list.findViewHolderForAdapterPosition(0) as BluetoothDeviceViewHolder
        holder.itemView.performClick()

        assertEquals("Unit PAIRING", holder.titleView.text.toString())
        // The name ends in PAIRING, and the expected subtitle speaks of pairing mode.
        assertEquals("Alarm unit in pairing mode", holder.subTitleView.text.toString())
        assertSame(unit, picked)
    }
}
