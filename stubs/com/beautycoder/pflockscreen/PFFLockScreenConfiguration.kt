// Stand-in for com.beautycoder.pflockscreen.PFFLockScreenConfiguration (PFLockScreen): what the lock screen shows and does.
package com.beautycoder.pflockscreen

import android.content.Context

class PFFLockScreenConfiguration private constructor(builder: Builder) {
    val title = builder.title
    val mode = builder.mode
    val codeLength = builder.codeLength
    val nextButton = builder.nextButton
    val newCodeValidation = builder.newCodeValidation
    val newCodeValidationTitle = builder.newCodeValidationTitle
    val leftButton = builder.leftButton
    val clearCodeOnError = builder.clearCodeOnError
    // This stand-in has no fingerprint reader: these two are kept and never acted on.
    val useFingerprint = builder.useFingerprint
    val autoShowFingerprint = builder.autoShowFingerprint

    class Builder(context: Context) {
        internal var title = ""
        internal var mode = MODE_AUTH
        internal var codeLength = 4
        internal var nextButton = ""
        internal var newCodeValidation = false
        internal var newCodeValidationTitle = ""
        internal var leftButton = ""
        internal var clearCodeOnError = false
        internal var useFingerprint = false
        internal var autoShowFingerprint = false

        fun setTitle(title: String) = apply { this.title = title }
        fun setMode(mode: Int) = apply { this.mode = mode }
        fun setCodeLength(length: Int) = apply { codeLength = length }
        fun setNextButton(text: String) = apply { nextButton = text }
        fun setNewCodeValidation(validate: Boolean) = apply { newCodeValidation = validate }
        fun setNewCodeValidationTitle(title: String) = apply { newCodeValidationTitle = title }
        fun setLeftButton(text: String) = apply { leftButton = text }
        fun setClearCodeOnError(clear: Boolean) = apply { clearCodeOnError = clear }
        fun setUseFingerprint(use: Boolean) = apply { useFingerprint = use }
        fun setAutoShowFingerprint(show: Boolean) = apply { autoShowFingerprint = show }
        fun build() = PFFLockScreenConfiguration(this)
    }

    companion object {
        const val MODE_CREATE = 0
        const val MODE_AUTH = 1
    }
}
