/*
 * An object wrapper that lets callers reach the html() string extension.
 */
package text

import app.text.html

object HtmlTextHelper {
    fun format(text: String) = text.html()
}
