/*
 * Lets the user buy a paid bundle for the current device and choose a system count from 1 to 10.
 * The profile view model comes from the parent fragment and the application view model from the
 * activity, both in onCreate, which must run before onViewCreated reads them. onViewCreated asks
 * for the device's bundles, attaches two handlers built with this fragment to the profile live
 * data, and prepares a progress dialog. It also hands picker changes to PlanPriceListener and
 * sends buy clicks to payPaidBundles. onDestroy detaches the same handler instances and dismisses
 * the dialog.
 */
package ru.melritra.feature.profile.ui.services.add_system

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseToolbarFragment
import app.profile.listeners.BundlesLoadedStateHandler
import app.profile.listeners.BundlesPayStateHandler
import app.profile.listeners.PlanPriceListener
import app.ui.binding.AddSystemBinding
import ru.melritra.connect.R.string as StringRes
import ru.melritra.common.domain.entity.bundles.PaidBundle
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.profile.ProfileViewModel
import viewmodel.getViewModel

class AddSystemFragment : BaseToolbarFragment() {
    lateinit var profileViewModel: ProfileViewModel
    lateinit var appViewModel: ApplicationViewModel
    lateinit var fragmentBinding: AddSystemBinding
    lateinit var progress: ProgressDialog
    lateinit var plus1alarm: PaidBundle
    /**
     * Holds a default-constructed bundle until another is assigned, so the buy click always has a
     * bundle to read.
     */
    var currentBundle = PaidBundle()
    /**
     * Searched by findBundleByName; stays empty until something assigns the loaded list.
     */
    var paidBundles: List<PaidBundle> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileViewModel = requireParentFragment().getViewModel(ProfileViewModel::class.java)
        appViewModel = requireActivity().getViewModel(ApplicationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = AddSystemBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    /**
     * Created with the fragment itself, so the handler instances added in onViewCreated are the
     * ones removeObserver receives in onDestroy.
     */
    val paidBundlesGroupObserver = BundlesPayStateHandler(this@AddSystemFragment)
    val paidBundlesObserver = BundlesLoadedStateHandler(this@AddSystemFragment)

    override fun onDestroy() {

        super.onDestroy()
        profileViewModel.paidBundlesGroupStateLiveData.removeObserver(paidBundlesGroupObserver)
        profileViewModel.paidBundlesStateLiveData.removeObserver(paidBundlesObserver)
        progress.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no current device, no bundles are requested, but both observers are still attached
        // below.
        val device = appViewModel.currentDevice
        if (device != null) {
            profileViewModel.getPaidBundles(device.id)
        }
        profileViewModel.paidBundlesStateLiveData.addObserver(paidBundlesObserver)
        profileViewModel.paidBundlesGroupStateLiveData.addObserver(paidBundlesGroupObserver)
        progress = ProgressDialog(requireContext())
        progress.setMessage(getString(StringRes.receiving_data_message))
        // Not cancelable, so back presses and outside taps do not close it; this method only
        // configures it and never shows it.
        progress.setCancelable(false)
        fragmentBinding.systemCounts.apply {
            // Limits the count to 1 through 10; each change goes to a PlanPriceListener that holds
            // this fragment.
            maxValue = 10
            minValue = 1
            setOnValueChangedListener(PlanPriceListener(this@AddSystemFragment))
        }
        // Buys the chosen bundle; one not loaded yet is sent as -1.
        fragmentBinding.buy.setOnClickListener { profileViewModel.payPaidBundles(null, currentBundle.id ?: -1) }
    }

    /**
     * Returns the first bundle in paidBundles whose name matches exactly, with case counted, and
     * returns null when the list is empty or nothing matches.
     */
    fun findBundleByName(name: String?): PaidBundle? {
        for (bundle in paidBundles) {
            if (bundle.name.equals(name, ignoreCase = false)) {
                return bundle
            }
        }
        return null
    }

    override fun getTitleRes(): Int = StringRes.add_system_label
    /**
     * Both flags are off, so this screen reports neither an up arrow nor back navigation to its
     * base class.
     */
    override fun isHomeAsUp(): Boolean = false
    override fun isBackNavigation(): Boolean = false
}
