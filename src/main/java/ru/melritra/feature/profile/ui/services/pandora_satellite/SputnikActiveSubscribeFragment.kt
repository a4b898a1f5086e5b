/*
 * Shows the active satellite subscription screen and hands its two taps to
 * SputnikActiveSubscribeClickListener, built from this fragment plus index 0 for the call view and
 * 1 for the site view. onCreateView must set fragmentBinding before onViewCreated wires the
 * listeners, or reading the lateinit field throws.
 */
package ru.melritra.feature.profile.ui.services.pandora_satellite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseToolbarFragment
import app.sputnik.handlers.SputnikActiveSubscribeClickListener
import app.ui.binding.SputnikActiveSubscribeBinding

/** The active satellite security service: a call to the call centre or the service's site. */
class SputnikActiveSubscribeFragment : BaseToolbarFragment() {

    lateinit var fragmentBinding: SputnikActiveSubscribeBinding

    override fun isHomeAsUp(): Boolean = true

    override fun isBackNavigation(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent, since the fragment manager attaches the returned root view
        // itself.
        fragmentBinding = SputnikActiveSubscribeBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentBinding.call.setOnClickListener(SputnikActiveSubscribeClickListener(this, 0))
        fragmentBinding.site.setOnClickListener(SputnikActiveSubscribeClickListener(this, 1))
    }
}
