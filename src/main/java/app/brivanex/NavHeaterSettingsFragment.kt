package app.brivanex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding2.HeaterSettingsBinding
import app.fragments.BaseFragment
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.viewModel.settings.nav.NavSettingsViewModel
import ru.melritra.feature.settings.ui.nav.brivanex.NavBrivanexSettingsFragment
import viewmodel.ViewModelLocator

/**
 * Edits the heater stop temperature and stop time. Changes go into the parent
 * NavBrivanexSettingsFragment's navSettings, not into the view model.
 */
class NavHeaterSettingsFragment : BaseFragment() {

    lateinit var binding: HeaterSettingsBinding

    lateinit var viewModel: NavSettingsViewModel
    var localDataSource: LocalDataSource? = null




    val stateObserver = NavSettingsStateHandler(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is shared with the settings screen two levels up
        viewModel = ViewModelLocator.get(
            requireParentFragment().requireParentFragment() , NavSettingsViewModel::class.java
        )
        viewModel.loadSettingsStateLiveData.addObserver(stateObserver)




        binding.apply {
            // The parent must be a NavBrivanexSettingsFragment, or the cast throws. If
            // navSettings is null, the edit is dropped.
            heaterStopTemp.onChanged =
                {
                    (requireParentFragment() as NavBrivanexSettingsFragment).navSettings?.heaterStopTempEnabled = binding.heaterStopTemp.enable
                    (requireParentFragment() as NavBrivanexSettingsFragment).navSettings?.heaterStopTemp = binding.heaterStopTemp.value.toInt()

                }




            // toInt() truncates toward zero, so a slider value of 12.9 is stored as 12.
            heaterStopTime.onChanged = {
                (requireParentFragment() as NavBrivanexSettingsFragment).navSettings?.heaterStopTime = binding.heaterStopTime.value.toInt()


            }




        }



    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created here because onViewCreated runs after this method and sets the
        // onChanged handlers.
        binding = HeaterSettingsBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the observer that onViewCreated added, so it is only registered while a view
        // exists.
        viewModel.loadSettingsStateLiveData.removeObserver(stateObserver)
    }
}
