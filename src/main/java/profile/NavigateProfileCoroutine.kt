/*
 * Resets the profile navigation graph after a short delay, unless it already shows its start
 * destination. Setting a freshly inflated graph rebuilds the back stack from its start, so any
 * deeper profile screens are dropped.
 */
package profile

import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import ru.melritra.connect.R.id as IdResources
import ru.melritra.connect.R.xml as NavigationRes
import kotlinx.coroutines.delay

suspend fun Fragment.navigateProfile() {
    val duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    // Suspends for the platform short animation time before touching navigation; if the caller's
    // scope is cancelled, the function ends here.
    delay(duration)
    val navController = requireActivity().findNavController(IdResources.nav_profile_fragment)
    val currentDestination = navController.currentDestination
    // The profile graph is reset unless it already shows its start destination
    val isProfileGraph = currentDestination != null && navController.graph.startDestinationId == currentDestination.id
    if (!isProfileGraph) {
        val profileNavController = requireActivity().findNavController(IdResources.nav_profile_fragment)
        val profileGraph = profileNavController.navInflater.inflate(NavigationRes.feature_profile_nav_graph)
        // With null start arguments, setGraph replaces the current graph and navigates to its
        // start destination.
        profileNavController.setGraph(profileGraph, null)
    }
}
