package app.ui.notifications

import android.text.Editable
import android.text.TextWatcher

/** Keeps the typed number in that phone's entry of the adapter's settings. */
class PhoneTextWatcher(private val holder: PhoneViewHolder, private val adapter: NotificationPhonesAdapter) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        adapter.settings?.phoneNotifications?.getOrNull(holder.bindingAdapterPosition)?.phoneNumber = s?.toString()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
