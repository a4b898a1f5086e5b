/*
 * An offer screen for the satellite service. Its accept and decline buttons share
 * OfertaClickListener, told apart by index 0 or 1. The offer data comes from the arguments before
 * the view is built.
 */
package ru.melritra.feature.profile.ui.services.pandora_satellite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseToolbarFragment
import app.sputnik.handlers.OfertaClickListener
import app.ui.binding.OfertaBinding
import ru.melritra.feature.profile.models.OfferingData

/** The offer of the chosen tariff: accepting goes on to the client card with the offer's data, declining goes back. */
class OfertaFragment : BaseToolbarFragment() {

    lateinit var fragmentBinding: OfertaBinding
    /**
     * Public, so the click listener holding this fragment can reach the offer's data.
     */
    lateinit var offeringData: OfferingData

    override fun isHomeAsUp(): Boolean = true

    override fun isBackNavigation(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set in onCreateView, so it is ready before the listeners exist.
        offeringData = OfferingData.fromBundle(arguments)
        fragmentBinding = OfertaBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Index 0 is accept and index 1 is decline.
        fragmentBinding.accept.setOnClickListener(OfertaClickListener(this, 0))
        fragmentBinding.decline.setOnClickListener(OfertaClickListener(this, 1))
    }
}
