package utils

import android.content.Context

/** The id of the app resource of [type] named [name] ("event_5_title", "string"); 0 if there is none. */
fun getResourceId(context: Context, name: String, type: String): Int =
    context.resources.getIdentifier(name, type, context.packageName)
