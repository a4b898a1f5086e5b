/*
 * Checks that the maintenance book screen loads a portal URL built from the stored access token
 * and the current device. Both are written through the Kodein graph before the fragment is
 * attached, because the URL's query carries them. commitNow attaches the fragment synchronously,
 * so its web view has already been given the URL when the assertion runs.
 */
package app.devicemap

import android.app.Application
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.di.KodeinInjector
import ru.melritra.common.domain.entity.device.AlarmDevice
import ru.melritra.common.domain.storage.AppStorage

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaintenanceBookFragmentTest {

    @Test
    fun thePortalOpensForTheDeviceWithTheUsersToken() {
        KodeinInjector.init(RuntimeEnvironment.getApplication())
        // The token t-42 reappears as the token parameter of the expected URL.
        KodeinInjector.direct().instance<LocalDataSource>().setSecureStringValue("ACCESS_TOKEN_KEY", "t-42")
        // Id 7 becomes deviceId=7 in the query.
        KodeinInjector.direct().instance<AppStorage>().currentDevice = AlarmDevice(7, "Car")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = MaintenanceBookFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        // Robolectric's shadow web view records the last URL it was asked to load.
        assertEquals(
            "https://vehicle-portal.example/mobile/maintenance-book?theme=light&token=t-42&deviceId=7&mileageType=track&isElectroCar=false",
            shadowOf(page.fragmentBinding.webView).lastLoadedUrl
        )
    }
}
