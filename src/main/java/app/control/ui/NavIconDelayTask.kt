/*
 * Suspends for 500 ms, then shows the nav_on_map drawable at navTarget through the fragment's map
 * fragment, if that fragment exists.
 */
package app.control.ui

import ru.melritra.connect.R.drawable as DrawableResources
import app.map.GeoPoint
import kotlinx.coroutines.delay

class NavIconDelayTask(
    private val fragment: ControlFragment2,
    private val navTarget: GeoPoint
) {

    suspend fun run() {
        delay(500)
        // requireContext throws if the fragment is detached by the time the delay ends.
        fragment.mapFragment?.showMarker(
            1,
            fragment.requireContext().getDrawable(DrawableResources.nav_on_map),
            navTarget,
            false,
            0,
            false
        )
    }

}
