/*
 * Copies an incoming address string into the fragment's address view and top panel title. It does
 * so only when the coordinate source is GPS, or when it is Auto and the last status has no active
 * LBS fix or has an active GPS fix.
 */
package app.control2

import android.widget.TextView
import ru.melritra.connect.R.id as IdResources
import kotlin.jvm.internal.Lambda
import ru.melritra.common.base.ControlBottomPanelType
import ru.melritra.common.base.CoordsType

class AddressTitleObserver(
    private val fragment: DeviceControlFragment
) : Lambda<Unit>(1), Function1<String?, Unit> {
    override fun invoke(address: String?) {
        // Under Auto, a status with LBS active and GPS inactive is the one case that skips the
        // update; a null last status counts as LBS inactive, so it passes.
        if (
            fragment.appViewModel.coordsType == CoordsType.GPS ||
            (fragment.appViewModel.coordsType == CoordsType.Auto &&
                (fragment.lastStatus?.lbs?.isActive != true || fragment.lastStatus?.gps?.isActive == true))
        ) {
            val addressView = fragment.rootView.findViewById<TextView>(IdResources.address)
            val topPanelTitle = fragment.rootView.findViewById<TextView>(IdResources.topPanelTitle)
            // A null or empty address, or the EVENTS bottom panel, leaves both views unchanged.
            if (!address.isNullOrEmpty() && fragment.appViewModel.controlBottomPanelType != ControlBottomPanelType.EVENTS) {
                addressView?.text = address
                topPanelTitle?.text = address
            }
        }
    }
}
