/*
 * Decides on each global layout pass whether the soft keyboard is open by comparing the root
 * view's height with the window's visible display frame, offset by the content view's top on
 * screen. It hides or shows the login screen's logo, policy and demo views only when that decision
 * flips. The last decision is kept in keyboardVisible, and the register and demo views follow
 * build flags.
 */
package app.activity

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import app.login.BuildConfig
import ru.melritra.feature.login.ui.LoginFragment

/**
 * Hides login decorations while the soft keyboard is open. holder must carry a LoginFragment as
 * its target, or the cast throws.
 */
class KeyboardVisibilityListener(
    private val activity: Activity,
    private val holder: FragmentHolder
) : ViewTreeObserver.OnGlobalLayoutListener {
    private var keyboardVisible = false

    override fun onGlobalLayout() {
        val rect = Rect()
        val container = ContentRootFinder.getContentRoot2(activity)
        container.getWindowVisibleDisplayFrame(rect)
        val location = IntArray(2)
        val container2 =
            (activity.findViewById<ViewGroup>(android.R.id.content))
        container2.getLocationOnScreen(location)

        val screenHeight = container.rootView.height
        // Example: a root height of 2000, a visible frame height of 1200 and a content top of 80
        // give 800 - 80 = 720, which is above 2000 * 0.15 = 300, so the keyboard counts as open.
        val keypadHeight = screenHeight - rect.height()
        // Клавиатура считается открытой, если закрывает больше 15% высоты экрана
        val isVisibleNow = keypadHeight - location[1] > screenHeight * 0.15
        // Returning early when the state is unchanged keeps view visibility from being rewritten
        // on every layout pass.
        if (isVisibleNow == keyboardVisible) return
        keyboardVisible = isVisibleNow
        val target = (holder.target as LoginFragment)
        with(target.fragmentBinding) {
            val visibility = if (keyboardVisible) View.GONE else View.VISIBLE
            this.pandoraLogo?.visibility = visibility
            this.policy?.visibility = visibility
            this.demo?.visibility = visibility
            this.register?.visibility =
                if (BuildConfig.IS_ENABLED_REGISTER) View.VISIBLE else View.GONE
            this.demo?.visibility = if (BuildConfig.IS_DEMO_ENABLED) View.VISIBLE else View.GONE
        }
    }
}
