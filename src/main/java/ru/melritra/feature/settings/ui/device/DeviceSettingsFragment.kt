/*
 * Shows device settings for the currently selected device, loaded from the server through a
 * SettingsViewModel scoped to the parent fragment, so sibling fragments under that parent share
 * one instance. onViewCreated resolves that view model and the activity-scoped
 * ApplicationViewModel and registers the renderer. onResume asks for a fresh server load every
 * time the fragment resumes, and the renderer shows the results. onResume uses both lateinit view
 * models, and it depends on onViewCreated running earlier in the fragment lifecycle.
 */
package ru.melritra.feature.settings.ui.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseToolbarFragment
import app.settings.ui.DeviceSettingsClickListener
import app.settings.ui.DeviceSettingsRenderer
import app.dispatch.SwitchingCallback
import app.ui.binding2.DeviceSettingsBinding
import viewmodel.ViewModelLocator
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.settings.alarm.SettingsViewModel
import ru.melritra.connect.R.string as StringResources
import ru.melritra.common.viewModel.common.getCurrentDevice

class DeviceSettingsFragment : BaseToolbarFragment() {

    /**
     * Kept as a field so the instance added in onViewCreated is the one removed later.
     */
    val loadSettingsObserver = DeviceSettingsRenderer(this)

    lateinit var settingsViewModel: SettingsViewModel
    lateinit var appViewModel: ApplicationViewModel

    lateinit var fragmentBinding: DeviceSettingsBinding

    override fun isBackNavigation(): Boolean = false

    override fun isHomeAsUp(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = DeviceSettingsBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        // The renderer is detached before the superclass tears down the view, so it doesn't render
        // into a view that is being destroyed.
        settingsViewModel.loadSettingsStateLiveData.removeObserver(loadSettingsObserver)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        settingsViewModel.loadSettingsStateLiveData.removeObserver(loadSettingsObserver)
    }

    override fun onResume() {
        super.onResume()

        // The load runs on every resume, so coming back from a sub-screen reloads the settings. If
        // getCurrentDevice returns null, no load starts and the screen keeps what was last
        // rendered.
        appViewModel.getCurrentDevice()?.let { settingsViewModel.loadFromServer(it.id) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appViewModel = ViewModelLocator.activityScoped(requireActivity(), ApplicationViewModel::class.java)
        // requireParentFragment throws IllegalStateException when this fragment is hosted directly
        // by an activity, so this screen must be nested in a parent fragment.
        settingsViewModel = ViewModelLocator.parentScoped(requireParentFragment(), SettingsViewModel::class.java)
        settingsViewModel.loadSettingsStateLiveData.addObserver(loadSettingsObserver)

        // The listeners are numbered 0 to 4 in row order, starting at data transfer. Sensors,
        // brivanex and engine therefore carry numbers one higher than on the Bluetooth screen.
        fragmentBinding.dataTransferSettings.setOnClickListener(
            DeviceSettingsClickListener(
                this,
                0
            )
        )

        fragmentBinding.sensorsSettings.setOnClickListener(
            DeviceSettingsClickListener(
                this,
                1
            )
        )

        fragmentBinding.brivanexSettings.setOnClickListener(
            DeviceSettingsClickListener(
                this,
                2
            )
        )

        fragmentBinding.engineSettings.setOnClickListener(
            DeviceSettingsClickListener(
                this,
                3
            )
        )

        // View binding makes this field nullable because the row is missing from some layout
        // variants; when it is absent, no listener is set.
        fragmentBinding.notificationSettings?.setOnClickListener(
            DeviceSettingsClickListener(
                this,
                4
            )
        )

        fragmentBinding.swipeRefresh.setOnRefreshListener(SwitchingCallback(this, 28))
    }

    override fun getTitleRes(): Int = StringResources.device_settings_title
}
