package tasks

import android.appwidget.AppWidgetManager
import android.widget.RemoteViews
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.connect.widget.ui.SingleMapWidget

/**
 * The map widget's slow part after it has drawn the status: finds the address of the unit's
 * position through the widget's GeocodeUseCase and shows it, as the other widgets do.
 */
suspend fun updateWidgetAsync(
    status: AlarmStatus,
    widget: SingleMapWidget,
    views: RemoteViews,
    textColor: Int,
    manager: AppWidgetManager,
    appWidgetId: Int
) = widget.appWidgetUpdater.updateGeo(status, widget.geoCodeUseCase, views, textColor, manager, appWidgetId)
