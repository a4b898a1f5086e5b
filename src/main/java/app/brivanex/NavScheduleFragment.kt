/*
 * Shows the schedule screen: seven day rows and a daily row, each given its own binder as
 * onChanged listener, plus a ScheduleStateObserver on the shared view model's
 * loadSettingsStateLiveData. The binding is inflated in onCreateView and used in onViewCreated.
 * The observer is added in onViewCreated and taken off in onDestroyView, so it lives only as long
 * as the view.
 */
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

    lateinit var fragmentBinding: BrivanexBinding

    lateinit var viewModel: NavSettingsViewModel
    /**
     * Kept in a field so that the very instance given to addObserver can later be given to
     * removeObserver.
     */
    val stateObserver =   ScheduleStateObserver(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is shared with the settings screen two levels up
        viewModel = ViewModelLocator.get(
            requireParentFragment().requireParentFragment() , NavSettingsViewModel::class.java
        )
        viewModel.loadSettingsStateLiveData.addObserver(stateObserver)


        // Each row gets a separate binder built from this fragment. The listeners are set only
        // after the observer is registered.
        fragmentBinding.day1.onChanged = FirstDayScheduleBinder(this)
        fragmentBinding.day2.onChanged = SecondDayScheduleBinder(this)
        fragmentBinding.day3.onChanged = ThirdDayScheduleBinder(this)
        fragmentBinding.day4.onChanged = ScheduleDay4Binder(this)
        fragmentBinding.day5.onChanged = ScheduleDay5Binder(this)
        fragmentBinding.day6.onChanged = ScheduleDay6Binder(this)
        fragmentBinding.day7.onChanged = ScheduleDay7Binder(this)
        fragmentBinding.daily.onChanged = DailyTimeBinder(this)




    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragmentBinding is created here because onViewCreated runs after this method and sets
        // listeners on the day rows.
        fragmentBinding = BrivanexBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // viewModel is lateinit and is set in onViewCreated, which must have run before this for
        // the same view.
        viewModel.loadSettingsStateLiveData.removeObserver(stateObserver)
    }
}
