/*
 * Renders a status bitmap for an alarm on the Default dispatcher and shows it in an optional image
 * view. All inputs are fixed at construction, and build is then called from a coroutine.
 */
package app.dordadex

import android.widget.ImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus

class AlarmBitmapLoader(
    private val view: ImageView?,
    private val holder: CarStatusDrawables,
    private val alarmStatus: AlarmStatus,
    private val deviceEvent: DeviceEvent?,
    private val alarmName: String,
    private val resource: Int,
) {
    suspend fun build() {
        val bitmap = withContext(Dispatchers.Default) {
            holder.createStatusBitmap(alarmStatus, deviceEvent, alarmName, resource)
        }
        // This runs back on the caller's context rather than on Default; with a null view the
        // bitmap is simply discarded.
        view?.setImageBitmap(bitmap)
    }
}
