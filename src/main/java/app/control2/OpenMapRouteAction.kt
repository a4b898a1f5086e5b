/*
 * Opens an external route to the device's last known point, choosing the app by the map type in
 * the view model; without a point it does nothing.
 */
package app.control2

import android.content.Intent
import android.net.Uri
import ru.melritra.common.base.MapType

class OpenMapRouteAction(
    private val owner: DeviceControlFragment
) : Function1<Boolean, Unit> {
    override fun invoke(hidden: Boolean) {
        val point = owner.lastPoint ?: return
        val packageManager = owner.requireActivity().packageManager
        if (owner.appViewModel.mapType == MapType.Google) {
            // For a point at 55.75, 37.61 this gives geo:55.75,37.61?q=55.75,37.61; if no activity
            // in the targeted package resolves, nothing starts and the method still returns.
            val uri = Uri.parse("geo:${point.latitude},${point.longitude}?q=${point.latitude},${point.longitude}")
            val mapIntent = Intent(Intent.ACTION_VIEW, uri)
            mapIntent.setPackage("com.google.android.apps.maps")
            if (packageManager.queryIntentActivities(mapIntent, 0).isNotEmpty()) {
                owner.startActivity(mapIntent)
            }
            return
        }

        var intentMap = Intent("ru.yandex.yandexnavi.action.BUILD_ROUTE_ON_MAP")
        intentMap.setPackage("ru.yandex.yandexnavi")
        // When the navigator package cannot handle the route action, a store page intent is
        // started instead, without route extras.
        if (packageManager.queryIntentActivities(intentMap, 0).isEmpty()) {
            intentMap = Intent(Intent.ACTION_VIEW)
            intentMap.data = Uri.parse("market://details?id=ru.yandex.yandexnavi")
        } else {
            intentMap.putExtra("lat_to", point.latitude)
            intentMap.putExtra("lon_to", point.longitude)
        }
        owner.startActivity(intentMap)
    }
}
