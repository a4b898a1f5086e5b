package webview

import android.webkit.WebSettings
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

/** Whether the installed WebView supports [feature] (a WebViewFeature name, e.g. "FORCE_DARK"). */
object WebViewFeatures {
    fun isSupported(feature: String): Boolean = WebViewFeature.isFeatureSupported(feature)
}

/** Renders the pages of [settings]' WebView dark. */
object WebViewDarkMode {
    @Suppress("DEPRECATION")
    fun applyForceDark(settings: WebSettings) = WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON)
}
