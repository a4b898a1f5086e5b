package app.images

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.widget.ImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LayerDrawableLoader(private val imageView: ImageView, private val layers: List<Drawable>) {

    // Builds the layered drawable off the main thread, then shows it.
    suspend fun load() {
        // The cast throws ClassCastException if createLayerDrawable returns any other Drawable
        // type.
        val drawable = withContext(Dispatchers.IO) {
            createLayerDrawable(layers)
        } as LayerDrawable
        // This runs after withContext returns, on the caller's dispatcher, so load must be called
        // from the main thread.
        imageView.setImageDrawable(drawable)
    }
}
