/*
 * Updates the connect menu icon on connection changes unless a device is connected directly:
 * connected restores the icon from the last status, and disconnected shows the cloud-download
 * outline icon.
 */
package app.control.bluetooth

import ru.melritra.connect.R.drawable as IconRes

import ru.melritra.feature.control.ui.fragments.ControlFragment

class ConnectionStateHandler(private val fragment: ControlFragment) : (Boolean) -> Unit {
    
    override operator fun invoke(connected: Boolean) {
        if (fragment.bluetoothViewModel.isConnectedToDevice()) return
        
        if (connected) {
            val lastStatus = fragment.updatesViewModel.lastStatus
            lastStatus?.let { fragment.updateConnectIcon(it, false) }
        } else {
            fragment.connectMenuItem?.setIcon(IconRes.ic_cloud_download_outline)
        }
    }
}
