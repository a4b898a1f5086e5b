/*
 * One result callback shared by the fragment's four launchers. resultType decides how the untyped
 * result is cast, so each instance must be paired with the contract registered for it in onCreate.
 */
package app.picker2

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.concurrent.DateUtils
import app.concurrent.showMessage
import ru.melritra.connect.R.string as StringRes

internal class PickerResultCallback<T>(
    private val fragment: ImagePickerFragment,
    private val resultType: Int,
) : ActivityResultCallback<T> {
    override fun onActivityResult(result: T) {
        when (resultType) {
            TYPE_MULTI_GALLERY -> fragment.processPickedUris(result as List<Uri>)
            // The single picker yields null when nothing is picked, and the resulting empty list
            // makes processPickedUris return early.
            TYPE_SINGLE_GALLERY -> fragment.processPickedUris(
                (result as Uri?)?.let { listOf(it) } ?: emptyList(),
            )
            TYPE_CAMERA -> {
                val saved = result as Boolean
                val file = fragment.cameraOutputFile
                // Cleared before the check so that a later result cannot reuse this file.
                fragment.cameraOutputFile = null
                // The file is kept only if the save is reported and the file is non-empty;
                // otherwise, as on cancel, the temp file is deleted.
                if (saved && file != null && file.length() > 0L) {
                    fragment.addImages(listOf(file.absolutePath))
                } else {
                    file?.delete()
                }
            }
            else -> {
                // Reached for TYPE_CAMERA_PERMISSION and for any other type value.
                val granted = result as Boolean
                if (granted) {
                    CameraHelper.launchCamera(fragment)
                } else {
                    DateUtils.showMessage(fragment, fragment.getString(StringRes.camera_permission_required_message), false)
                }
            }
        }
    }

    companion object {
        const val TYPE_MULTI_GALLERY = 0
        const val TYPE_SINGLE_GALLERY = 1
        const val TYPE_CAMERA = 2
        const val TYPE_CAMERA_PERMISSION = 3
    }
}
