package app.control2

import android.content.Intent
import android.net.Uri
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

/**
 * Starts an ACTION_CALL to the current device's number once permission is granted; a denial does
 * nothing.
 */
class SimPhoneCallPermissionListener(private val fragment: DeviceControlFragment
) : PermissionListener {
    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
    }

    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
            val intent = Intent(android.content.Intent.ACTION_CALL)
            // For example, activeSim 0 dials phone1, while activeSim 1 or no last status dials
            // phone2. A null currentDevice throws here.
            intent.data = Uri.parse(
                "tel:" + if (fragment.lastStatus?.activeSim == 0) fragment.appViewModel.currentDevice!!.phone1 else fragment.appViewModel.currentDevice!!.phone2
            )
            fragment.startActivity(intent)


    }

    override fun onPermissionRationaleShouldBeShown(
        permission: PermissionRequest?,
        token: PermissionToken?
    ) {
        // Lets the request continue, showing no rationale.
        token?.continuePermissionRequest()
    }

}
