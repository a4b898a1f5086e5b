/*
 * Hosts the settings screen and picks its layout and navigation graph by whether the current
 * device is withoutGsm. The activity-scoped ApplicationViewModel is fetched in onCreate, which
 * must run before onCreateView or setUserVisibleHint read it. Back presses pop the
 * nav_settings_fragment back stack. When the screen becomes visible, that graph is reset and the
 * action bar title is set.
 */
package app.boat.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import app.backpress.BackPressHandler
import ru.melritra.connect.R.id as IdResources
import ru.melritra.connect.R.layout as LayoutResources
import ru.melritra.connect.R.xml as NavGraphIds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melritra.common.viewModel.common.ApplicationViewModel

class BoatSettingsFragment : Fragment(),BackPressHandler {
    private lateinit var appViewModel : ApplicationViewModel
    
    override fun onBackPressed(): Boolean {
            // Returns true only when a destination was popped; a detached fragment or an empty
            // back stack reports false.
            return if(isAdded) requireActivity().findNavController(IdResources.nav_settings_fragment).popBackStack() else false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to requireActivity() shares one ApplicationViewModel instance with other
        // fragments of the same activity.
        appViewModel = ViewModelProvider(requireActivity())[ApplicationViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A null device or a null withoutGsm counts as false and picks the GSM layout.
        val bsed  =  appViewModel.currentDevice?.withoutGsm ==true
        val layout=   if(bsed) LayoutResources.fragment_bluetooth_control_settings  else LayoutResources.fragment_control_settings
        val v = inflater.inflate(layout, container, false)
        return v
    }

    

    
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // requireActivity() and the lifecycleScope work below need an attached fragment, so hints
        // that arrive before it is added only reach super.
        if (isAdded) {
            if (isVisibleToUser) {

                // After a short delay, reset the settings graph unless it is already at its start destination
                lifecycleScope.launch {
                    delay(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
                    val navController = requireActivity().findNavController(IdResources.nav_settings_fragment)
                    val currentDest = navController.currentDestination
                    // A null current destination counts as not at start, so the graph is rebuilt.
                    val alreadyAtStart =  currentDest != null && navController.graph.startDestinationId == currentDest.id
                    if (!alreadyAtStart) {
                        val navController = requireActivity().findNavController(IdResources.nav_settings_fragment)
                        val bsed  =  appViewModel.currentDevice?.withoutGsm ==true
                        val nav = if (bsed) NavGraphIds.feature_settings_bluetooth_nav_graph  else NavGraphIds.feature_settings_nav_graph
                        // setGraph with null arguments swaps in a freshly inflated graph, which
                        // returns the controller to its start destination.
                        navController.setGraph(navController.navInflater.inflate(nav),null)
                    }
                }
                // The title is set right away, before the delayed reset runs.
                val device = appViewModel.currentDevice
                if(device!=null) {
                    (activity as AppCompatActivity).supportActionBar?.title = device.name
                }

            }

        }
        super.setUserVisibleHint(isVisibleToUser)
    }
}
