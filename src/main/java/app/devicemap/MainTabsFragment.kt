package app.devicemap

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import back.BackPressHandler
import viewmodel.ViewModelLocator
import binding.MainTabsBinding
import app.pager.FragmentPagesAdapter
import ru.melritra.common.viewModel.common.ApplicationViewModel

/**
 * Two pages: history at index 0 and the maintenance book at index 1. Tab titles are set by index,
 * so the addFragment order must match.
 */
class MainTabsFragment : Fragment(), BackPressHandler {

    lateinit var fragmentBinding: MainTabsBinding
    lateinit var adapter: FragmentPagesAdapter
    val historyFragment = HistoryFragment2()
    val maintenanceFragment = MaintenanceBookFragment()

    override fun onBackPressed(): Boolean {
        // On page 1, back is always consumed. It goes back in the web history, or switches to page
        // 0 when there is none.
        return if (fragmentBinding.viewPager.currentItem == 0)
            historyFragment.onBackPressed()
        else if (fragmentBinding.viewPager.currentItem == 1) {
            val k = maintenanceFragment.onBackPressed()
            println(k)
			if(!k)
            	fragmentBinding.viewPager.setCurrentItem(0)
			true
        } else false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appViewModel = ViewModelLocator.obtain(requireActivity(), ApplicationViewModel::class.java) as ApplicationViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		fragmentBinding = MainTabsBinding.inflate(inflater)
        return fragmentBinding.root
    }

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		adapter = FragmentPagesAdapter(childFragmentManager)

		adapter.addFragment(historyFragment)
		adapter.addFragment(maintenanceFragment)

		fragmentBinding.viewPager.adapter = adapter
		// This rebuilds the tabs from the adapter, so titles must be set after it.
		fragmentBinding.tabs.setupWithViewPager(fragmentBinding.viewPager)
		fragmentBinding.tabs.getTabAt(0)?.text = "История"

		fragmentBinding.tabs.getTabAt(1)?.text = "Бортовой журнал"

	}
}
