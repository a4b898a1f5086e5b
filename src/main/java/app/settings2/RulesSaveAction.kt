/*
 * Serves as the adapter's toggle callback. It saves the adapter's whole enabled list for the
 * current device and ignores both arguments.
 */
package app.settings2

import ru.melritra.feature.settings.ui.app.rules.RulesSettingsFragment

class RulesSaveAction(val fragment: RulesSettingsFragment) : (Int, Boolean) -> Unit {
    override fun invoke(eventId: Int, enabled: Boolean) {
        // Nothing is saved when there is no current device.
        fragment.appViewModel.currentDevice?.let {
            val mobileId = fragment.appViewModel.mobileId

            val allowedEvents = fragment.adapter.enabledEvents

            fragment.vm.save(it.id, mobileId, allowedEvents)
        }

    }
}
