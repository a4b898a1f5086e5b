/*
 * Shows the profile screen. It binds view models from three owners, loads profile data and the
 * paid bundle groups for the current device, and routes clicks on nine controls through
 * ProfileClickListener, each with its own numeric code. The two observer fields are attached to
 * the view model's live data in onViewCreated and detached in onDestroyView, so each view lifetime
 * adds and removes the same pair. onCreate must run before onViewCreated because it sets the view
 * models that onViewCreated reads. Eight panels are shown only on a large screen in a build with
 * BuildConfig.IS_EXTENDED_PROFILE set.
 */
package ru.melritra.feature.profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.base.BaseToolbarFragment
import app.profile.callbacks.BundlesStateObserver
import app.profile.callbacks.ProfileClickListener
import app.profile.callbacks.LogoutConfirmListener as ProfileRefreshListener
import app.profile.callbacks.ProfileStateObserver
import feature.profile.BuildConfig
import app.ui.binding.ProfileBinding
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusUseCase
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.login.LoginViewModel
import ru.melritra.common.viewModel.profile.ProfileViewModel
import ru.melritra.common.viewModel.updates.UpdatesViewModel
import app.concurrent.DateUtils
import app.concurrent.isLargeScreen
import ru.melritra.common.domain.entity.bundles.PaidBundleGroup
import ru.melritra.common.viewModel.common.getCurrentDevice

class ProfileFragment : BaseToolbarFragment() {

    lateinit var appStorage: AppStorage
    lateinit var profileViewModel: ProfileViewModel
    lateinit var loginViewModel: LoginViewModel
    lateinit var appViewModel: ApplicationViewModel
    lateinit var getLastDeviceStatusUseCase: GetLastDeviceStatusUseCase
    lateinit var updatesViewModel: UpdatesViewModel
    lateinit var fragmentBinding: ProfileBinding
    var balance: Float = 0.0f

    override fun isHomeAsUp(): Boolean = false

    override fun isBackNavigation(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The profile and login view models are scoped to the parent fragment, so fragments under
        // that parent get the same instances. The application view model is scoped to the
        // activity.
        profileViewModel   = ViewModelProvider(requireParentFragment())[ProfileViewModel::class.java]
        loginViewModel     = ViewModelProvider(requireParentFragment())[LoginViewModel::class.java]
        appViewModel       = ViewModelProvider(requireActivity())[ApplicationViewModel::class.java]
        // This walks up three fragment levels. requireParentFragment throws IllegalStateException
        // if any level has no parent, so this fragment must sit at least three fragments deep.
        updatesViewModel   = ViewModelProvider(requireParentFragment().requireParentFragment().requireParentFragment())[UpdatesViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = ProfileBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removal uses the same observer instances that onViewCreated added, which is why they are
        // kept in fields rather than created inline.
        profileViewModel.profileStateLiveData.removeObserver(profileStateObserver)
        profileViewModel.paidBundlesGroupStateLiveData.removeObserver(paidBundlesObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no current device, the title is left unchanged and no bundle groups are requested.
        appViewModel.getCurrentDevice()?.let { device ->
            (activity as AppCompatActivity).supportActionBar?.title = device.name
            profileViewModel.getPaidBundlesGroup(deviceId = device.id)
        }

        profileViewModel.profileStateLiveData.addObserver(profileStateObserver)
        profileViewModel.paidBundlesGroupStateLiveData.addObserver(paidBundlesObserver)
        // The user's names and contacts load as the screen opens; the other profile screens share this view model.
        profileViewModel.load()

        // Each control gets its own code from 0 to 8, so one listener class serves all of them: 0
        // here, 1 for logout, and 2 to 8 for the extended-profile entries below.
        fragmentBinding.addBalance.setOnClickListener(ProfileClickListener(this, 0))
        fragmentBinding.logout.setOnClickListener(ProfileClickListener(this, 1))
        // Pull-to-refresh is handled by ProfileRefreshListener, which also receives this fragment.
        fragmentBinding.swipeRefresh.setOnRefreshListener(ProfileRefreshListener(this))

        // The same condition is checked again for each of the eight panels. Because it gives the
        // same result every time, the panels appear or hide together, while their click listeners
        // are set regardless.
        fragmentBinding.balancePanel.visibility = if (DateUtils.isLargeScreen(requireContext()) && BuildConfig.IS_EXTENDED_PROFILE) View.VISIBLE else View.GONE
        fragmentBinding.pandoraSatellite.visibility = if (DateUtils.isLargeScreen(requireContext()) && BuildConfig.IS_EXTENDED_PROFILE) View.VISIBLE else View.GONE
        fragmentBinding.pandoraSatellite.setOnClickListener(ProfileClickListener(this, 2))
        fragmentBinding.pandoraNAV.visibility = if (DateUtils.isLargeScreen(requireContext()) && BuildConfig.IS_EXTENDED_PROFILE) View.VISIBLE else View.GONE
        fragmentBinding.pandoraNAV.setOnClickListener(ProfileClickListener(this, 3))
        fragmentBinding.docUpload.visibility = if (DateUtils.isLargeScreen(requireContext()) && BuildConfig.IS_EXTENDED_PROFILE) View.VISIBLE else View.GONE
        fragmentBinding.docUpload.setOnClickListener(ProfileClickListener(this, 4))
        fragmentBinding.pandoraVip.visibility = if (DateUtils.isLargeScreen(requireContext()) && BuildConfig.IS_EXTENDED_PROFILE) View.VISIBLE else View.GONE
        fragmentBinding.pandoraVip.setOnClickListener(ProfileClickListener(this, 5))
        fragmentBinding.roaming.visibility = if (DateUtils.isLargeScreen(requireContext()) && BuildConfig.IS_EXTENDED_PROFILE) View.VISIBLE else View.GONE
        fragmentBinding.roaming.setOnClickListener(ProfileClickListener(this, 6))
        fragmentBinding.addSystem.visibility = if (DateUtils.isLargeScreen(requireContext()) && BuildConfig.IS_EXTENDED_PROFILE) View.VISIBLE else View.GONE
        fragmentBinding.addSystem.setOnClickListener(ProfileClickListener(this, 7))
        fragmentBinding.account.visibility = if (DateUtils.isLargeScreen(requireContext()) && BuildConfig.IS_EXTENDED_PROFILE) View.VISIBLE else View.GONE
        fragmentBinding.account.setOnClickListener(ProfileClickListener(this, 8))
    }

    /**
     * Created when the fragment is constructed, before onCreate, so a single instance serves both
     * addObserver and removeObserver each time the view is recreated.
     */
    val profileStateObserver = ProfileStateObserver(this)

    /**
     * Starts as an empty map rather than null, but the nullable type means readers must still
     * handle null.
     */
    var pendingMap: Map<String, PaidBundleGroup>? = emptyMap()

    /**
     * Created together with the fragment, like profileStateObserver, and removed by the same
     * instance in onDestroyView.
     */
    val paidBundlesObserver = BundlesStateObserver(this)
}
