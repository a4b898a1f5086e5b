package app.brivanex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding2.BrivanexBinding
import app.fragments.BaseFragment
import ru.melritra.common.viewModel.settings.nav.NavSettingsViewModel
import viewmodel.ViewModelLocator

class NavScheduleFragment : BaseFragment() {

    lateinit var binding: BrivanexBinding

    lateinit var viewModel: NavSettingsViewModel
    val stateObserver =   ScheduleStateObserver(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is shared with the settings screen two levels up
        viewModel = ViewModelLocator.get(
            requireParentFragment().requireParentFragment() , NavSettingsViewModel::class.java
        )
        viewModel.loadSettingsStateLiveData.addObserver(stateObserver)


        // Each day row and the daily row gets its own binder, and every binder holds this
        // fragment.
        binding.day1.onChanged = FirstDayScheduleBinder(this)
        binding.day2.onChanged = SecondDayScheduleBinder(this)
        binding.day3.onChanged = ThirdDayScheduleBinder(this)
        binding.day4.onChanged = ScheduleDay4Binder(this)
        binding.day5.onChanged = ScheduleDay5Binder(this)
        binding.day6.onChanged = ScheduleDay6Binder(this)
        binding.day7.onChanged = ScheduleDay7Binder(this)
        binding.daily.onChanged = DailyTimeBinder(this)




    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created here because onViewCreated runs after this method and sets
        // listeners on the day rows.
        binding = BrivanexBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the observer that onViewCreated added, so it is only registered while a view
        // exists.
        viewModel.loadSettingsStateLiveData.removeObserver(stateObserver)
    }
}
