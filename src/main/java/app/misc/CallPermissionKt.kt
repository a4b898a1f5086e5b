/*
 * Asks Dexter for the CALL_PHONE permission and hands the outcome, together with the number to
 * dial, to CallPermissionListener.
 */
package app.misc

import android.Manifest
import app.base.BaseToolbarFragment
import com.karumi.dexter.Dexter

fun BaseToolbarFragment.requestCallPermission(phoneNumber: String) {
    Dexter
        .withContext(context)
        .withPermission(Manifest.permission.CALL_PHONE)
        .withListener(CallPermissionListener(this, phoneNumber))
        .check()
}
