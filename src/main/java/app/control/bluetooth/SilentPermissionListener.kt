/*
 * Requests permissions through Dexter without acting on the result, and skips past any rationale
 * step without showing it to the user.
 */
package app.control.bluetooth

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class SilentPermissionListener : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // Результат не обрабатывается
    }
    
    /**
     * Callers get no signal of a grant or a denial from this listener.
     */
    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        // Убираем диалог объяснения и сразу продолжаем запрос разрешений
        token.continuePermissionRequest()
    }
}
