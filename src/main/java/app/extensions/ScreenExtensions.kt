package app.extensions

import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.fragment.app.Fragment
import extensions.showErrorCode
import extensions.showSimpleMessageDialog
import java.net.URL

fun Fragment.showAlert(title: String, message: String) = showSimpleMessageDialog(this, title, message)

fun Fragment.handleErrorCode(code: Int?) = showErrorCode(this, code)

/** Downloads the picture at [url] off the main thread and shows it; a failed download leaves the view as it was. */
fun loadImage(imageView: ImageView, url: String) {
    Thread {
        val bitmap = runCatching { URL(url).openStream().use(BitmapFactory::decodeStream) }.getOrNull()
        if (bitmap != null) imageView.post { imageView.setImageBitmap(bitmap) }
    }.start()
}
