package app.profile.callbacks

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.wajahatkarim3.easyvalidation.core.view_ktx.startsWith
import ru.melritra.feature.profile.ui.SimPaymentFragment

/**
 * Кастомный [WebViewClient] для [SimPaymentFragment].
 *
 * Добавляет обработку ссылок для оплаты MTS и обычной телефонной связи.
 */
class PaymentWebViewClient(
    private val fragment: SimPaymentFragment
) : WebViewClient() {

    /**
     * Give the host application a chance to take over the control when a new url is about to be
     * loaded in the current WebView.
     *
     * If a WebViewClient is not provided, by default WebView will ask Activity Manager to choose
     * the proper handler for the url. If a WebViewClient is provided, returning {@code true}
     * causes the current WebView to abort loading the url, while returning {@code false} causes the
     * WebView to continue loading the url as usual.
     *
     * Notes:
     *     1.) This method is not called for requests using the POST "method".
     *     2.) This method is also called for subframes with non-http schemes, e.g. a src of
     *         "mailto:someone@google.com".
     *     3.) This method is also called only for top level navigations (e.g. from the main frame).
     *         As of {@link Build.VERSION_CODES#N} this method is also called for subframe
     *         navigations.
     *     4.) Setting window.location.href or calling form.submit() will trigger a call to
     *         shouldOverrideUrlLoading. However it doesn't make sense to do a custom action, because
     *         there is no way to cancel the load (those methods can only be called after this
     *         method returns). However what you can do is check for the final url host and/or
     *         scheme and handle it in a custom way.
     *     5.) For post data and base url navigations this method will not be called. A good way
     *         to see if is to use {@link WebView#getUrl()} which will always give you the current
     *         url.
     *
     * @param view    The WebView that is initiating the callback.
     * @param request Object containing the details of the request.
     * @return Return {@code true} to cancel the current load, otherwise return {@code false}.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        // The match below uses the full URL string, query string included.
        val url = request.url.toString()
        // Only this exact payment address matches, so a trailing slash or query parameters send it
        // down the in-WebView branch; any "tel:" link goes outside.
        if (url == "https://payment.mts.ru/spa/pay/phone" || url.startsWith("tel:")) {
            // Обработка ссылки оплаты в другом приложении
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Needs an installed app for this intent; with none, startActivity throws
            // ActivityNotFoundException.
            fragment.startActivity(intent)
        } else {
            // Other links are loaded by hand into the same WebView, which is why true is returned
            // for every URL.
            view.loadUrl(url)
        }
        // Always true, so WebView never continues a load on its own; every URL passes through the
        // branches above.
        return true
    }
}
