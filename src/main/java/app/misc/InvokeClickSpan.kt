/*
 * Runs a given action when the span's text is clicked, logging any Exception it throws instead of
 * passing it on; drawing keeps the default ClickableSpan style.
 */
package app.misc

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import timber.log.Timber

class InvokeClickSpan(private val action: () -> Unit) : ClickableSpan() {
    override fun onClick(textView: View) {
        try {
            action()
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
    }
}
