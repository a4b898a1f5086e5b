package app.fragments

import android.widget.Toast
import dagger.android.support.DaggerFragment

/** The base of the screens: injected by dagger-android when attached, and shows short messages. */
abstract class BaseFragment : DaggerFragment() {

    fun showMessage(message: String, isShort: Boolean = true) {
        Toast.makeText(requireContext(), message, if (isShort) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
    }
}
