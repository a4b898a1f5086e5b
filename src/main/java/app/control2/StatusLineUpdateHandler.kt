/*
 * Forwards each non-null alarm status to the status line and then to the fragment, and drops null
 * statuses.
 */
package app.control2

import ru.melritra.common.domain.entity.updates.AlarmStatus

internal class StatusLineUpdateHandler(private val fragment: ControlDeviceFragment) : (AlarmStatus?) -> Unit {
    override fun invoke(status: AlarmStatus?) {
        status?.let { status ->
            fragment.statusLineFragment?.updateStatus(status, false)
            fragment.applyStatus(status)
        }
    }
}
