package app.devicemap

import android.view.View
import app.flags.ControlStrings
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsMultiChoice
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Action 0 only hides the sheet; any other value opens the filter dialog.
 */
class FilterClickListener(private val fragment: HistoryFragment2, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> fragment.bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
            else -> {
                // Index order must match the dialog items and the mapping in the callback. With
                // OBD codes, 5 is obd and 6 is extended; without them, 5 is extended and there is
                // no 6.
                val selected = arrayListOf<Int>()
                if (fragment.getAppViewModel().eventFilters?.contains("tracks") == true) {
                    selected.add(0)
                }
                if (fragment.getAppViewModel().eventFilters?.contains("nonalarms") == true) {
                    selected.add(1)
                }
                if (fragment.getAppViewModel().eventFilters?.contains("service_events") == true) {
                    selected.add(2)
                }
                if (fragment.getAppViewModel().eventFilters?.contains("alarms") == true) {
                    selected.add(3)
                }
                if (fragment.getAppViewModel().eventFilters?.contains("driving") == true) {
                    selected.add(4)
                }
                if (fragment.getAppViewModel().currentDevice?.isObdCodes == true) {
                    if (fragment.getAppViewModel().eventFilters?.contains("obd") == true) {
                        selected.add(5)
                    }
                    if (fragment.getAppViewModel().eventFilters?.contains("extended") == true) {
                        selected.add(6)
                    }
                } else {
                    if (fragment.getAppViewModel().eventFilters?.contains("extended") == true) {
                        selected.add(5)
                    }
                }
                // The dialog lists seven items for OBD-capable devices and six otherwise.
                MaterialDialog(fragment.requireContext()).show {
                    listItemsMultiChoice(
                        items = if (fragment.getAppViewModel().currentDevice?.isObdCodes == true)
                            listOf(
                                fragment.getString(ControlStrings.track_filter_title),
                                fragment.getString(ControlStrings.events_filter_title),
                                fragment.getString(ControlStrings.service_events_filter_title),
                                fragment.getString(ControlStrings.alarm_events_filter_title),
                                fragment.getString(ControlStrings.driving_events_filter_title),
                                fragment.getString(ControlStrings.obd_events_filter_title),
                                fragment.getString(ControlStrings.extended_events_filter_title)
                            )
                        else
                            listOf(
                                fragment.getString(ControlStrings.track_filter_title),
                                fragment.getString(ControlStrings.events_filter_title),
                                fragment.getString(ControlStrings.service_events_filter_title),
                                fragment.getString(ControlStrings.alarm_events_filter_title),
                                fragment.getString(ControlStrings.driving_events_filter_title),
                                fragment.getString(ControlStrings.extended_events_filter_title)
                            ),
                        initialSelection = selected.toIntArray()
                    ) { _, indexes, _ ->
                        val idents = arrayListOf<String>()
                        // Indexes are mapped back to filter idents with the same device-dependent
                        // layout used for the initial selection.
                        indexes.forEach { index ->
                            if (index == 0) idents.add("tracks")
                            if (index == 1) idents.add("nonalarms")
                            if (index == 2) idents.add("service_events")
                            if (index == 3) idents.add("alarms")
                            if (index == 4) idents.add("driving")
                            if (fragment.getAppViewModel().currentDevice?.isObdCodes == true) {
                                if (index == 5) idents.add("obd")
                                if (index == 6) idents.add("extended")
                            } else {
                                if (index == 5) idents.add("extended")
                            }
                        }
                        // The chosen filters are stored on both the fragment and the app view
                        // model, so the dialog and later page loads start from them.
                        fragment.eventFilters = idents
                        fragment.getAppViewModel().eventFilters = idents
                        // Reset and reload run only when a current device exists; otherwise the
                        // filters are stored and nothing is fetched.
                        fragment.getAppViewModel().currentDevice?.run {
                            fragment.getHistoryViewModel().reset()
                            fragment.getHistoryViewModel().load(this, idents)
                        }
                    }
                    // The multi-choice callback fires when OK is pressed, not on each tick.
                    positiveButton(android.R.string.ok)
                }
            }
        }
    }
}
