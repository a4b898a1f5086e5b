/*
 * Checks the Leaf side skin in three ways: its layered car picture follows the door state, its
 * status icon is chosen from an event's id pair, and AlarmBitmapLoader draws the stacked layers
 * into a view at the requested width. Each drawable is identified by the resource entry name it
 * was created from, read through Robolectric's shadow.
 */
package app.dordadex

import android.app.Application
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.drawables.LeafIconsSide
import kotlinx.coroutines.runBlocking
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CarStatusDrawablesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val skin = LeafIconsSide(context)

    /**
     * This works only for drawables loaded from a resource, because createdFromResId is the id
     * Robolectric recorded when loading it.
     */
    private fun name(d: Drawable?) = context.resources.getResourceEntryName(shadowOf(d).createdFromResId)
    /**
     * Every call uses the same colour string and the same null and false arguments, so only the
     * alarm state varies between calls.
     */
    private fun layers(state: AlarmStatusState) = skin.collectIcons(AlarmStatus(deviceState = state), null, "#1E88E5", false).map(::name)

    @Test
    fun doorLayerAndStatusIconFollowTheStateGiven() {
        assertTrue("leaf_front_left_door_closed" in layers(AlarmStatusState()))
        assertTrue("leaf_front_left_door_opened" in layers(AlarmStatusState(doorFrontLeft = true)))

        // The view starts GONE, so the visibility assertion proves that applyStatusIcon shows it.
        val icon = ImageView(context).apply { visibility = View.GONE }
        // The event pair 3/12 is expected to show the front-left door alarm picture.
        skin.applyStatusIcon(icon, AlarmStatus(), DeviceEvent(eventId1 = 3, eventId2 = 12))
        assertEquals("leaf_front_left_door_alarmed", name(icon.drawable))
        assertEquals(View.VISIBLE, icon.visibility)
        // 3/5 is the shock sensor's main zone, as in every skin
        skin.applyStatusIcon(icon, AlarmStatus(), DeviceEvent(eventId1 = 3, eventId2 = 5))
        assertEquals("leaf_shosk_sensor_main_zone", name(icon.drawable))
    }

    @Test
    fun loaderPutsTheStackedPictureOnTheView() {
        val view = ImageView(context)
        // runBlocking waits for the suspending build to finish before the view's drawable is read.
        runBlocking { AlarmBitmapLoader(view, skin, AlarmStatus(), null, "#1E88E5", 64).build() }
        val bitmap = (view.drawable as BitmapDrawable).bitmap
        // The last constructor argument, 64, is expected to become the bitmap's width.
        assertEquals(64, bitmap.width)
    }
}
