package html

import androidx.core.text.HtmlCompat

/** The text of an HTML string without its tags. */
fun String.stripHtml(): String = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
