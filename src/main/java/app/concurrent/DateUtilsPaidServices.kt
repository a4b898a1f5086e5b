package app.concurrent

import android.content.Context

/**
 * Whether the extended profile with its paid services is offered: the same gate the profile screen
 * puts on its paid-service panels (balance, satellite, VIP, roaming, add system).
 */
fun DateUtils.isExtendedProfileAvailable(context: Context): Boolean = isLargeScreen(context)
