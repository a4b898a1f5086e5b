package tasks

import android.appwidget.AppWidgetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.widget.RemoteViews
import helpers.AppScope
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.connect.R

/**
 * The map picture of the map widget: a still image of the unit's position, rendered by the map
 * server whose styles the app's own map (map.MapFragment) loads, with the unit marked in its
 * middle. A widget can hold no live map view, so the server draws it (its static-image endpoint,
 * styles/<style>/static/<lon>,<lat>,<zoom>/<w>x<h>.png). Without a position, or when the server
 * can't be reached, the widget keeps the picture it has.
 */
class WidgetDataLoader(
    private val views: RemoteViews,
    private val appWidgetId: Int,
    private val manager: AppWidgetManager,
    private val status: AlarmStatus
) {

    fun execute(): Job? {
        if (status.isNoGps()) return null
        return AppScope.launch {
            val picture = withContext(Dispatchers.IO) { load(status.latitude!!, status.longitude!!) } ?: return@launch
            views.setImageViewBitmap(R.id.map, picture)
            manager.updateAppWidget(appWidgetId, views)
        }
    }

    private fun load(latitude: Double, longitude: Double): Bitmap? {
        val address = String.format(
            Locale.US, "%s/styles/%s/static/%.6f,%.6f,%d/%dx%d.png",
            MAP_SERVER_URL, MAP_STYLE, longitude, latitude, ZOOM, WIDTH, HEIGHT
        )
        return try {
            val connection = URL(address).openConnection() as HttpURLConnection
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) return null
                connection.inputStream.use { BitmapFactory.decodeStream(it) }?.let { markCenter(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            null
        }
    }

    /** The unit's mark, a filled circle with a white ring, drawn on a copy of the map's middle. */
    private fun markCenter(map: Bitmap): Bitmap {
        val picture = map.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(picture)
        val x = picture.width / 2f
        val y = picture.height / 2f
        val radius = picture.width / 40f + 4f
        canvas.drawCircle(x, y, radius + 3f, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE })
        canvas.drawCircle(x, y, radius, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = MARK_COLOR })
        return picture
    }

    companion object {
        /** The map server whose styles map.MapReadyListener loads. */
        const val MAP_SERVER_URL = "https://maps.example"
        /** The light style: a widget has no activity whose night mode would pick the dark one. */
        const val MAP_STYLE = "map-light"
        const val ZOOM = 15
        const val WIDTH = 600
        const val HEIGHT = 300
        const val TIMEOUT_MS = 15_000
        val MARK_COLOR: Int = Color.rgb(0xE5, 0x39, 0x35)
    }
}
