/*
 * Dexter callbacks that dial a number from the settings screen once CALL_PHONE is granted. The
 * base class reads SIM 1's number. The subclass overrides only the phone property to read SIM 2
 * and shares the grant, denial and rationale handling.
 */
package app.settings

import android.content.Intent
import android.net.Uri
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import ru.melritra.feature.settings.ui.SettingsFragment

/** Calls the device's SIM 1 number once CALL_PHONE is granted; a denial does nothing. */
open class CallPhoneListener(val fragment: SettingsFragment) : PermissionListener {
    /**
     * A getter, so the number is read when the grant arrives rather than at construction.
     */
    open val phone: String? get() = fragment.phone1

    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
        // A null number makes the grant do nothing.
        val number = phone ?: return
        fragment.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$number")))
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse?) {}

    override fun onPermissionRationaleShouldBeShown(request: PermissionRequest?, token: PermissionToken?) {
        token?.continuePermissionRequest()
    }
}

/** The same for the SIM 2 number (the second SIM panel). */
class CallPhoneDeniedListener(fragment: SettingsFragment) : CallPhoneListener(fragment) {
    override val phone: String? get() = fragment.phone2
}
