// Stand-in for com.beautycoder.pflockscreen.fragments.PFLockScreenFragment (PFLockScreen): a plain pin entry screen.
package com.beautycoder.pflockscreen.fragments

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.beautycoder.pflockscreen.PFFLockScreenConfiguration
import com.beautycoder.pflockscreen.security.PFSecurityManager

class PFLockScreenFragment : Fragment() {

    interface OnPFLockScreenCodeCreateListener {
        fun onCodeCreated(encodedCode: String)
    }

    /**
     * Only the two pin callbacks exist here; the library's login listener also has fingerprint
     * success and failure callbacks.
     */
    interface OnPFLockScreenLoginListener {
        fun onCodeInputSuccessful()
        fun onPinLoginFailed()
    }

    private lateinit var configuration: PFFLockScreenConfiguration
    private var codeCreateListener: OnPFLockScreenCodeCreateListener? = null
    private var loginListener: OnPFLockScreenLoginListener? = null
    // In create mode with validation: the code typed first, waiting to be typed again.
    private var firstCode: String? = null

    fun setConfiguration(configuration: PFFLockScreenConfiguration) {
        this.configuration = configuration
    }

    fun setCodeCreateListener(listener: OnPFLockScreenCodeCreateListener) {
        codeCreateListener = listener
    }

    fun setLoginListener(listener: OnPFLockScreenLoginListener) {
        loginListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val helper = PFSecurityManager.getInstance().pinCodeHelper
        val title = TextView(context).apply { text = configuration.title }
        val code = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            filters = arrayOf(InputFilter.LengthFilter(configuration.codeLength))
        }
        val left = Button(context).apply {
            text = configuration.leftButton
            visibility = if (configuration.leftButton.isEmpty()) View.GONE else View.VISIBLE
            // Here the left button always presses back; the library instead calls the listener
            // given to setOnLeftButtonClickListener.
            setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
        val next = Button(context).apply {
            text = configuration.nextButton
            isEnabled = false
            visibility = if (configuration.mode == PFFLockScreenConfiguration.MODE_CREATE) View.VISIBLE else View.GONE
            setOnClickListener {
                val typed = code.text.toString()
                val first = firstCode
                when {
                    configuration.newCodeValidation && first == null -> {
                        firstCode = typed
                        title.text = configuration.newCodeValidationTitle
                    }
                    first != null && first != typed -> {
                        firstCode = null
                        title.text = configuration.title
                    }
                    else -> {
                        firstCode = null
                        codeCreateListener?.onCodeCreated(helper.encodePin(typed))
                    }
                }
                code.text.clear()
            }
        }
        code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val complete = s.length == configuration.codeLength
                next.isEnabled = complete
                if (!complete || configuration.mode != PFFLockScreenConfiguration.MODE_AUTH) return
                // The code is checked against the hash PFSecurityManager stored, whereas the
                // library checks it against the encoded code passed to setEncodedPinCode.
                if (helper.checkPin(s.toString())) {
                    loginListener?.onCodeInputSuccessful()
                } else {
                    loginListener?.onPinLoginFailed()
                    if (configuration.clearCodeOnError) s.clear()
                }
            }
        })
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(code)
            addView(LinearLayout(context).apply {
                addView(left)
                addView(next)
            })
        }
    }
}
