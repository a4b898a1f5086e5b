// Stand-in for com.dx.dxloadingbutton.lib.LoadingButton (DxLoadingButton): a Button that shows loading, success and failure in its text.
package com.dx.dxloadingbutton.lib

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class LoadingButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    private var idleText: CharSequence? = null

    /** Disables the button and shows an ellipsis until a result or reset. */
    fun startLoading() {
        if (idleText == null) idleText = text
        isEnabled = false
        text = "…"
    }

    /** Shows a check mark; the button stays disabled until reset. */
    fun loadingSuccessful() {
        if (idleText == null) idleText = text
        isEnabled = false
        text = "✓"
    }

    /** Shows a cross and lets the button be pressed again. */
    fun loadingFailed() {
        if (idleText == null) idleText = text
        isEnabled = true
        text = "✕"
    }

    fun reset() {
        idleText?.let { text = it }
        idleText = null
        isEnabled = true
    }
}
