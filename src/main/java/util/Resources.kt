package util

import android.content.Context
import app.concurrent.o0_2

/** The id of the app resource of [type] named [name]; 0 if there is none. */
fun getResourceId(context: Context, name: String, type: String): Int = o0_2.r2(context, name, type)
