package app.valtaza

import android.view.View
import android.widget.TextView

/** The footer's tariff: a tap opens the offer of the tariff the view names. */
class TariffOfferClickListener(
    private val adapter: ValtaZaAdapter,
    private val textView: TextView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The adapter's callback must be a FeatureInfoCallback, or the cast throws.
        (adapter.callback as FeatureInfoCallback).openOffer(textView.text.toString())
    }
}
