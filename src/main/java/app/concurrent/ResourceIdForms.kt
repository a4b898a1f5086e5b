/*
 * Another DateUtils name for looking up a resource by name; it forwards to getResourceIdByName.
 */
package app.concurrent

import android.content.Context

fun DateUtils.getResourceId(context: Context, name: String, type: String): Int = getResourceIdByName(context, name, type)
