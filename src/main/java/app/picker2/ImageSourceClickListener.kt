/*
 * Routes the choice made in the image source dialog: index 0 opens the image-only gallery picker,
 * and any other index starts the camera.
 */
package app.picker2

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

internal class ImageSourceClickListener(private val fragment: ImagePickerFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The camera path checks the CAMERA permission first. If it is missing, the permission
        // launcher's callback starts the camera once it is granted.
        when (which) {
            0 -> fragment.galleryLauncher.launch(
                PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    .build(),
            )
            else -> if (
                ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                CameraHelper.launchCamera(fragment)
            } else {
                fragment.cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }
}
