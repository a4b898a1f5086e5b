/*
 * Shows a DialogSheet warning that the app needs a restart, whose single positive button passes
 * this fragment and the Bluetooth flag to RestartClickListener.
 */
package app.restart

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.config.StringRes
import ru.melritra.connect.R.color as ColorIds
import ru.melritra.connect.R.drawable as IconRes
import ru.melritra.connect.R.string as StringResources
import com.marcoscg.dialogsheet.DialogSheet

fun Fragment.showRestartWarning(bluetooth: Boolean) {
    // requireActivity and requireContext throw IllegalStateException when the fragment is not
    // attached, so call this only while it is.
    DialogSheet(requireActivity())
        .setMessage(getString(StringRes.need_restart_app_message))
        .setTitle(getString(StringResources.app_settings_title))
        .setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                ColorIds.dialog_color
            )
        )
        .setIconResource(IconRes.ic_warn_blue)
        .setTitleTextColorRes(ColorIds.main_dark_color)
        .setPositiveButton(
            getString(StringRes.restart_label),
            RestartClickListener(this@showRestartWarning, bluetooth)
        )
        .setButtonsColorRes(ColorIds.main_dark_color)
        .setRoundedCorners(false)
        .show()
}
