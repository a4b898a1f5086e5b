package app.profile.callbacks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.melritra.feature.profile.ui.BalanceFragment

/**
 * The bill request as the block a coroutine launch takes, in the form the bill dialog's OK button
 * passes it; [continuation] is not used.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CreateBillCoroutine(fragment: BalanceFragment, continuation: Continuation<Unit>?): suspend CoroutineScope.() -> Unit =
    { createBillCoroutine(fragment) }
