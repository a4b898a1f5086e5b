package extensions

import android.content.Context

/** The id of the app's resource of this type and name, 0 when there is none. */
fun Context.getResourceId(name: String, type: String): Int = resources.getIdentifier(name, type, packageName)
