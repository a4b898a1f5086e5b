package app.text

import html.stripHtml

/** A resource text as plain text: its HTML markup dropped, as HtmlCompat reads it. */
fun String.normalize(): String = stripHtml()
