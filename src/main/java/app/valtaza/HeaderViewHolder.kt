package app.valtaza

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the header row's view and binds nothing; a null itemView throws.
 */
@Suppress("UNUSED_PARAMETER")
class HeaderViewHolder constructor(owner: ValtaZaAdapter, itemView: View?) : RecyclerView.ViewHolder(itemView!!)
