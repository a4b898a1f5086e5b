/*
 * Shows the device list in a RecyclerView, one DeviceViewHolder row per AlarmDevice, and passes
 * row taps to clickListener. The swipe callback indexes this same devices list through
 * fragment.adapter.devices, so the list is changed in place and row positions map straight to it.
 */
package app.devices2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DeviceItemBinding
import app.devices.AppConfig
import app.extensions.loadImage
import app.format.formatBalance
import ru.melritra.connect.R.color as ColorIds
import ru.melritra.connect.R.drawable as IconRes
import ru.melritra.common.domain.entity.device.AlarmDevice

class DevicesAdapter(
    val devices: MutableList<AlarmDevice> = ArrayList(),
    val context: Context,
    val clickListener: (AlarmDevice) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Clears and refills the same list object rather than replacing it, then redraws every row. An
     * empty input leaves an empty list.
     */
    fun updateDevices(devices: List<AlarmDevice>) {
        this.devices.clear()
        this.devices.addAll(devices)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = devices.size

    override fun getItemId(position: Int): Long = devices[position].hashCode().toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates DeviceViewHolder instances.
        holder as DeviceViewHolder
        val device = devices[position]
        with(holder) {
            titleView.text = device.name

            val withoutGsm = device.withoutGsm
            val status = statusView
            val subTitle = subTitleView
            val avatar = avatarView

            // Devices without GSM show a fixed Bluetooth icon, their Bluetooth name and a fixed
            // status colour instead of online state, model and balance.
            if (withoutGsm) {
                avatar.setImageResource(IconRes.ic_bluetooth)
                movingIcon.visibility = View.GONE
                subTitle.text = device.bluetoothName
                status.setBackgroundResource(ColorIds.main_dark_color)
            } else {
                loadImage(avatar, "https://device-portal.example/images/avatars/${device.photo}.jpg")
                // For example, model "A1" with a balance and IS_GSM_INFO on gives "A1 • " followed
                // by the formatted balance. A null or empty model gives "unknown".
                val deviceDescription = (if (!device.model.isNullOrEmpty()) device.model!! else "unknown")
                    .let {
                        if (device.balance != null && AppConfig.IS_GSM_INFO) {
                            "$it • ${device.balance?.formatBalance(context)}"
                        } else {
                            it
                        }
                    }
                movingIcon.visibility = if (device.moving) View.VISIBLE else View.GONE
                subTitle.text = deviceDescription
                status.setBackgroundResource(if (device.online) ColorIds.pandora_green_color else ColorIds.pandora_red_color)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DeviceItemBinding.inflate(layoutInflater, parent)
        val holder = DeviceViewHolder(binding)

        // The position is read at click time rather than at creation, because the holder is reused
        // for other rows. getOrNull drops clicks on a row with no current position.
        binding.root.setOnClickListener { devices.getOrNull(holder.bindingAdapterPosition)?.let(clickListener) }

        return holder
    }
}
