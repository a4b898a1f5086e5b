/*
 * Handles clicks on the device control screen by the action code given at construction: 0 and 2
 * hide the bottom sheet, 1 expands it and rebuilds the map, and any other code asks for
 * confirmation before a command is sent. The map fragment is created on first use and kept on the
 * host, so later clicks reuse it.
 */
package app.control2

import android.graphics.Color
import android.os.Bundle
import android.view.View
import ru.melritra.connect.R.color as ColorIds
import ru.melritra.connect.R.id as IdResources
import ru.melritra.connect.R.string as ControlStrings
import ru.melritra.connect.R.string as StringResources
import app.map.MapFragment
import app.remoteconfig.RemoteConfigManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.marcoscg.dialogsheet.DialogSheet
import ru.melritra.common.viewModel.updates.getTrackPoints

internal class ActionClickListener(
    private val host: DeviceControlFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                host.bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
            }

            1 -> {
                host.bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)

                val map = host.mapFragment
                // A new map gets both remote-config map flags as arguments and is stored on the
                // host before being added to the mapFragment container.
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
                    // Executing pending transactions attaches the fragment now instead of later,
                    // so the calls below act on an attached fragment.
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
                        // lastPoint is cleared so updateMapLocation runs with no previous point
                        // set; without a status the map stays reset.
                        host.lastPoint = null
                        host.updateMapLocation(status)
                    }
                    // A track is drawn only when it has at least one point.
                    if (host.updatesVM.getTrackPoints().size > 0) {
                        host.drawTrack(host.updatesVM.getTrackPoints())
                    }
                }

            }

            2 -> {
                host.bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
            }

            else -> {
                // OK sends command 4 for the current device via DialogPositiveListener action 0;
                // the title is resolved to a string here while the message goes in as a resource
                // id.
                val dialog = DialogSheet(host.requireActivity())
                dialog.setTitle(host.getString(StringResources.command_4_title))
                dialog.setMessage(ControlStrings.engine_remain_confirm_message)
                dialog.setColoredNavigationBar(true)
                dialog.setPositiveButton(
                    android.R.string.ok,
                    DialogPositiveListener(host, 0)
                )
                dialog.setNegativeButton(
                    android.R.string.cancel,
                    DialogNegativeListener(1)
                )
                dialog.setBackgroundColor(Color.WHITE)
                dialog.setButtonsColorRes(ColorIds.main_dark_color)
                dialog.show()
            }
        }
    }
}
