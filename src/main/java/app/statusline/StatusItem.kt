/*
 * One status row entry: an optional icon and optional text, either of which may be absent.
 */
package app.statusline

import android.graphics.drawable.Drawable

data class StatusItem(val icon: Drawable?, val value: String?)
