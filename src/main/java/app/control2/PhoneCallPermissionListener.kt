/*
 * Places a phone call to the current device once call permission is granted, choosing the number
 * from the last status's active SIM.
 */
package app.control2

import android.content.Intent
import android.net.Uri
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class PhoneCallPermissionListener(private val fragment: DeviceControlFragment
) : PermissionListener {

    override fun onPermissionRationaleShouldBeShown(
        permission: PermissionRequest?,
        token: PermissionToken?
    ) {
        // Continues the request directly, showing no rationale.
        token?.continuePermissionRequest()
    }

    /**
     * On denial, no call is made and nothing is shown.
     */
    override fun onPermissionDenied(response: PermissionDeniedResponse?) {

    }

    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
        val intent = Intent(android.content.Intent.ACTION_CALL)
        // activeSim 0 selects phone1; activeSim 1, or a null last status (null is not 0), selects
        // phone2. A null currentDevice throws at the !!.
        intent.data = Uri.parse(
            "tel:" +
                if (fragment.lastStatus?.activeSim == 0)
                    fragment.appViewModel.currentDevice!!.phone1
                else
                    fragment.appViewModel.currentDevice!!.phone2
        )

        fragment.startActivity(intent)
    }
}
