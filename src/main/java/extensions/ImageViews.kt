package extensions

import android.graphics.BitmapFactory
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.picker2.ImagePickerFragment

/** [value] density-independent pixels in pixels. */
fun Fragment.dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

/** Shows the picture stored at [path]. */
fun loadImage(path: String, imageView: ImageView) = imageView.setImageBitmap(BitmapFactory.decodeFile(path))

/** A new 120 dp square picture added at the start of the picker's photo row. */
fun ImagePickerFragment.newImageView(): ImageView = ImageView(requireContext()).also {
    container.addView(it, 0, LinearLayout.LayoutParams(dp(120), dp(120)).apply { setMargins(dp(10), dp(10), dp(10), dp(10)) })
}
