/*
 * Presents the satellite service before activation. It decodes two paid groups from the arguments
 * in onCreate, so they are ready before any button can be tapped. Four buttons share one listener
 * class, each with its own index, and the listener receives this fragment so it can reach both
 * groups.
 */
package ru.melritra.feature.profile.ui.services.pandora_satellite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseToolbarFragment
import app.sputnik.handlers.PandoraSatelliteClickListener
import app.ui.binding.PandoraSatelliteBinding
import com.google.gson.Gson
import ru.melritra.common.domain.entity.bundles.PaidBundleGroup

/**
 * The satellite security service, not yet active: a video, the service's site, a call-back request
 * and activation, which goes on to the plans with the service's two groups from the profile.
 */
class PandoraSatelliteFragment : BaseToolbarFragment() {

    lateinit var fragmentBinding: PandoraSatelliteBinding
    /**
     * Public and set in onCreate, so the activation handler can pass it on. It is null when the
     * argument is absent.
     */
    var sputnikInfo: PaidBundleGroup? = null
    var sputnikVipInfo: PaidBundleGroup? = null

    override fun isHomeAsUp(): Boolean = true

    override fun isBackNavigation(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both groups arrive as JSON strings decoded with Gson, and a missing key leaves its field
        // null.
        sputnikInfo = arguments?.getString("sputnik_info")?.let { Gson().fromJson(it, PaidBundleGroup::class.java) }
        sputnikVipInfo = arguments?.getString("sputnik_vip_info")?.let { Gson().fromJson(it, PaidBundleGroup::class.java) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = PandoraSatelliteBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Indices 0 to 3 tell the shared listener which button was tapped: video, site, call-back
        // or activate.
        fragmentBinding.video.setOnClickListener(PandoraSatelliteClickListener(this, 0))
        fragmentBinding.site.setOnClickListener(PandoraSatelliteClickListener(this, 1))
        fragmentBinding.recall.setOnClickListener(PandoraSatelliteClickListener(this, 2))
        fragmentBinding.activate.setOnClickListener(PandoraSatelliteClickListener(this, 3))
    }
}
