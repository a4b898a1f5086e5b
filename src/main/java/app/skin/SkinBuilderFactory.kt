/*
 * Picks the top-view picture set for a skin type. The eighteen types listed here get their own top
 * set. Any other type falls through to app.skins.SkinBuilderFactory, so those skins show their
 * side set in both places. Each call builds a new set bound to the given context.
 */
package app.skin

import android.content.Context
import app.carimages.VehicleIconProvider
import app.carimages.Zeekr001Drawables2
import app.carmodel.drawables.VehicleMarkerProvider
import app.car.icons.TeslaCarDrawables
import app.daldedex.icons.DaldedexSportTopIcons
import app.device.drawables.MotorbikeIconProvider
import app.dordadex.CarStatusDrawables
import app.drawables.LeafIconsTop
import app.tlc300.Tlc300IconProvider
import app.vehicle.icons2.M5TopIconSet
import app.vehicle.icons3.TopViewIcons
import app.vehicle.icons4.VehicleStatusIcons
import camper.ui.CamperIconProvider2
import car.icons.MazdaDrawableProvider2
import car.status.icons.CarStatusIconsTop
import ru.melritra.common.base.SkinTypes
import truck.icons.TopViewTruckIcons
import ui.vehicle.drawables.CarDiagramImages

/**
 * The top picture set of each skin (the skin page's second view, the history detail); skins with
 * a single set share it with app.skins.SkinBuilderFactory, which gives the side ones.
 */
object SkinBuilderFactory {
    /**
     * The else branch makes this when cover every SkinTypes value. For example, CAMPER, BOAT or
     * SEDAN reach the side factory and get the same class as the skin page's main view.
     */
    fun create(type: SkinTypes, context: Context): CarStatusDrawables = when (type) {
        SkinTypes.TESLAX -> TeslaCarDrawables(context)
        SkinTypes.LEAF -> LeafIconsTop(context)
        SkinTypes.MOTO -> MotorbikeIconProvider(context)
        SkinTypes.MOTO_SPORT -> DaldedexSportTopIcons(context)
        SkinTypes.MAZDA_CX5 -> MazdaDrawableProvider2(context)
        SkinTypes.MULTIVAN -> CamperIconProvider2(context)
        SkinTypes.TLC300 -> Tlc300IconProvider(context)
        SkinTypes.TRUCK -> TopViewTruckIcons(context)
        SkinTypes.VX -> VehicleStatusIcons(context)
        // TLX and LX use two different classes that are both named VehicleIconSet, so both are
        // written with their full package names.
        SkinTypes.TLX -> app.vehicle.diagram.VehicleIconSet(context)
        SkinTypes.LX -> app.vehicle.icons.VehicleIconSet(context)
        SkinTypes.M5 -> M5TopIconSet(context)
        SkinTypes.M7 -> TopViewIcons(context)
        SkinTypes.M9 -> VehicleMarkerProvider(context)
        SkinTypes.ZEEKR -> VehicleIconProvider(context)
        SkinTypes.ZEEKR001 -> Zeekr001Drawables2(context)
        SkinTypes.VW_ID4 -> CarDiagramImages(context)
        SkinTypes.ELECTRO -> CarStatusIconsTop(context)
        else -> app.skins.SkinBuilderFactory.create(type, context)
    }
}
