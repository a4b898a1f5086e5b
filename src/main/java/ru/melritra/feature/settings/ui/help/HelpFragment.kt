/*
 * Shows the help menu layout and wires four rows to HelpLinkClickListener. Each listener gets this
 * fragment, the root view and its own index from 0 to 3. What a tap then does is decided inside
 * the listener. onAttach and onCreate only call through to the base class.
 */
package ru.melritra.feature.settings.ui.help

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseToolbarFragment
import help.nav.HelpLinkClickListener
import app.ui.binding2.HelpBinding
import ru.melritra.connect.R.string as StringResources

class HelpFragment : BaseToolbarFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragmentBinding: HelpBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the container's layout params are not applied at inflation
        // time.
        fragmentBinding = HelpBinding.inflate(inflater)

        return fragmentBinding.root
    }

    override fun getTitleRes() = StringResources.help_title

    override fun isHomeAsUp() = true

    override fun isBackNavigation() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The four listeners differ only in the index; the fragment and root view are the same for
        // all of them.
        fragmentBinding.lvGsm.setOnClickListener(HelpLinkClickListener(this, view, 0))
        fragmentBinding.lvInstruction.setOnClickListener(HelpLinkClickListener(this, view, 1))
        fragmentBinding.lvServiceMode.setOnClickListener(HelpLinkClickListener(this, view, 2))
        fragmentBinding.lvTokenDisable.setOnClickListener(HelpLinkClickListener(this, view, 3))
    }
}
