package helpers

import app.concurrent.DateUtils
import app.concurrent.formatDate

fun Long.formatTime(pattern: String, inSeconds: Boolean): String = DateUtils.formatDate(this, pattern, inSeconds)
