/*
 * Expands the bottom sheet on a long click and prepares the map as action 1 of ActionClickListener
 * does, but draws no track. The map fragment is created once with the remote-config map flags and
 * stored on the host for reuse. lastPoint is cleared before the map is placed from the latest
 * status.
 */
package app.control2

import android.os.Bundle
import android.view.View
import ru.melritra.connect.R.id as IdResources
import app.map.MapFragment
import app.remoteconfig.RemoteConfigManager
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class SheetLongClickListener(
    private val host: DeviceControlFragment
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        host.bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)

        val map = host.mapFragment
        val mapFragment = if (map == null) {
            val args = Bundle()
            args.putBoolean(
                "isGoogleMapEnabled",
                (host.getRemoteConfig() as RemoteConfigManager).isGoogleMapEnabled
            )
            args.putBoolean(
                "isYandexMapEnabled",
                (host.getRemoteConfig() as RemoteConfigManager).isYandexMapEnabled
            )
            val newMap = MapFragment()
            newMap.setArguments(args)
            host.mapFragment = newMap
            host.childFragmentManager.beginTransaction()
                .add(IdResources.mapFragment, host.mapFragment!!).commit()
            // Executing pending transactions attaches the new fragment before it is made
            // fullscreen and cleared.
            host.childFragmentManager.executePendingTransactions()
            host.mapFragment?.setFullscreenVisible(true)
            host.mapFragment
        } else {
            map
        }
        mapFragment!!.let { fragment ->
            fragment.clear()
            fragment.resetMap()

            val status = host.updatesVM.lastStatus
            if (status != null) {
                host.lastPoint = null
                host.updateMapLocation(status)
            }
        }

        // Returning true consumes the long click, so no regular click follows it.
        return true
    }
}
