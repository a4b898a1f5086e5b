/*
 * A Dexter listener for one history event: when the permission is granted it dials the event's
 * number at once, and a rationale prompt just resumes the request.
 */
package app.history.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import ru.melritra.common.domain.entity.events.BaseEvent
import ru.melritra.common.domain.entity.events.DeviceEvent

/** Calls the phone number of a history event once CALL_PHONE is granted; a denial does nothing. */
class CallPermissionListener(private val event: BaseEvent, private val context: Context) : PermissionListener {
    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
        // Only device events carry a phone number; any other event, or a missing body or phone,
        // returns without calling.
        val phone = (event as? DeviceEvent)?.body?.phone ?: return
        // NEW_TASK lets the call start from a context that is not an activity.
        context.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse?) {}

    override fun onPermissionRationaleShouldBeShown(request: PermissionRequest?, token: PermissionToken?) {
        token?.continuePermissionRequest()
    }
}
