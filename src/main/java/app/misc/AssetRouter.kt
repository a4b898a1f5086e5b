package app.misc

import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat

/** Reads the app's bundled HTML pages. */
object AssetRouter {
    private const val ASSET_PREFIX = "file:///android_asset/"

    /** The text of the bundled page at [assetRoute], or an empty text when there is none. */
    fun toSimplePage(fragmentContext: Context, assetRoute: String): String =
        runCatching {
            fragmentContext.assets.open(assetRoute.removePrefix(ASSET_PREFIX)).bufferedReader().use { it.readText() }
        }.getOrDefault("")

    fun fromHtml(html: String): Spanned? = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
