/*
 * Fragment for the control profile that takes part in back-press handling. Back presses pop the
 * profile nav controller. When the fragment becomes visible, it launches navigateProfile on its
 * lifecycle scope and sets the action bar title to the current device name. The view model it
 * reads is scoped to the activity.
 */
package profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import ru.melritra.connect.R.id as IdResources
import ru.melritra.connect.R.layout as LayoutResources
import app.backpress.BackPressHandler
import kotlinx.coroutines.launch
import ru.melritra.common.viewModel.common.ApplicationViewModel

class ControlProfileFragment : Fragment(),
    BackPressHandler {

    override fun onBackPressed(): Boolean {
        // While detached, the press is reported as unhandled; once added, the result is whether
        // popBackStack removed an entry.
        return if (isAdded) {
            requireActivity().findNavController(IdResources.nav_profile_fragment).popBackStack()
        } else false
    }

    lateinit var appViewModel: ApplicationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is keyed on the activity, so every fragment of that activity gets the same
        // ApplicationViewModel instance.
        appViewModel = ViewModelProvider(requireActivity()).get(ApplicationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutResources.fragment_control_profile, container, false)
        return view
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isAdded) {
            if (isVisibleToUser) {
                // Because the coroutine is tied to the fragment lifecycle, navigation stops if
                // that lifecycle ends during navigateProfile's delay.
                lifecycleScope.launch {
                    navigateProfile()
                }
                // When no device is selected, the title is left as it was.
                appViewModel.currentDevice?.let {
                    (getActivity() as AppCompatActivity).supportActionBar?.title = it.name
                }
            }
        }
        super.setUserVisibleHint(isVisibleToUser)
    }
}
