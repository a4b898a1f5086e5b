/*
 * Shows a settings screen with two pages in a tabbed pager above a heater panel that fades in and
 * out. Attach builds the page adapter, takes the settings view model from the parent fragment and
 * the application view model from the activity, and requests settings for the current device if
 * there is one. While the view exists, from onViewCreated to onDestroyView, the fragment observes
 * the load state and routes refresh, heater toggle, save and fade end to helper classes that
 * receive this fragment.
 */
package ru.melritra.feature.settings.ui.nav.brivanex

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseToolbarFragment
import app.config.StringRes
import app.pager.FragmentPagesAdapter
import app.ui.binding2.FragmentNavBrivanexSettingsBinding
import viewmodel.ViewModelLocator
import brivanex.ui.NavBrivanexAnimationListener
import brivanex.ui.NavBrivanexClickHandler
import brivanex.ui.NavBrivanexStateObserver
import ru.melritra.common.domain.entity.settings.NavSettings
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.settings.nav.NavSettingsViewModel
import app.brivanex.NavHeaterSettingsFragment
import app.brivanex.NavScheduleFragment
import autostartsettings.SettingsReloadRunnable

class NavBrivanexSettingsFragment : BaseToolbarFragment() {
    @JvmField
    var navSettings: NavSettings? = null
    lateinit var vm: NavSettingsViewModel
    lateinit var appViewModel: ApplicationViewModel
    lateinit var adapter: FragmentPagesAdapter
    lateinit var fragmentBinding: FragmentNavBrivanexSettingsBinding

    /**
     * One stable instance is needed because onDestroyView must remove the same object that
     * onViewCreated added; a new instance there would leave the old one registered.
     */
    @JvmField
    val loadSettingsObserver = NavBrivanexStateObserver(this)

    override fun getTitleRes(): Int = StringRes.settings_brivanex_label

    override fun isBackNavigation(): Boolean = false

    override fun isHomeAsUp(): Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        adapter = FragmentPagesAdapter(childFragmentManager)
        // The order of addFragment fixes the page indexes, which must match the two tab titles set
        // by index in onViewCreated.
        adapter.addFragment(NavScheduleFragment())
        adapter.addFragment(NavHeaterSettingsFragment())
        // requireParentFragment and requireActivity throw IllegalStateException if this fragment
        // has no parent fragment or activity.
        vm = ViewModelLocator.parentViewModel(requireParentFragment(), NavSettingsViewModel::class.java)
        appViewModel = ViewModelLocator.activityViewModel(requireActivity(), ApplicationViewModel::class.java)
        // With no current device, nothing is requested here.
        appViewModel.currentDevice?.let {
            vm.loadFromServer(it.id);
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = FragmentNavBrivanexSettingsBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        vm.loadSettingsStateLiveData.removeObserver(loadSettingsObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.loadSettingsStateLiveData.addObserver(loadSettingsObserver)
        // the second argument selects which action the shared listener runs
        fragmentBinding.swipeRefresh.setOnRefreshListener(SettingsReloadRunnable(this, 11));
        // A limit of 3 is above the two pages, so neither page is destroyed when switching tabs.
        fragmentBinding.viewPager.offscreenPageLimit = 3
        fragmentBinding.viewPager.adapter = adapter
        fragmentBinding.tabs.setupWithViewPager(fragmentBinding.viewPager)
        // Titles are set after setupWithViewPager, which rebuilds the tabs from the adapter and
        // would replace titles set earlier.
        fragmentBinding.tabs.getTabAt(0)?.setText(StringRes.schedule_autostart_label)
        fragmentBinding.tabs.getTabAt(1)?.setText(StringRes.stop_engine_label)
        // Starting fully transparent lets animateHeaterSettings(true) fade in from 0.
        fragmentBinding.heaterSettings.alpha = 0f
        fragmentBinding.heaterSettings.visibility = View.GONE
        fragmentBinding.heaterEnabled.setOnClickListener(NavBrivanexClickHandler(this, 0))
        fragmentBinding.saveButton.setOnClickListener(NavBrivanexClickHandler(this, 1))
    }

    /**
     * Animates only alpha, to 1 or 0 over 300 ms; visibility is not changed here, so the listener,
     * which receives the same flag, is the only place that can show or hide the view.
     */
    fun animateHeaterSettings(visible: Boolean) {
        fragmentBinding.heaterSettings.animate()
            .alpha(if (visible) 1f else 0f)
            .setDuration(300L)
            .setListener(NavBrivanexAnimationListener(this, visible))
    }
}
