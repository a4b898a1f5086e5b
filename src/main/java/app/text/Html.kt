package app.text

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** The text with its HTML markup and entities rendered, as device names come from the server. */
fun String.html(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
