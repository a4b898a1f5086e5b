/*
 * Turns a swipe on a device row into a confirmation sheet whose two buttons are
 * DevicesActionClickListener instances.
 */
package app.devices2

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import ru.melritra.connect.R.string as StringIds
import app.swipe.DeleteSwipeCallback
import app.text.html
import ru.melritra.connect.R.color as ColorIds
import com.marcoscg.dialogsheet.DialogSheet
import ru.melritra.feature.devices.ui.devices.DevicesFragment

/**
 * The context must be non-null; a null one throws at construction.
 */
class DeviceSwipeDeleteCallback(
    private val fragment: DevicesFragment,
    context: Context?
) : DeleteSwipeCallback(context!!) {
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Position and device are stored on the fragment before the sheet opens because the button
        // listeners read them back later. Action 2 deletes selectedDevice, and action 3 redraws
        // the row at selectedPosition.
        fragment.selectedPosition = viewHolder.bindingAdapterPosition
        fragment.selectedDevice = fragment.adapter.devices[fragment.selectedPosition!!]

        // The sheet is not cancelable, so one of the two listeners always runs and the swiped row
        // is either deleted or redrawn.
        DialogSheet(fragment.requireActivity())
            .setTitle((fragment.selectedDevice!!.name).html())
            .setMessage(StringIds.delete_device_confirm_message)
            .setColoredNavigationBar(true)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok, DevicesActionClickListener(fragment, 2))
            .setNegativeButton(android.R.string.cancel, DevicesActionClickListener(fragment, 3))
            .setBackgroundColor(Color.WHITE)
            .setButtonsColorRes(ColorIds.main_dark_color)
            .show()
    }
}
