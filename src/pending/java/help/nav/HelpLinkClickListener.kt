package help.nav

import android.os.Bundle
import android.view.View
import navigation.NavFinder
import navigation.NavigationOptionsBuilder
import app.config.NavIds
import app.config.StringRes
import ru.melritra.feature.settings.ui.help.HelpFragment

/**
 * Открывает страницу справки из assets на экране веб-просмотра.
 */
class HelpLinkClickListener(val fragment: HelpFragment, val view: View, val pageIndex: Int) : View.OnClickListener {
    /**
     * The controller is looked up from the view given at construction, not from v, so onClick
     * works even when v is null.
     */
    override fun onClick(v: View?) {
        // pageIndex 0 opens GSM commands, 1 the instruction and 2 service mode. Each branch builds
        // the same navigation and differs only in the string resource.
        when (pageIndex) {
            0 -> {
                val bundle = Bundle()
                bundle.putString("reference", "file:///android_asset/" + fragment.getString(StringRes.gsm_commands_path))
                val navController = NavFinder.find(view)
                val options = NavigationOptionsBuilder()
                // singleTop is set to false explicitly for every page.
                options.singleTop = false
                navController.navigate(NavIds.feature_web_nav_graph, options.build(), bundle)
            }

            1 -> {
                val bundle = Bundle()
                bundle.putString("reference", "file:///android_asset/" + fragment.getString(StringRes.instruction_path))
                val navController = NavFinder.find(view)
                val options = NavigationOptionsBuilder()
                options.singleTop = false
                navController.navigate(NavIds.feature_web_nav_graph, options.build(), bundle)
            }

            2 -> {
                val bundle = Bundle()
                bundle.putString("reference", "file:///android_asset/" + fragment.getString(StringRes.service_mode_path))
                val navController = NavFinder.find(view)
                val options = NavigationOptionsBuilder()
                options.singleTop = false
                navController.navigate(NavIds.feature_web_nav_graph, options.build(), bundle)
            }

            else -> {
                // Every other index, negative ones included, opens the token-disable page.
                val bundle = Bundle()
                bundle.putString("reference", "file:///android_asset/" + fragment.getString(StringRes.token_disable_path))
                val navController = NavFinder.find(view)
                val options = NavigationOptionsBuilder()
                options.singleTop = false
                navController.navigate(NavIds.feature_web_nav_graph, options.build(), bundle)
            }
        }
    }
}
