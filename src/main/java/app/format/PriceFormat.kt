package app.format

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/** A price in roubles with spaced thousands, e.g. "23 000 ₽". */
fun Number.formatPrice(): String =
    DecimalFormat("#,###", DecimalFormatSymbols().apply { groupingSeparator = ' ' }).format(this) + " ₽"

@JvmName("formatPriceOf")
fun formatPrice(price: Number) = price.formatPrice()
