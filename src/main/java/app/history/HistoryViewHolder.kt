/*
 * Holds one row of the history list, keeping its title, subtitle and icon views from the binding
 * together with the application view model passed in by whoever creates the row.
 */
package app.history

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import databinding.HistoryEventItemBinding
import ru.melritra.common.viewModel.common.ApplicationViewModel

class HistoryViewHolder(
    binding: HistoryEventItemBinding,
    val appViewModel: ApplicationViewModel
) : RecyclerView.ViewHolder(binding.root) {

    val titleView: TextView = binding.title
    val subTitleView: TextView = binding.subTitle
    val iconView: ImageView = binding.icon

}
