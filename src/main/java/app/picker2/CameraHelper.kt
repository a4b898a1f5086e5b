/*
 * Prepares a camera capture and the image source dialog for an ImagePickerFragment. The camera
 * path creates an empty temp JPEG in the cache directory and stores it on the fragment as
 * cameraOutputFile. It then passes the file's content Uri to the fragment's camera launcher, whose
 * result callback later keeps or deletes that file.
 */
package app.picker2

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import app.concurrent.DateUtils
import app.concurrent.showMessage
import ru.melritra.connect.R.string as StringRes
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber as Logger

internal object CameraHelper {
    const val PICKED_IMAGES_DIR = "picked_images"

    /** временный файл в cacheDir/picked_images под кадр с камеры. */
    fun createImageFile(fragment: ImagePickerFragment): File {
        // The mkdirs result is ignored; if the directory is still missing, createTempFile below
        // throws, and launchCamera catches that.
        val dir = File(fragment.requireContext().cacheDir, PICKED_IMAGES_DIR).apply { mkdirs() }
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        return File.createTempFile("IMG_${stamp}_", ".jpg", dir)
    }

    /** запуск системной камеры пишет кадр напрямую в файл cacheDir через FileProvider-content-Uri. */
    fun launchCamera(fragment: ImagePickerFragment) {
        val file = try {
            createImageFile(fragment)
        } catch (e: Exception) {
            Logger.e(e, "could not prepare camera output file")
            DateUtils.showMessage(fragment, fragment.getString(StringRes.camera_file_error_message), false)
            return
        }
        // This must be set before launching, because the TYPE_CAMERA result callback reads this
        // field to find the captured file.
        fragment.cameraOutputFile = file
        val uri = FileProvider.getUriForFile(
            fragment.requireContext(),
            "ru.example-app.fileprovider",
            file,
        )
        fragment.cameraLauncher.launch(uri)
    }

    fun showImageSourceDialog(fragment: ImagePickerFragment) {
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(StringRes.add_photo_label)
            .setItems(
                arrayOf(
                    fragment.getString(StringRes.pick_from_gallery_label),
                    fragment.getString(StringRes.take_photo_label),
                ),
                ImageSourceClickListener(fragment),
            )
            .show()
    }
}
