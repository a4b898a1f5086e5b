/*
 * Holds the row views of one device item, taken once from its binding so DevicesAdapter can fill
 * them on each bind.
 */
package app.devices2

import androidx.recyclerview.widget.RecyclerView
import app.databinding.DeviceItemBinding

class DeviceViewHolder(binding: DeviceItemBinding) : RecyclerView.ViewHolder(binding.root) {

    val statusView = binding.status
    val avatarView = binding.avatar
    val titleView = binding.title
    val subTitleView = binding.subTitle
    val movingIcon = binding.deviceMoving
}
