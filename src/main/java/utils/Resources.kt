package utils

import android.content.Context
import app.concurrent.o0_2

/** The id of the app resource of [type] named [name] ("event_5_title", "string"); 0 if there is none. */
fun getResourceId(context: Context, name: String, type: String): Int = o0_2.r2(context, name, type)

@JvmName("getResourceIdOf")
fun Context.getResourceId(name: String, type: String): Int = o0_2.r2(this, name, type)
