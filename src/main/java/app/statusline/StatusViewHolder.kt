/*
 * Caches the icon and title views of an inflated status row for the adapter to fill.
 */
package app.statusline

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StatusItemBinding

class StatusViewHolder(binding: StatusItemBinding) : RecyclerView.ViewHolder(binding.root) {
  val icon: ImageView = binding.icon
  val title: TextView = binding.title
}
