/*
 * Checks for a connected network through the system ConnectivityManager, with the Android Context
 * taken from the Kodein container.
 */
package ru.melritra.common.utils.networkSystem

import android.content.Context
import android.net.ConnectivityManager
import org.kodein.di.instance
import ru.melritra.common.di.KodeinInjector

/** Whether the phone has a connected network now. */
@Suppress("DEPRECATION")
fun isNetworkAvailable(): Boolean {
    val context: Context = KodeinInjector.direct().instance()
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network counts as unavailable.
    return manager.activeNetworkInfo?.isConnected == true
}
