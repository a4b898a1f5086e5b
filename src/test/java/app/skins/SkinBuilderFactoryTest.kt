/*
 * Checks every SkinTypes value against both the side-view factory and the app.skin top-view
 * factory. For each type, the closed-state layers must come from that vehicle's picture set,
 * judged by the resource-name prefix. Types in singleSet must get the same builder class from both
 * factories. Every other type must get side layers without any "top" picture and top layers with
 * at least one.
 */
package app.skins

import android.graphics.drawable.Drawable
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.base.SkinTypes.*
import ru.melritra.common.domain.entity.updates.AlarmStatus

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SkinBuilderFactoryTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun names(layers: List<Drawable?>) =
        layers.map { context.resources.getResourceEntryName(shadowOf(it).createdFromResId) }

    @Test
    fun eachSkinTypeGetsTheSideAndTopPicturesOfItsVehicle() {
        val prefix = mapOf(TESLAX to "teslax", LEAF to "leaf", MOTO to "daldedex", MOTO_SPORT to "motobikesport",
            MAZDA_CX5 to "mazda", MULTIVAN to "multivan", TLC300 to "tlc300", TRUCK to "truck", VX to "vx", TLX to "tlx",
            LX to "lx", M5 to "m5", M7 to "m7", M9 to "m9", ZEEKR to "zeekr", ZEEKR001 to "zeekr001", VW_ID4 to "vwid4",
            ELECTRO to "electro", CAMPER to "camp", SUV_2D to "suv2d", BOAT to "boat", CROSSOVER to "cross")
        // SEDAN_2D, SEDAN, EMGRAND and NOSKIN have no entry in the prefix map, so their pictures
        // are expected under sedan2d.
        val singleSet = setOf(CAMPER, SUV_2D, BOAT, CROSSOVER, SEDAN_2D, SEDAN, EMGRAND, NOSKIN)
        val closed = AlarmStatus()
        for (type in SkinTypes.values()) {
            val side = SkinBuilderFactory.create(type, context)
            val top = app.skin.SkinBuilderFactory.create(type, context)
            val sideNames = names(side.collectIcons(closed, null, "#FFFFFF", false))
            val topNames = names(top.buildIconList(closed, null, "#FFFFFF", false))
            val p = prefix[type] ?: "sedan2d"
            // The prefix is checked together with its underscore, so for ZEEKR a name starting
            // "zeekr001_" fails while "zeekr_" passes. The side list must also be non-empty.
            assertTrue("$type $sideNames $topNames", sideNames.isNotEmpty() && (sideNames + topNames).all { it.startsWith(p + "_") })
            // One shared class is expected to serve both the side and the top view for these
            // types.
            if (type in singleSet) assertEquals(type.name, side.javaClass, top.javaClass)
            else assertTrue("$type $sideNames $topNames", sideNames.none { "top" in it } && topNames.any { "top" in it })
        }
    }
}
