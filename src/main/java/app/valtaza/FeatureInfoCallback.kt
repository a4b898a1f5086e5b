package app.valtaza

import app.navigation.navigateWithOptions
import app.support.DefaultNavOptions
import androidx.navigation.fragment.findNavController
import ru.melritra.connect.R.id as IdRes
import ru.melritra.feature.profile.models.OfferingData
import ru.melritra.feature.profile.ui.services.pandora_nav_08.Nav08TariffsFragment

/**
 * The NAV tariffs screen as the list's callback: it hosts the features' info sheets and opens the
 * offer of the picked tariff.
 */
class FeatureInfoCallback(val fragment: Nav08TariffsFragment) : ValtaZaCallback {

    /** The tariff's title goes to the offer screen inside the application's OfferingData. */
    fun openOffer(tariffTitle: String) {
        navigateWithOptions(
            DefaultNavOptions,
            false,
            fragment.findNavController(),
            IdRes.action_tariffsFragment_to_ofertaFragment,
            OfferingData(tariffTitle).toBundle()
        )
    }
}
