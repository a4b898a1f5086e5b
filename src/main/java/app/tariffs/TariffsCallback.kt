/*
 * Tariff screen callback that navigates from the tariffs fragment to the offer screen and passes
 * the tariff title in a bundle.
 */
package app.tariffs

import app.concurrent.DateUtils
import app.concurrent.findNavController
import app.navigation.navigateWithOptions
import app.support.DefaultNavOptions
import ru.melritra.connect.R.id as IdRes
import ru.melritra.feature.profile.models.OfferingData
import ru.melritra.feature.profile.ui.services.pandora_satellite.tariffs.TariffsFragment

class TariffsCallback(val fragment: TariffsFragment) : TariffCallback {

  /**
   * Метод для подгрузки оферты
   */
  fun openOffer(tariffTitle: String) {
    val navController = DateUtils.findNavController(fragment)
    // The title travels as OfferingData turned into a bundle for the destination, with the default
    // navigation options.
    navigateWithOptions(
        DefaultNavOptions,
        false,
        navController,
        IdRes.action_tariffsFragment_to_ofertaFragment,
        OfferingData(tariffTitle).toBundle()
    )
  }
}
