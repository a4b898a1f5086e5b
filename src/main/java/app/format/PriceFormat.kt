package app.format

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/** A price in roubles with spaced thousands, e.g. "23 000 ₽". */
fun Int.formatPrice(): String =
    DecimalFormat("#,###", DecimalFormatSymbols().apply { groupingSeparator = ' ' }).format(this) + " ₽"

@JvmName("formatPriceOf")
fun formatPrice(price: Int) = price.formatPrice()
