/*
 * Holder for a tariff option row whose left and right labels each open the offer for the tariff
 * named by their own text.
 */
package app.tariffs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.melritra.connect.R.id as IdRes

class OptionViewHolder(
    parent: CompareTariffAdapter,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
  init {
    val leftView = itemView.findViewById<TextView>(IdRes.left)
    val rightView = itemView.findViewById<TextView>(IdRes.right)
    leftView.setOnClickListener(TariffClickListener(parent, leftView, 0))
    rightView.setOnClickListener(TariffClickListener(parent, rightView, 1))
  }
}
