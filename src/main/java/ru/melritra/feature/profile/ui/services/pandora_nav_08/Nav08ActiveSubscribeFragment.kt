/*
 * Shows a paid group passed as a JSON string under the "nav_info" argument, decoded with Gson once
 * the view exists. Missing data gives the base class's unknown-error display instead of the
 * fields.
 */
package ru.melritra.feature.profile.ui.services.pandora_nav_08

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseToolbarFragment
import app.ui.binding.Nav08ActiveSubscribeBinding
import com.google.gson.Gson
import ru.melritra.common.domain.entity.bundles.PaidBundleGroup
import ru.melritra.connect.R.string as StringRes

/**
 * The active NAV service: its status and the days left. Opened from the profile with the active
 * "nav_info" group.
 */
class Nav08ActiveSubscribeFragment : BaseToolbarFragment() {

    lateinit var fragmentBinding: Nav08ActiveSubscribeBinding
    /**
     * Null until onViewCreated, and it stays null when the argument is absent.
     */
    var paidBundleGroup: PaidBundleGroup? = null

    override fun isHomeAsUp(): Boolean = true

    override fun isBackNavigation(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = Nav08ActiveSubscribeBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paidBundleGroup = arguments?.getString("nav_info")?.let { Gson().fromJson(it, PaidBundleGroup::class.java) }
        // Returns before touching the fields, so they keep their layout defaults.
        if (paidBundleGroup == null) {
            showUnknownError()
            return
        }
        // A null status shows "---".
        fragmentBinding.status.text = paidBundleGroup?.status ?: "---"
        // For example, daysLeft 30 shows "30 " followed by the days label, while a null daysLeft
        // shows the not-resolved label.
        fragmentBinding.period.text = paidBundleGroup?.daysLeft?.let { "$it " + getString(StringRes.days_label) }
            ?: getString(StringRes.not_resolved_label)
    }
}
