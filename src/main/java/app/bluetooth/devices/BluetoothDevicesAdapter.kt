/*
 * Lists scanned Bluetooth peripherals. Each row shows the device name and a localized type label,
 * and a tap passes that row's peripheral to the click listener. The public devices list is the
 * only backing data, so callers that refill it must then notify the adapter.
 */
package app.bluetooth.devices

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.BluetoothDeviceItemBinding as ListItemBinding
import app.concurrent.o0_2
import ru.melritra.common.bluetooth.core.BluetoothPeripheral
import ru.melritra.common.bluetooth.core.getDeviceType
import java.util.Locale

class BluetoothDevicesAdapter(
    val devices: MutableList<BluetoothPeripheral> = mutableListOf(),
    private val context: Context,
    private val clickListener: (BluetoothPeripheral) -> Unit
) : RecyclerView.Adapter<BluetoothDeviceViewHolder>()
{

    override fun getItemCount(): Int = devices.size

    /**
     * The id comes from the peripheral's hash code, so two peripherals with equal hash codes get
     * the same id.
     */
    override fun getItemId(position: Int): Long = devices[position].hashCode().toLong()

    override fun onBindViewHolder(holder: BluetoothDeviceViewHolder, position: Int)
    {
        val device = devices[position]

        holder.titleView.text = device.name

        // Locale.ROOT keeps the lowercase type name independent of the device language, so the
        // string name built below stays the same on every locale.
        val deviceType = getDeviceType(device).name.lowercase(Locale.ROOT)
        val resourceId = o0_2.r2(context, "device_type_$deviceType", "string")
        val string = context.getString(resourceId)
        holder.subTitleView.text = string
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
        BluetoothDeviceViewHolder
    {

        val binding = ListItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        val holder = BluetoothDeviceViewHolder(binding)
        binding.rootView.setOnClickListener {
            // The position is read when the click happens, not when the row is bound, so a
            // recycled holder reports its current row. NO_POSITION, seen while a layout is pending
            // or the row is being removed, is skipped rather than used as index -1.
            val position = holder.absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            val peripheral = devices[position]
            clickListener(peripheral)
        }
        return holder
    }
}
