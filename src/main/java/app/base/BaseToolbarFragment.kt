/*
 * Configures the host activity's support action bar each time a subclass resumes. The title, the
 * home-as-up state and the bar's visibility come from hooks that subclasses override. A shared
 * error helper shows a fixed message and then navigates up.
 */
package app.base

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.fragments.BaseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseToolbarFragment : BaseFragment() {

    abstract fun isHomeAsUp(): Boolean
    abstract fun isBackNavigation(): Boolean

    @StringRes
    open fun getTitleRes() = 0

    override fun onResume() {
        super.onResume()
        // A title resource of 0, the default, leaves the current title untouched; only positive
        // ids are applied.
        if (getTitleRes() > 0)
            (activity as AppCompatActivity).supportActionBar?.title = getString(getTitleRes())
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(isHomeAsUp())
        (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(isHomeAsUp())

        // The bar is shown again whenever back navigation is off, so a bar hidden by an earlier
        // fragment does not stay hidden.
        if (isBackNavigation()) {
            (activity as AppCompatActivity).supportActionBar?.hide()
        } else {
            (activity as AppCompatActivity).supportActionBar?.show()
        }
    }

    fun showUnknownError() {
        showMessage("Что-то пошло не так...", false)

        // Runs in lifecycleScope, so the delayed navigateUp is cancelled if the fragment's
        // lifecycle is destroyed first.
        lifecycleScope.launch {
            delay(300)
            findNavController().navigateUp()
        }
    }
}
