package app.tariffs

import app.concurrent.DateUtils
import app.navigation.NavigationHelper
import app.support.DefaultNavOptions
import feature.profile.IdRes
import ru.melritra.feature.profile.models.OfferingData
import ru.melritra.feature.profile.ui.services.pandora_satellite.tariffs.TariffsFragment

/**
 * The fragment is used both for navigation and as the host activity for tariff dialogs.
 */
class TariffsCallback(val fragment: TariffsFragment) : TariffCallback {

  /**
   * Метод для подгрузки оферты
   */
  fun openOffer(tariffTitle: String) {
    // The tariff title travels to the offer screen inside the OfferingData bundle.
    val navController = DateUtils.findNavController(fragment)
    NavigationHelper.navigate(
        DefaultNavOptions,
        false,
        navController,
        IdRes.action_tariffsFragment_to_ofertaFragment,
        OfferingData(tariffTitle).toBundle()
    )
  }
}
