package app.ui.notifications

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.DeviceNotificationItemBinding

/** One notified phone: its number field and the SMS and call event lists. */
class PhoneViewHolder(binding: DeviceNotificationItemBinding) : RecyclerView.ViewHolder(binding.rootView) {
    val phoneLayout = binding.phoneInputlayout
    val phoneInput = binding.phone
    val smsTypes = binding.smsEvent
    val callTypes = binding.phoneEvent
}
