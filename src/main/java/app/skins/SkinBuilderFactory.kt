/*
 * Picks the side-view picture set for a skin type. It is also the fallback for the top-view
 * factory, so its result is the top set for every type that factory does not list. The when has no
 * else and lists each type, so adding a SkinTypes value stops it compiling until that value is
 * mapped.
 */
package app.skins

import android.content.Context
import app.alarm.icons.CrossIconProvider
import app.boat.icons.BoatIconProvider
import app.car.icons.TeslaDrawableProvider
import app.carimages.Zeekr001Drawables
import app.carimages.ZeekrDrawables
import app.carmodel.drawables.CarIconProvider
import app.daldedex.icons.DaldedexSportIcons
import app.device.drawables.DaldedexDeviceDrawables
import app.device.icons.VehicleEventIcons
import app.dordadex.CarStatusDrawables
import app.drawables.LeafIconsSide
import app.icons.CamperIconProvider
import app.vehicle.diagram.VehicleDiagramDrawables
import app.vehicle.icons.CarIconDrawables
import app.vehicle.icons2.M5BasicIconSet
import app.vehicle.icons3.SideViewIcons
import app.vehicle.icons4.CarDiagramIconProvider
import car.icons.MazdaDrawableProvider
import car.status.icons.CarStatusIconsSide
import sedan.icons.SedanIconProvider
import truck.icons.SideViewTruckIcons
import ru.melritra.common.base.SkinTypes
import ui.vehicle.drawables.VehicleDrawableProvider

/**
 * The side picture set of each skin (the skin page's main view); app.skin.SkinBuilderFactory gives
 * the top ones. Skins with one set use it for both; SEDAN, EMGRAND and NOSKIN, which have none of
 * their own, take the sedan set.
 */
object SkinBuilderFactory {
    /**
     * Builds a fresh set on each call; nothing is cached here.
     */
    fun create(type: SkinTypes, context: Context): CarStatusDrawables = when (type) {
        SkinTypes.TESLAX -> TeslaDrawableProvider(context)
        SkinTypes.LEAF -> LeafIconsSide(context)
        SkinTypes.MOTO -> DaldedexDeviceDrawables(context)
        SkinTypes.MOTO_SPORT -> DaldedexSportIcons(context)
        SkinTypes.MAZDA_CX5 -> MazdaDrawableProvider(context)
        // MULTIVAN uses camper.ui.CamperIconProvider, not the imported app.icons one that CAMPER
        // gets; the full name keeps the two apart.
        SkinTypes.MULTIVAN -> camper.ui.CamperIconProvider(context)
        // Written in full because tlc300.CarStatusDrawables has the same simple name as the
        // imported return type.
        SkinTypes.TLC300 -> tlc300.CarStatusDrawables(context)
        SkinTypes.TRUCK -> SideViewTruckIcons(context)
        SkinTypes.VX -> CarDiagramIconProvider(context)
        SkinTypes.TLX -> VehicleDiagramDrawables(context)
        SkinTypes.LX -> CarIconDrawables(context)
        SkinTypes.M5 -> M5BasicIconSet(context)
        SkinTypes.M7 -> SideViewIcons(context)
        SkinTypes.M9 -> CarIconProvider(context)
        SkinTypes.ZEEKR -> ZeekrDrawables(context)
        SkinTypes.ZEEKR001 -> Zeekr001Drawables(context)
        SkinTypes.VW_ID4 -> VehicleDrawableProvider(context)
        SkinTypes.ELECTRO -> CarStatusIconsSide(context)
        SkinTypes.CAMPER -> CamperIconProvider(context)
        SkinTypes.SUV_2D -> VehicleEventIcons(context)
        SkinTypes.BOAT -> BoatIconProvider(context)
        SkinTypes.CROSSOVER -> CrossIconProvider(context)
        // Four types share the sedan set. For example, NOSKIN gets SedanIconProvider here and,
        // because the top-view factory does not list it, the same set for its top view.
        SkinTypes.SEDAN_2D, SkinTypes.SEDAN, SkinTypes.EMGRAND, SkinTypes.NOSKIN -> SedanIconProvider(context)
    }
}
