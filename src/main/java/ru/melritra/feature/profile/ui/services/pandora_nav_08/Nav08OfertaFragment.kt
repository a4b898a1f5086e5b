/*
 * An offer screen whose accept and decline buttons share one listener class, told apart by an
 * index: 0 for accept and 1 for decline. The offer data is read from the arguments before the view
 * is built.
 */
package ru.melritra.feature.profile.ui.services.pandora_nav_08

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseToolbarFragment
import app.ui.binding.OfertaBinding
import app.valtaza.OfferingNavClickListener
import ru.melritra.feature.profile.models.OfferingData

/** The offer of the chosen NAV tariff: accepting goes on to the client card, declining back to the profile. */
class Nav08OfertaFragment : BaseToolbarFragment() {

    lateinit var fragmentBinding: OfertaBinding
    /**
     * Public, so the click listener built with this fragment can read it.
     */
    lateinit var offeringData: OfferingData

    override fun isHomeAsUp(): Boolean = true

    override fun isBackNavigation(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Read in onCreateView, so it is set before onViewCreated builds the listeners.
        offeringData = OfferingData.fromBundle(arguments)
        fragmentBinding = OfertaBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Index 0 is accept and index 1 is decline. The listener gets this fragment, not the data,
        // and reads what it needs from it.
        fragmentBinding.accept.setOnClickListener(OfferingNavClickListener(this, 0))
        fragmentBinding.decline.setOnClickListener(OfferingNavClickListener(this, 1))
    }
}
