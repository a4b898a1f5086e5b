/*
 * Creates the map child fragment with two map-provider flags read from remote config and attaches
 * it synchronously into the map container. It then installs a fullscreen toggle that animates the
 * root layout between the expanded and collapsed constraint sets.
 */
package app.control.ui

import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.animation.AnticipateOvershootInterpolator
import app.map.MapFragment
import ru.melritra.connect.R.id as IdResources
import app.remoteconfig.RemoteConfigManager

class MapFragmentSetupCoroutine(private val fragment: ControlFragment2) {

    fun setup() {
        // The casts require fragment.remoteConfig to be a RemoteConfigManager; any other type
        // throws ClassCastException.
        fragment.mapFragment = MapFragment().apply {
            arguments = Bundle().apply {
                putBoolean(
                    "isGoogleMapEnabled",
                    (fragment.remoteConfig as RemoteConfigManager).isGoogleMapEnabled()
                )
                putBoolean(
                    "isYandexMapEnabled",
                    (fragment.remoteConfig as RemoteConfigManager).isYandexMapEnabled()
                )
            }
        }

        fragment.childFragmentManager.beginTransaction().apply {
            replace(IdResources.mapView, fragment.mapFragment!!)
        }.commit()
        // Runs the replace now, so the map fragment is attached before the calls below use it.
        fragment.childFragmentManager.executePendingTransactions()

        fragment.mapFragment?.setFullscreenVisible(false)
        // beginDelayedTransition must run before applyTo, so the constraint change animates over
        // 1200 ms with an overshoot instead of jumping.
        fragment.mapFragment?.onFullscreenToggle = { visible ->
            val transition = ChangeBounds()
            transition.interpolator = AnticipateOvershootInterpolator(1f)
            transition.duration = 1200
            transition.addListener(DefaultTransitionListener())
            TransitionManager.beginDelayedTransition(
                fragment.fragmentBinding.root,
                transition
            )
            when (visible) {
                true -> {
                    fragment.expandedConstraints.applyTo(fragment.fragmentBinding.root)
                }
                else -> {
                    fragment.collapsedConstraints.applyTo(fragment.fragmentBinding.root)
                }
            }
        }
    }
}
