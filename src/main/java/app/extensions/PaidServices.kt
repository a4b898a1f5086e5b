package app.extensions

import android.content.Context
import app.concurrent.DateUtils
import app.concurrent.isExtendedProfileAvailable

/** Whether the paid services (and the command that needs one) are offered on this device. */
fun Context.isPaidServiceAvailable(): Boolean = DateUtils.isExtendedProfileAvailable(this)
