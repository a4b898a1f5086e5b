/*
 * Opens a SIM payment web page for the current device inside a web view, passing the day/night
 * theme, the device id and the access token as query parameters. The activity-scoped view model is
 * fetched in onCreateView, so it is ready when onViewCreated builds the address. The page loads
 * only if the network check passes; otherwise the web view is made visible but nothing is loaded
 * into it.
 */
package ru.melritra.feature.profile.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.BaseToolbarFragment
import app.profile.callbacks.PaymentWebViewClient
import android.webkit.WebChromeClient as SimWebChromeClient
import app.ui.binding2.WebBinding as FragmentSimPaymentBinding
import ru.melritra.common.utils.networkSystem.isNetworkAvailable
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.common.getCurrentDevice
import ru.melritra.common.viewModel.common.getAccessToken

class SimPaymentFragment : BaseToolbarFragment() {

    lateinit var fragmentBinding: FragmentSimPaymentBinding
    lateinit var appViewModel: ApplicationViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        appViewModel = ViewModelProvider(requireActivity())[ApplicationViewModel::class.java]
        fragmentBinding = FragmentSimPaymentBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // uiMode packs several flags, and masking with UI_MODE_NIGHT_MASK isolates night mode. Any
        // value other than UI_MODE_NIGHT_YES, including undefined, gives "light".
        val theme = if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) "dark" else "light"
        // Both !! throw NullPointerException if no device is selected or no token is held, and
        // this happens before anything loads.
        val deviceId = appViewModel.getCurrentDevice()!!.id
        val accessToken = appViewModel.getAccessToken()!!
        val url = "https://portal.example/mobile/sim?theme=$theme&deviceId=$deviceId&token=$accessToken"
        with(fragmentBinding.webView) {
            this.visibility = View.VISIBLE
            this.webChromeClient = SimWebChromeClient()
            // Passing true also deletes the cached disk files, so each opening fetches the page
            // afresh.
            this.clearCache(true)
            this.settings.useWideViewPort = true
            this.settings.loadWithOverviewMode = true
            this.settings.javaScriptEnabled = true
            this.settings.allowContentAccess = true
            // DOM storage is enabled here but not in the balance screen's web view.
            this.settings.domStorageEnabled = true
            this.webViewClient = PaymentWebViewClient(this@SimPaymentFragment)
            this.isFocusable = true
            this.isFocusableInTouchMode = true
        }
        // No retry is scheduled here when the network check fails.
        if (isNetworkAvailable()) { fragmentBinding.webView.loadUrl(url) }
    }

    override fun isHomeAsUp(): Boolean = true

    override fun isBackNavigation(): Boolean = false
}
