package ru.melritra.feature.profile.ui.services.pandora_nav_08

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseToolbarFragment
import app.ui.binding.TariffsBinding
import app.valtaza.CompareStateObserver
import app.valtaza.FeatureInfoCallback
import app.valtaza.ValtaZaAdapter
import com.google.gson.Gson
import ru.melritra.common.domain.entity.bundles.PaidBundleGroup
import ru.melritra.common.viewModel.profile.ProfileViewModel

/**
 * The NAV tariffs side by side: what the offered tariff includes and its yearly fee. Picking the
 * tariff opens its offer. Opened from the profile with the "nav_info" and "nav_smart_info" groups.
 */
class Nav08TariffsFragment : BaseToolbarFragment() {

    lateinit var fragmentBinding: TariffsBinding
    lateinit var profileViewModel: ProfileViewModel
    val adapter = ValtaZaAdapter()
    private val compareStateObserver = CompareStateObserver(this)

    override fun isHomeAsUp(): Boolean = true

    override fun isBackNavigation(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileViewModel = ViewModelProvider(requireParentFragment())[ProfileViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = TariffsBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The yearly periods of the current and of the offered tariff give the fee row its prices.
        adapter.currentPeriod = readGroup("nav_info")?.period?.get("year")
        adapter.targetPeriod = readGroup("nav_smart_info")?.period?.get("year")
        adapter.callback = FeatureInfoCallback(this)
        fragmentBinding.list.layoutManager = LinearLayoutManager(requireContext())
        fragmentBinding.list.adapter = adapter
        profileViewModel.paidBundlesGroupStateLiveData.addObserver(compareStateObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        profileViewModel.paidBundlesGroupStateLiveData.removeObserver(compareStateObserver)
    }

    private fun readGroup(key: String): PaidBundleGroup? =
        arguments?.getString(key)?.let { Gson().fromJson(it, PaidBundleGroup::class.java) }
}
