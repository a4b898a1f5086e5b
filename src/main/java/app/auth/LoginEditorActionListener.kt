/*
 * Starts the fragment's login when the keyboard reports the Done action and ignores every other
 * editor action.
 */
package app.auth

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import ru.melritra.feature.login.ui.LoginFragment

internal class LoginEditorActionListener(
    private val fragment: LoginFragment
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.login()
        }

        // False leaves the action unconsumed, so the default handling still runs.
        return false
    }
}
