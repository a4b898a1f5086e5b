/*
 * RecyclerView adapter that lists Bluetooth peripherals, showing each device's name and a
 * localized device-type label. The list is public and mutable, so callers replace its contents and
 * must call a notify method themselves. A row tap is resolved to the peripheral at the holder's
 * current position and handed to the click callback.
 */
package app.bluetooth.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding2.BluetoothDeviceItemBinding
import app.util.AndroidUtils

import java.util.Locale

import ru.melritra.common.bluetooth.core.BluetoothPeripheral
import ru.melritra.common.bluetooth.core.getDeviceType

class PeripheralAdapter(

    val devices: MutableList<BluetoothPeripheral> = mutableListOf(),
    private val context: Context,
    private val clickListener: (BluetoothPeripheral) -> Unit,

) : RecyclerView.Adapter<PeripheralViewHolder>() {

    override fun getItemCount(): Int {
        return devices.size
    }

    override fun getItemId(position: Int): Long {
        // Ids come from the peripheral's hashCode, so two peripherals with equal hashes get the
        // same id.
        return devices[position].hashCode().toLong()
    }

    override fun onBindViewHolder(holder: PeripheralViewHolder, position: Int) {

        val device = devices[position]

        holder.titleView.text = device.name

        // Lowercasing with Locale.ROOT keeps the resource key the same in every device language; a
        // type constant named FOO_BAR gives the key device_type_foo_bar.
        val deviceType = getDeviceType(device).name.lowercase(Locale.ROOT)

        // The subtitle is the string resource named "device_type_<type>"
        val typeString = context.getString(
            AndroidUtils.getResourceId(context, "device_type_$deviceType", "string")
        )

        holder.subtitleView.text = typeString

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeripheralViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        val binding = BluetoothDeviceItemBinding
            .inflate(inflater, parent)

        val holder = PeripheralViewHolder(binding)

        binding.rootView.setOnClickListener {

            // The position is read at click time rather than at creation because holders are
            // reused for different rows; NO_POSITION means the row was removed or the layout is
            // pending, so the click is dropped.
            val pos = holder.bindingAdapterPosition

            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener

            val item = devices[pos]

            clickListener.invoke(item)

        }

        return holder

    }

}
