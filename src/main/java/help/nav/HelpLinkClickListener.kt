package help.nav

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation as NavFinder
import androidx.navigation.NavOptions.Builder as NavigationOptionsBuilder
import ru.melritra.connect.R.id as NavIds
import app.config.StringRes
import ru.melritra.feature.settings.ui.help.HelpFragment

/**
 * Открывает страницу справки из assets на экране веб-просмотра.
 */
class HelpLinkClickListener(val fragment: HelpFragment, val view: View, val pageIndex: Int) : View.OnClickListener {
    /**
     * The NavController is looked up from the view given to the constructor, not from the clicked
     * v, so that view must sit inside a navigation host or findNavController throws
     * IllegalStateException.
     */
    override fun onClick(v: View?) {
        // 0 opens the gsm_commands_path page, 1 the instruction_path page and 2 the
        // service_mode_path page; any other value, negative ones included, falls through to
        // token_disable_path, so an index of 7 opens that page as well.
        when (pageIndex) {
            0 -> {
                val bundle = Bundle()
                // getString resolves through the fragment's resources, so the fragment must still
                // be attached when the click arrives.
                bundle.putString("reference", "file:///android_asset/" + fragment.getString(StringRes.gsm_commands_path))
                val navController = NavFinder.findNavController(view)
                val options = NavigationOptionsBuilder()
                // With single-top off, a fresh copy of the web destination is pushed even when one
                // is already at the top of the back stack.
                options.setLaunchSingleTop(false)
                navController.navigate(NavIds.feature_web_nav_graph, bundle, options.build())
            }

            1 -> {
                val bundle = Bundle()
                bundle.putString("reference", "file:///android_asset/" + fragment.getString(StringRes.instruction_path))
                val navController = NavFinder.findNavController(view)
                val options = NavigationOptionsBuilder()
                options.setLaunchSingleTop(false)
                navController.navigate(NavIds.feature_web_nav_graph, bundle, options.build())
            }

            2 -> {
                val bundle = Bundle()
                bundle.putString("reference", "file:///android_asset/" + fragment.getString(StringRes.service_mode_path))
                val navController = NavFinder.findNavController(view)
                val options = NavigationOptionsBuilder()
                options.setLaunchSingleTop(false)
                navController.navigate(NavIds.feature_web_nav_graph, bundle, options.build())
            }

            else -> {
                val bundle = Bundle()
                bundle.putString("reference", "file:///android_asset/" + fragment.getString(StringRes.token_disable_path))
                val navController = NavFinder.findNavController(view)
                val options = NavigationOptionsBuilder()
                options.setLaunchSingleTop(false)
                navController.navigate(NavIds.feature_web_nav_graph, bundle, options.build())
            }
        }
    }
}
