/*
 * Fills the bottom panel of ControlDeviceFragment with a new HistoryFragment, unless the panel
 * type is EMPTY. The new fragment is also stored as the fragment's statusHolder.
 */
package app.control2

import ru.melritra.connect.R.id as IdResources
import app.history.HistoryFragment
import ru.melritra.common.base.ControlBottomPanelType

internal class ControlPanelInsertTask(private val fragment: ControlDeviceFragment) {
    fun insert() {
        if (fragment.appViewModel.controlBottomPanelType == ControlBottomPanelType.EMPTY) return

        val panelFragment = HistoryFragment().also {
            fragment.statusHolder = it
        }
        fragment.childFragmentManager.beginTransaction().apply {
            // Replace drops any panel already in bottomPanel, so repeated calls leave one
            // instance.
            replace(IdResources.bottomPanel, panelFragment, null)
            commit()
        }
    }
}
