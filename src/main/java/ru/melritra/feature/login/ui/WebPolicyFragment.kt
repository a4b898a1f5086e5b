/*
 * Shows the page whose URL arrives in the "reference" argument in a WebView, under the policy
 * title.
 */
package ru.melritra.feature.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseToolbarFragment
import app.ui.binding2.WebBinding as WebPolicyBinding
import ru.melritra.connect.R.string as StringRes
import app.support.ThemeUtils
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

class WebPolicyFragment : BaseToolbarFragment() {

    lateinit var fragmentBinding: WebPolicyBinding

    override fun getTitleRes(): Int {
        return StringRes.policy_label
    }

    override fun isBackNavigation(): Boolean {
        return false
    }

    override fun isHomeAsUp(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = WebPolicyBinding.inflate(inflater)

        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forced dark rendering is set only in night mode and only when the WebView supports
        // FORCE_DARK; otherwise the page keeps its own colours.
        if (ThemeUtils.isNightMode(requireContext())) {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK))
                WebSettingsCompat.setForceDark(
                    fragmentBinding.webView.settings, WebSettingsCompat.FORCE_DARK_ON
                )
        }
        // A missing argument becomes an empty string. In that case nothing is loaded and the
        // WebView stays blank.
        val reference: String = arguments?.getString("reference") ?: ""
        if (reference.isNotEmpty()) {
            fragmentBinding.webView.loadUrl(reference)
        }
    }
}
