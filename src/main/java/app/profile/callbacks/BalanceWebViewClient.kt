/*
 * Web view client for the balance fragment's payment page. It shows page load errors as a short
 * toast and takes over every navigation. An address containing the success or fail path opens the
 * matching dialog, then hides the web view and shows the balance info block again. Any other
 * address is loaded into the same web view.
 */
package app.profile.callbacks

import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import ru.melritra.connect.R.string as StringResources
import extensions.showErrorDialog
import extensions.showSuccessDialog
import ru.melritra.connect.R.string as StringRes
import ru.melritra.feature.profile.ui.BalanceFragment

class BalanceWebViewClient(val fragment: BalanceFragment) : WebViewClient() {

    /**
     * Only the older, deprecated error callback is overridden, and the failure description is
     * shown as is.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        Toast.makeText(fragment.activity, description, Toast.LENGTH_SHORT).show()
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        when {
            url.contains("payments.example/sber/success") -> {
                showSuccessDialog(fragment, fragment.getString(StringResources.balance_settings_title),
                    fragment.getString(StringRes.payment_success_message))

                fragment.fragmentBinding.addBalanceInfo.visibility = View.VISIBLE
                fragment.fragmentBinding.webView.visibility = View.GONE
            }
            url.contains("payments.example/sber/fail") -> {
                showErrorDialog(fragment, fragment.getString(StringResources.balance_settings_title),
                    fragment.getString(StringRes.payment_fail_message))

                fragment.fragmentBinding.addBalanceInfo.visibility = View.VISIBLE
                fragment.fragmentBinding.webView.visibility = View.GONE
            }
            else -> {
                // Because true is returned below, this explicit load is what keeps ordinary pages
                // opening inside the view.
                view.loadUrl(url)
            }
        }
        // Every address is handled here, so the web view doesn't load it a second time.
        return true
    }
}
