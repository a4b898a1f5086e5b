/*
 * Same shape as the alarm loader, but it asks the holder for an event bitmap and builds it on the
 * IO dispatcher instead of Default.
 */
package app.dordadex

import android.widget.ImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus

class EventBitmapLoader(
    private val view: ImageView?,
    private val holder: CarStatusDrawables,
    private val alarmStatus: AlarmStatus,
    private val deviceEvent: DeviceEvent?,
    private val alarmName: String,
    private val resource: Int
) {
    suspend fun find() {
        val bitmap = withContext(Dispatchers.IO) {
            holder.createEventBitmap(alarmStatus, deviceEvent, alarmName, resource)
        }
        // A null view discards the result; setImageBitmap runs on the calling coroutine's context,
        // not on IO.
        view?.setImageBitmap(bitmap)
    }
}
