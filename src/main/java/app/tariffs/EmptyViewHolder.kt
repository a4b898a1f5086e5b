/*
 * Holder for tariff rows without content; the view must be non-null or construction throws.
 */
package app.tariffs

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(
    parent: CompareTariffAdapter,
    view: View?
) : RecyclerView.ViewHolder(view!!)
