/*
 * Derives a widget's background color, tinted background bitmap and theme from values stored in
 * LocalDataSource under keys built from widgetId. getTheme reads the stored theme, and both
 * getBackgroundColor and loadBackgroundBitmap call it before building their result.
 */
package app.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import app.concurrent.loadDrawable
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.drawable.DrawableCompat as DrawableTint
import model.BaseSlot
import model.DarkTheme
import model.LightTheme
import model.ThemeMode
import ru.melritra.common.data.source.local.LocalDataSource

internal class WidgetBackground(
    val context: Context,
    val localDataSource: LocalDataSource,
    val widgetId: Int
) {

    fun getBackgroundColor(): Int {
        // The alpha comes from the key "widget_<id>_transparent", so widget 5 reads
        // "widget_5_transparent"; a missing value gives 255, fully opaque.
        val transparent = localDataSource.getIntValue("widget_" + widgetId + "_transparent")
            ?: 255
        val theme = getTheme()
        // The dark theme gets a grey of 96 per channel, and every other theme gets white, both
        // with the stored alpha.
        return if (theme.id == DarkTheme().id) {
            Color.argb(transparent, 96, 96, 96)
        } else {
            Color.argb(transparent, 255, 255, 255)
        }
    }


    fun loadBackgroundBitmap(id: Int): Bitmap {
        val theme = getTheme()
        val drawable = loadDrawable(id, context)
        return if (drawable == null) {
            // With no drawable for id, the result is an empty 1500 by 1500 bitmap instead of a
            // tinted one.
            val bitmap = Bitmap.createBitmap(1500, 1500, Bitmap.Config.ARGB_8888)
            bitmap
        } else {
            DrawableTint.setTint(drawable, theme.backgroundColor)
            val bitmap: Bitmap = drawable.toBitmap()
            bitmap
        }
    }


    fun getTheme(): BaseSlot {
        // Because of the "" fallback, only a stored value equal to the Light ordinal picks
        // LightTheme; a missing or any other value gives DarkTheme.
        return when (localDataSource.getIntValue("widget_" + widgetId + "_theme") ?: "") {

            ThemeMode.Light.ordinal -> LightTheme()
            else -> DarkTheme()
        }
    }

}
