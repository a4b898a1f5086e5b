package app.bluetooth.devices

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import databinding.ListItemBinding

/**
 * Holds the two text views so binding does not look them up again.
 */
class BluetoothDeviceViewHolder(binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root) {

    val titleView: TextView = binding.title
    val subTitleView: TextView = binding.subTitle
}
