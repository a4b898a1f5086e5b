/*
 * Lets the user enter an amount, asks a bill use case for a payment page URL, and shows that page
 * in an embedded web view in place of a local info page. Submitting checks the amount, runs the
 * use case on the IO dispatcher, then switches to the main thread to load the returned URL or
 * report failure. The web view's client watches navigations: success or fail URLs show a message
 * and bring the info panel back, and every other URL loads inside the same view.
 */
package ru.melritra.feature.profile.ui.balance

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.wajahatkarim3.easyvalidation.core.view_ktx.nonEmpty
import kotlinx.android.synthetic.main.fragment_balance.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melritra.common.ui.BaseFragment
import ru.melritra.domain.core.BillResult
import ru.melritra.domain.profile.balance.usecase.CreateBillUseCase
import ru.melritra.domain.profile.balance.usecase.Params
import ru.melritra.feature.profile.R

class BalanceFragment : BaseFragment(),
    n.a.a.a {

    /**
     * Never assigned here, so it must be set from outside before the first submit, or the launched
     * coroutine throws on access.
     */
    lateinit var createBillUseCase: CreateBillUseCase

    override fun menuRes() = 0

    override fun showsBackButton() = true

    override fun showsBottomNavigation() = false

    override fun titleRes() = R.string.balance_settings_title

    override fun isRootScreen() = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_balance, container, false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Static page shown in the info panel while no payment is open; addBalanceInfo and webView
        // are always toggled as a pair.
        infoWebView.loadUrl("file:///android_asset/add-balance-info.html")
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.allowContentAccess = true
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.setAppCacheEnabled(false)
        webView.webViewClient = object : WebViewClient() {
            // Matches on a substring of the full URL, so query parameters do not affect the check.
            // Every branch returns true, so the WebView never follows a link on its own, and
            // ordinary links are reloaded explicitly into the same view.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()

                if (url.contains("pro.p-on.ru/sber/success")) {
                    showSuccess(
                        getString(R.string.balance_settings_title),
                        getString(R.string.payment_success_message)
                    )
                } else if (url.contains("pro.p-on.ru/sber/fail")) {
                    showError(
                        getString(R.string.balance_settings_title),
                        getString(R.string.payment_fail_message)
                    )
                } else {
                    view.loadUrl(url)
                    return true
                }
                // Reached only after a success or fail URL: the payment page is hidden and the
                // info panel shown again.
                addBalanceInfo.visibility = View.VISIBLE
                webView.visibility = View.GONE
                return true
            }
        }
        submit.setOnClickListener {
            // nonEmpty sets the error through the lambda when the field is blank. toIntOrNull then
            // rejects non-numeric or out-of-range text, so "3000000000" gives null and shows the
            // same required-field error.
            if (amount.nonEmpty { amount.error = getString(R.string.field_required_message) }) {
                val value = amount.text.toString().toIntOrNull()
                if (value == null) {
                    amount.error = getString(R.string.field_required_message)
                    return@setOnClickListener
                }
                // Stays in the loading state until loadingSuccessful or loadingFailed is called on
                // the main thread below.
                submit.startLoading()
                // The use case runs off the main thread, so every view change afterwards is
                // wrapped in withContext(Dispatchers.Main).
                lifecycleScope.launch(Dispatchers.IO) {
                    val result = createBillUseCase.run(
                        Params(
                            value
                        )
                    )
                    if (result is BillResult.Success) {
                        withContext(Dispatchers.Main) {
                            val url = result.value
                            // A Success with a null or empty URL is handled like a failed result,
                            // with the same button state and message.
                            if (url.isNullOrEmpty()) {
                                submit.loadingFailed()
                                showError(
                                    getString(R.string.balance_settings_title),
                                    getString(R.string.payment_fail_message)
                                )
                            } else {
                                submit.loadingSuccessful()
                                addBalanceInfo.visibility = View.GONE
                                webView.visibility = View.VISIBLE
                                webView.loadUrl(url)
                            }
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            submit.loadingFailed()
                            showError(
                                getString(R.string.balance_settings_title),
                                getString(R.string.payment_fail_message)
                            )
                        }
                    }
                }
            }
        }
    }
}
