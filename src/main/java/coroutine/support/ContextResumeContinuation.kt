/*
 * A continuation that runs no code of its own. It wraps a completion together with an explicit
 * coroutine context and hands each resumed result straight back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine.support

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
internal class ContextResumeContinuation<in T>(
    completion: Continuation<T>,
    context: CoroutineContext
) : ContinuationImpl(completion as Continuation<Any?>, context) {

    /**
     * On a failure result, getOrThrow rethrows the exception to the caller; otherwise the value
     * passes through unchanged.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return result.getOrThrow()
    }
}
