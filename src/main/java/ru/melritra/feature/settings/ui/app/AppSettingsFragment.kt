/*
 * Shows the app settings screen as tabs, with the pages chosen by the current device. onAttach
 * builds the pager adapter with the main settings page, then the display page unless the device is
 * a navigation device that is not Nav12, then the notifications page. onViewCreated binds the
 * pager to the tabs and sets their titles. Both methods use the same device test, and it must stay
 * identical in both, or a tab gets the wrong title.
 */
package ru.melritra.feature.settings.ui.app

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseToolbarFragment
import app.pager.FragmentPagesAdapter
import app.config.StringRes
import app.ui.binding2.AppSettingsBinding
import viewmodel.ViewModelLocator
import ru.melritra.common.viewModel.common.ApplicationViewModel
import settings.DisplaySettingsFragment
import settings.NotificationSettingsFragment
import settings.SettingsFragment2
import ru.melritra.connect.R.string as StringResources

class AppSettingsFragment : BaseToolbarFragment() {

    lateinit var appViewModel: ApplicationViewModel
    lateinit var adapter: FragmentPagesAdapter
    lateinit var fragmentBinding: AppSettingsBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appViewModel = ViewModelLocator.getFromActivity(requireActivity(), ApplicationViewModel::class.java)
        adapter = FragmentPagesAdapter(childFragmentManager)
        adapter.addFragment(SettingsFragment2())

        // Navigation devices other than Nav12 have no control settings page
        if (appViewModel.currentDevice?.isNav != true || appViewModel.currentDevice?.isNav12 != false) {
            // With no current device both checks compare null, so the display page is still added;
            // it is skipped only when isNav is true and isNav12 is false.
            adapter.addFragment(DisplaySettingsFragment())
        }

        adapter.addFragment(NotificationSettingsFragment())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = AppSettingsBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter holds at most three pages, so no page is more than two away from another; a
        // limit of 3 keeps every page alive while switching tabs.
        fragmentBinding.viewPager.offscreenPageLimit = 3
        fragmentBinding.viewPager.adapter = adapter
        fragmentBinding.tabs.setupWithViewPager(fragmentBinding.viewPager)
        // Titles are set after setupWithViewPager because that call rebuilds the tabs from the
        // adapter; index 0 is always the main settings page.
        fragmentBinding.tabs.getTabAt(0)?.setText(StringRes.app_main_settings)
        if (appViewModel.currentDevice?.isNav != true || appViewModel.currentDevice?.isNav12 != false) {
            fragmentBinding.tabs.getTabAt(1)?.setText(StringRes.app_control_settings)
            fragmentBinding.tabs.getTabAt(2)?.setText(StringRes.app_notifications_settings)
        } else {
            // Only two pages exist here, for example on a navigation device that is not Nav12, so
            // the notifications page sits at index 1.
            fragmentBinding.tabs.getTabAt(1)?.setText(StringRes.app_notifications_settings)
        }
    }

    override fun getTitleRes(): Int =
        StringResources.app_settings_title

    override fun isBackNavigation(): Boolean {
        return false
    }

    override fun isHomeAsUp(): Boolean {
        return true
    }
}
