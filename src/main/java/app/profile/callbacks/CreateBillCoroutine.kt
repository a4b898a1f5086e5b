/*
 * Suspending flow that asks the bill use case for a payment address for the amount typed on the
 * balance screen. All UI work after the request runs on Dispatchers.Main. A non-empty address
 * marks the submit button successful, resets it shortly after and opens the address in an external
 * viewer. A failed response or an empty address marks the button failed and shows the payment fail
 * dialog.
 */
package app.profile.callbacks

import android.content.Intent
import android.net.Uri
import ru.melritra.connect.R.string as StringResources
import extensions.fragmentScope
import extensions.showErrorDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melritra.connect.R.string as StringRes
import ru.melritra.common.base.Response
import ru.melritra.common.domain.usecase.pay.CreateBillRequest
import ru.melritra.feature.profile.ui.BalanceFragment

suspend fun createBillCoroutine(fragment: BalanceFragment) {
    // The amount text goes through toInt, so "250" becomes 250, while empty or non-numeric text
    // throws NumberFormatException before any request is made.
    when (val result = fragment.createBillUseCase.execute(CreateBillRequest(fragment.fragmentBinding.amount.text.toString().toInt()))) {
        is Response.Success -> {
            withContext(Dispatchers.Main) {
                val url = result.data

                when {
                    // A successful response with null or empty data is treated the same as a
                    // failed one.
                    url.isNullOrEmpty() -> showPaymentFailed(fragment)
                    else -> {
                        fragment.fragmentBinding.submit.loadingSuccessful()
                        // Put the submit button back into its initial state shortly after the success animation
                        fragmentScope(fragment).launch {
                            delay(500)

                            fragment.fragmentBinding.submit.reset()
                        }

                        // The address is handed to the system as an ACTION_VIEW intent rather than
                        // to the fragment's web view.
                        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                }
            }
        }
        else -> withContext(Dispatchers.Main) { showPaymentFailed(fragment) }
    }
}

/** The submit button shows the failure and a dialog says the payment failed. */
private fun showPaymentFailed(fragment: BalanceFragment) {
    // Both failure paths call this from the main dispatcher, since it touches views and opens a
    // dialog.
    fragment.fragmentBinding.submit.loadingFailed()
    showErrorDialog(fragment, fragment.getString(StringResources.balance_settings_title),
        fragment.getString(StringRes.payment_fail_message))
}
