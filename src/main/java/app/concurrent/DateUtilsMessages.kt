package app.concurrent

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

// The message, dialog, date and scope helpers of DateUtils that the control screens call (written
// here until core's DateUtils has them).

fun DateUtils.resourceId(context: Context, name: String, type: String): Int = getResourceIdByName(context, name, type)

fun DateUtils.getRawResId(context: Context, name: String, type: String): Int = getResourceIdByName(context, name, type)

fun DateUtils.getIdentifier(context: Context, name: String, type: String): Int = getResourceIdByName(context, name, type)

fun DateUtils.vibrate(context: Context, pattern: LongArray) = vibratePattern(context, pattern)

/** The scope of the fragment's life: its work stops when the fragment is destroyed. */
fun DateUtils.scopeOf(fragment: Fragment): CoroutineScope = fragment.lifecycleScope

fun DateUtils.getScope(fragment: Fragment): CoroutineScope = fragment.lifecycleScope

fun DateUtils.cancel(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)

suspend fun DateUtils.delay(milliseconds: Long) = kotlinx.coroutines.delay(milliseconds)

fun DateUtils.showInfoMessage(fragment: Fragment, title: String, message: String) = showMessage(fragment, "$title\n$message", false)

fun DateUtils.showErrorMessage(fragment: Fragment, title: String, message: String) = showMessage(fragment, "$title\n$message", true)

fun DateUtils.showAlert(fragment: Fragment, title: String, message: String) = showDialog(fragment, title, message)

fun DateUtils.showUpdatesError(fragment: Fragment, code: Int?) = showErrorCode(fragment, code)
