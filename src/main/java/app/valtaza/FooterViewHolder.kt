package app.valtaza

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.a_2
import feature.profile.IdRes

class FooterViewHolder constructor(
    owner: ValtaZaAdapter,
    itemView: View
) : RecyclerView.ViewHolder(itemView)
{
    
    /**
     * Only the right footer view gets a click handler. The handler receives the adapter and that
     * view.
     */
    init {
        val rightFooter = itemView.findViewById<TextView>(IdRes.right)
        // 6 picks the handler inside the shared listener class
        rightFooter.setOnClickListener(a_2(6, owner, rightFooter))
    }
    
    companion object {
        const val defaultType = 0
    }
}
