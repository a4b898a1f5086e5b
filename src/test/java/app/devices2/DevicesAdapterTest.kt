/*
 * Checks the subtitle the devices adapter writes for a GSM device and for a device without GSM.
 * Holders are created and bound by hand through onCreateViewHolder and onBindViewHolder, so no
 * RecyclerView layout is needed.
 */
package app.devices2

import android.app.Application
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.melritra.common.domain.entity.device.AlarmDevice
import ru.melritra.common.domain.entity.updates.Balance
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DevicesAdapterTest {
    @Test
    fun gsmDeviceShowsModelAndBalanceAndBluetoothDeviceItsUnitName() {
        // The balance 12.5f is expected as 12.50, so the default locale is pinned to keep the
        // decimal separator a dot.
        Locale.setDefault(Locale.US)
        val context = RuntimeEnvironment.getApplication()
        val gsm = AlarmDevice(id = 1, name = "Car", model = "DX-90", balance = Balance("RUB", 12.5f))
        // The device has withoutGsm set and a bluetoothName, and its subtitle is expected to be
        // that name rather than a model and balance.
        val ble = AlarmDevice(id = 2, name = "Boat", withoutGsm = true, bluetoothName = "Unit BASE")
        val adapter = DevicesAdapter(mutableListOf(gsm, ble), context) {}

        val rows = listOf(0, 1).map { position ->
            (adapter.onCreateViewHolder(FrameLayout(context), 0) as DeviceViewHolder).also { adapter.onBindViewHolder(it, position) }
        }

        // The expected subtitle is the model, a bullet, then the balance with two decimals and its
        // currency.
        assertEquals("DX-90 • 12.50 RUB", rows[0].subTitleView.text.toString())
        assertEquals("Unit BASE", rows[1].subTitleView.text.toString())
    }
}
