/*
 * Displays a single web page whose address arrives as the "reference" string argument. Before
 * loading, it turns on forced dark rendering, but only when the app is in night mode and
 * WebViewFeatures reports FORCE_DARK support. If the argument is missing or empty, the WebView
 * stays blank.
 */
package ru.melritra.feature.settings.ui.help

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseToolbarFragment
import webview.WebViewDarkMode
import webview.WebViewFeatures
import app.support.ThemeUtils
import ru.melritra.connect.R.string as StringResources
import app.ui.binding2.WebBinding

class WebFragment : BaseToolbarFragment() {
    /**
     * Set in onCreateView, which always runs before onViewCreated reads it.
     */
    private lateinit var fragmentBinding: WebBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        fragmentBinding = WebBinding.inflate(inflater)

        return fragmentBinding.root
    }

    override fun getTitleRes() = StringResources.help_title

    override fun isHomeAsUp() = true

    override fun isBackNavigation() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both conditions must hold. In day mode, or when the feature is unsupported, pages render
        // with their own colours.
        if (ThemeUtils.isNightMode(requireContext())) {
            if (WebViewFeatures.isSupported("FORCE_DARK")) {
                WebViewDarkMode.applyForceDark(fragmentBinding.webView.settings)
            }
        }

        // Missing arguments or a missing key both fall back to the empty string. The isNotEmpty
        // check then skips loading.
        val reference = arguments?.getString("reference") ?: ""
        if (reference.isNotEmpty()) {
            // The string is passed to loadUrl unchanged.
            fragmentBinding.webView.loadUrl(reference)
        }
    }
}
