/*
 * Click handler that opens the offer for the tariff named by the label's text as read at click
 * time; the adapter's callback must be a TariffsCallback or the cast throws.
 */
package app.tariffs

import android.view.View
import android.widget.TextView

class TariffClickListener(
    private val parent: CompareTariffAdapter,
    private val textView: TextView,
    private val position: Int
) : View.OnClickListener {
  override fun onClick(v: View) {
    when (position) {
      0 -> (parent.callback as TariffsCallback).openOffer(textView.text.toString())
      else -> (parent.callback as TariffsCallback).openOffer(textView.text.toString())
    }
  }
}
