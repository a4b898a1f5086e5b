/*
 * Checks two camper icon providers. app.icons.CamperIconProvider builds its layer list from the
 * doors, trunk and hood, and both it and camper.ui.CamperIconProvider choose status icons from
 * their own picture sets for the same event. Drawables are identified by the resource entry name
 * Robolectric recorded when loading them.
 */
package app.icons

import android.app.Application
import android.graphics.drawable.Drawable
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.domain.entity.updates.AlarmStatusState

/** The camper sets read their layers through the getX() call forms; the set's own pictures come back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CamperIconProviderTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * This works only for drawables created from a resource id.
     */
    private fun name(d: Drawable?) = context.resources.getResourceEntryName(shadowOf(d).createdFromResId)

    @Test
    fun layersFollowTheDoorsHoodAndTrunk() {
        val skin = CamperIconProvider(context)
        val closed = skin.buildIconList(AlarmStatus(deviceState = AlarmStatusState()), null, "#1E88E5", false).map(::name)
        // In the closed state the front-left door layer comes first and the body second.
        assertEquals(listOf("camp_front_left_closed", "camp_body"), closed.take(2))
        assertTrue("camp_trunk_closed" in closed)
        // With the hood closed there is no hood layer at all; it appears only once hood is true.
        assertTrue("camp_hood" !in closed)

        val open = skin.buildIconList(
            AlarmStatus(deviceState = AlarmStatusState(doorFrontLeft = true, trunk = true, hood = true)), null, "#1E88E5", false
        ).map(::name)
        assertTrue("camp_front_left_opened" in open)
        assertTrue("camp_trunk_opened" in open)
        assertTrue("camp_hood" in open)
    }

    @Test
    fun sensorEventsShowTheSetsOwnIcons() {
        val icon = ImageView(context)
        // The event pair 3/5 is expected to give the provider's shock sensor main-zone picture.
        CamperIconProvider(context).applyStatusIcon(icon, AlarmStatus(), DeviceEvent(eventId1 = 3, eventId2 = 5))
        assertEquals("camp_shosk_sensor_main_zone", name(icon.drawable))
        // The same event on the same ImageView gives a multivan-prefixed picture from the other
        // provider, replacing the first one.
        camper.ui.CamperIconProvider(context).applyStatusIcon(icon, AlarmStatus(), DeviceEvent(eventId1 = 3, eventId2 = 5))
        assertEquals("multivan_shosk_sensor_main_zone", name(icon.drawable))
    }
}
