/*
 * A Dexter permission callback for a phone call. On a grant it starts a direct call to the given
 * number through the fragment, and a denial does nothing. When a rationale would be shown, it
 * simply continues the request.
 */
package app.misc

import android.content.Intent
import android.net.Uri
import app.base.BaseToolbarFragment
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

/** Calls [phoneNumber] once CALL_PHONE is granted; a denial does nothing. */
class CallPermissionListener(
    private val fragment: BaseToolbarFragment,
    private val phoneNumber: String
) : PermissionListener {
    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
        // isAdded skips the call when the fragment has left its activity before the grant arrived,
        // where startActivity would throw.
        if (fragment.isAdded) fragment.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber")))
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse?) {}

    override fun onPermissionRationaleShouldBeShown(request: PermissionRequest?, token: PermissionToken?) {
        token?.continuePermissionRequest()
    }
}
