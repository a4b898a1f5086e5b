/*
 * Shows a balance top-up screen with three parts: an info text read from a bundled HTML asset with
 * one clickable span, a web view set up to run scripts, and an amount field whose submit button
 * starts bill creation. onCreateView inflates the binding that onViewCreated then wires up, so
 * fragmentBinding must exist before any view setup runs. Taps on the info span go to
 * BalanceLinkClickAction, and page navigation goes to BalanceWebViewClient; both are given this
 * fragment. Bill creation runs through createBillCoroutine on the IO dispatcher inside
 * lifecycleScope, so it is cancelled when the fragment's lifecycle is destroyed.
 */
package ru.melritra.feature.profile.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseToolbarFragment
import app.profile.callbacks.OpenInfoLambda as BalanceLinkClickAction
import android.webkit.WebChromeClient as BalanceWebChromeClient
import androidx.lifecycle.lifecycleScope
import app.profile.callbacks.AmountErrorCallback
import app.profile.callbacks.createBillCoroutine
import com.wajahatkarim3.easyvalidation.core.view_ktx.nonEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.profile.callbacks.BalanceWebViewClient
import app.ui.binding.FragmentBalanceBinding
import app.misc.AssetRouter
import app.misc.InvokeClickSpan
import ru.melritra.connect.R
import ru.melritra.common.domain.usecase.pay.CreateBillUseCase

class BalanceFragment : BaseToolbarFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentBinding: FragmentBalanceBinding
    lateinit var createBillUseCase: CreateBillUseCase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = FragmentBalanceBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val html = AssetRouter.toSimplePage(
            fragmentContext = requireContext(),
            assetRoute      = "file:///android_asset/add-balance-info.html"
        )
        // The !! turns a null conversion result into an immediate NullPointerException here.
        val spanned = AssetRouter.fromHtml(html)!!
        val onLinkClick = BalanceLinkClickAction(this)
        // The word "ссылке" becomes the link; without it, the end of the text does
        val text = if (spanned.isEmpty()) {
            SpannableString("")
        } else {
            val clickSpan = InvokeClickSpan(onLinkClick)
            // The fallback span covers the ten characters before the final one. For 50 characters
            // lastIndex is 49, so the span runs from 39 to 48, because the end index is exclusive.
            var start = spanned.lastIndex - 10
            var end = spanned.lastIndex
            if (spanned.contains("ссылке")) {
                // indexOf takes only the first match. For a match at 20, the span covers indices
                // 20 to 25, which is the word's six letters.
                start = spanned.indexOf("ссылке")
                end = start + 6
            }
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the click span.
            SpannableString(spanned).apply { setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }

        with(fragmentBinding.tvInfo) {
            this.text         = text
            // Without LinkMovementMethod, taps on the click span would not be delivered to it.
            movementMethod    = LinkMovementMethod.getInstance()
        }

        with(fragmentBinding.webView.settings) {
            useWideViewPort                    = true
            loadWithOverviewMode               = true
            javaScriptEnabled                  = true
            javaScriptCanOpenWindowsAutomatically = true
            allowContentAccess                 = true
        }
        fragmentBinding.webView.webChromeClient = BalanceWebChromeClient()
        fragmentBinding.webView.webViewClient   = BalanceWebViewClient(this)

        // An empty amount shows the required-field error; otherwise the button shows loading while the
        // bill is made off the main thread.
        fragmentBinding.submit.setOnClickListener {
            if (fragmentBinding.amount.nonEmpty(AmountErrorCallback(this))) {
                fragmentBinding.submit.startLoading()
                // startLoading runs on the main thread before the switch to Dispatchers.IO. The
                // coroutine is handed the fragment itself.
                lifecycleScope.launch(Dispatchers.IO) { createBillCoroutine(this@BalanceFragment) }
            }
        }
    }

    /**
     * These overrides give the toolbar base class a fixed title, home-as-up true and back
     * navigation false.
     */
    override fun getTitleRes(): Int = R.string.balance_settings_title

    override fun isHomeAsUp(): Boolean = true

    override fun isBackNavigation(): Boolean = false

}
