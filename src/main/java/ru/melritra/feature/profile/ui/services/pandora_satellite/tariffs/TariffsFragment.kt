/*
 * Lists plans in a vertical RecyclerView through a CompareTariffAdapter. The adapter's callback is
 * a TariffsCallback built from this fragment, and that callback handles what a selection does.
 */
package ru.melritra.feature.profile.ui.services.pandora_satellite.tariffs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseToolbarFragment
import app.tariffs.CompareTariffAdapter
import app.tariffs.TariffsCallback
import app.ui.binding.TariffsBinding

/** The satellite service's plans side by side; picking one opens its offer. */
class TariffsFragment : BaseToolbarFragment() {

    lateinit var fragmentBinding: TariffsBinding
    /**
     * Created once per fragment, so it outlives view recreation. onViewCreated reattaches it and
     * resets its callback each time.
     */
    val adapter = CompareTariffAdapter()

    override fun isHomeAsUp(): Boolean = true

    override fun isBackNavigation(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = TariffsBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.callback = TariffsCallback(this)
        fragmentBinding.list.layoutManager = LinearLayoutManager(requireContext())
        fragmentBinding.list.adapter = adapter
    }
}
