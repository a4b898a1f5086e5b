package app.html

/** The plain text of an HTML string; the history sheet's name for [HtmlTextHelper.toPlainText]. */
fun HtmlTextHelper.stripHtml(text: String): String = toPlainText(text)
