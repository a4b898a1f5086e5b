/*
 * Formats this Long time with the pattern through DateUtils.formatDate.
 */
package helpers

import app.concurrent.DateUtils

fun Long.formatTime(pattern: String, local: Boolean): String = DateUtils.formatDate(this, pattern, local)
