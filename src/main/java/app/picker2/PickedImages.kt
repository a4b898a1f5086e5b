package app.picker2

import android.content.Context
import android.net.Uri
import java.io.File
import timber.log.Timber

/**
 * Copies each picked image into the app's cache (picked_images) and returns the copies' paths; an
 * image that can't be read is logged and left out.
 */
fun processPickedImageUris(uris: List<Uri>, context: Context): List<String> = uris.mapNotNull { uri ->
    try {
        val dir = File(context.cacheDir, CameraHelper.PICKED_IMAGES_DIR).apply { mkdirs() }
        val file = File.createTempFile("IMG_", ".jpg", dir)
        val input = context.contentResolver.openInputStream(uri) ?: error("empty input stream for $uri")
        input.use { source -> file.outputStream().use { source.copyTo(it, 8192) } }
        file.absolutePath
    } catch (e: Exception) {
        Timber.e(e, "could not copy picked image")
        null
    }
}
