/*
 * A RecyclerView adapter that shows each status item as a row with optional text and an optional
 * icon, reading from the replaceable items list.
 */
package app.statusline

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StatusItemBinding

class StatusAdapter(
    private val context: Context
) : RecyclerView.Adapter<StatusViewHolder>() {
  var items: List<StatusItem> = emptyList()

  override fun getItemCount(): Int {
    return items.size
  }

  override fun getItemId(position: Int): Long {
    // Ids come from the text's hash, so two items with the same text share an id, and an item
    // without text gets 0.
    return items[position].value?.hashCode()?.toLong() ?: 0
  }

  override fun onBindViewHolder(
      holder: StatusViewHolder,
      position: Int
  ) {
    val statusItem = items[position]
    // Hidden first because holders are reused, so a row must not keep text or an icon from a
    // previous item.
    holder.title.visibility = View.GONE
    if (statusItem.value != null) {
      holder.title.visibility = View.VISIBLE
      holder.title.text = statusItem.value
    }
    holder.icon.visibility = View.GONE
    if (statusItem.icon != null) {
      holder.icon.visibility = View.VISIBLE
      holder.icon.setImageDrawable(statusItem.icon)
    }
  }

  override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
  ): StatusViewHolder {
    val binding = StatusItemBinding.inflate(LayoutInflater.from(parent.context), parent)
    return StatusViewHolder(binding)
  }
}
