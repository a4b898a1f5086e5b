/*
 * Checks how the map host fragment picks its map implementation from the map type on the
 * activity's ApplicationViewModel and from its arguments. showMap initialises Kodein and sets a
 * current device. It then builds an activity, sets the map type, attaches the host with commitNow
 * and drains the main looper. One test places a bitmap marker on the Baidu map, and the other
 * turns Google off through the arguments.
 */
package app.map

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.map.fallback.DefaultMapFragment
import com.baidu.mapapi.map.MarkerOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melritra.connect.R
import ru.melritra.common.base.MapType
import ru.melritra.common.di.KodeinInjector
import ru.melritra.common.domain.entity.device.AlarmDevice
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.viewModel.common.ApplicationViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapFragmentTest {

    private fun showMap(mapType: MapType, arguments: Bundle? = null): MapFragment {
        KodeinInjector.init(RuntimeEnvironment.getApplication())
        KodeinInjector.direct().instance<AppStorage>().currentDevice = AlarmDevice(1, "Car")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The map type is set before the host is attached, so it is already in place when the host
        // builds its map.
        ViewModelProvider(activity)[ApplicationViewModel::class.java].mapType = mapType
        val host = MapFragment().apply { this.arguments = arguments }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // Draining the main looper runs any work posted while the fragment was being attached.
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    @Test
    fun theDeviceMapTypePicksTheProviderAndAMarkerKeepsItsOwnIcon() {
        val host = showMap(MapType.Baidu)

        val baidu = host.mapImpl as ui.map.MapFragment
        val icon = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // The marker gets id 2 and a drawable wrapping the 4x4 bitmap, and the test later looks it
        // up by that id.
        host.showMarker(2, BitmapDrawable(host.resources, icon), GeoPoint(55.75, 37.61), true, 0, true)

        // The Baidu map keeps markers by id, and their options are cast to Baidu's MarkerOptions.
        val options = baidu.markers.getValue(2).options as MarkerOptions
        assertNotNull(options.icon!!.bitmap)
        // A present bitmap with resourceId 0 means the icon was built from the bitmap and not from
        // a resource.
        assertEquals(0, options.icon!!.resourceId)
    }

    @Test
    fun aGoogleMapTurnedOffByRemoteConfigFallsBackToTheDefaultMapWithoutCentering() {
        // The isGoogleMapEnabled argument set to false is what triggers the fallback even though
        // the map type is Google.
        val host = showMap(MapType.Google, Bundle().apply { putBoolean("isGoogleMapEnabled", false) })

        assertSame(DefaultMapFragment::class.java, host.mapImpl!!.javaClass)
        // The fallback map is expected to hide the centre-on-me button.
        assertEquals(View.GONE, host.requireView().findViewById<View>(R.id.centerOnMe).visibility)
    }
}
