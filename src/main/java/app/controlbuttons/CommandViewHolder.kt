/*
 * Keeps one command row's icon and title views, read once from its binding for the adapter.
 */
package app.controlbuttons

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.CommandItemBinding

class CommandViewHolder(binding: CommandItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val icon: ImageView = binding.icon
    val title: TextView = binding.title
}
