package app.tpms

import android.content.Context
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import ru.melritra.connect.R
import ru.melritra.ui.views.tpms.TpmsView

/** Marks the wheels red while any tyre's pressure is low (below 1.5), as its reading is. */
class TpmsUpdateJob(private val view: TpmsView, private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val low = listOfNotNull(view.tmpsFrontLeft, view.tmpsFrontRight, view.tmpsBackLeft, view.tmpsBackRight).any { it < 1.5f }
        if (low) {
            view.wheelsImage.setColorFilter(ContextCompat.getColor(context, R.color.pandora_red_color))
        } else {
            view.wheelsImage.clearColorFilter()
        }
    }
}
