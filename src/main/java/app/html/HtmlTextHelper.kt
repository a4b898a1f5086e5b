/*
 * Turns an HTML string into its plain text in one call.
 */
package app.html

import html.stripHtml

object HtmlTextHelper {
    fun toPlainText(text: String): String = text.stripHtml()
}
