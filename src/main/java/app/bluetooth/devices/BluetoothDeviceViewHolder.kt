/*
 * Holds one device row's view and exposes its title and subtitle text views, which the adapter
 * fills on each bind.
 */
package app.bluetooth.devices

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.BluetoothDeviceItemBinding as ListItemBinding

class BluetoothDeviceViewHolder(binding: ListItemBinding) : RecyclerView.ViewHolder(binding.rootView) {

    val titleView: TextView = binding.title
    val subTitleView: TextView = binding.subTitle
}
