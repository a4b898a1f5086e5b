/*
 * Starts and wraps suspend lambdas with a receiver, outside the standard library entry points. It
 * picks the wrapper type by whether the completion's context is EmptyCoroutineContext.
 * createCoroutine builds a continuation to resume later. startCoroutine calls the lambda at once
 * with a pass-through continuation. intercept hands back the dispatcher-wrapped form of a
 * ContinuationImpl when one exists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine.support

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * A compiled suspend lambda, a BaseContinuationImpl, builds its own coroutine through create. Any
 * other function object is wrapped instead.
 */
public fun <R, T> (suspend R.() -> T).createCoroutine(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> =
  if (this is BaseContinuationImpl) create(receiver, completion)
  else {
    val context = completion.context
    // The identity check means only the EmptyCoroutineContext singleton takes the unconfined path.
    if (context === EmptyCoroutineContext)
      UnconfinedCoroutine(completion as Continuation<Any>, this, receiver)
    else
      ContextCoroutine(completion, context, this, receiver)
  }


/**
 * A ContinuationImpl falls back to itself when intercepted() gives null. Any other continuation is
 * returned unchanged.
 */
@Suppress("UNCHECKED_CAST")
public fun <T> Continuation<T>.intercept(): Continuation<T> = if (this is ContinuationImpl) {
    (intercepted() ?: this) as Continuation<T>
} else this


/**
 * Invokes the suspend function directly with a wrapper of [completion] and returns its result.
 */
@Suppress("UNCHECKED_CAST")
public fun <R, T> (suspend R.() -> T).startCoroutine(
    receiver: R,
    completion: Continuation<T>
): Any? {
    val context = completion.context
    val continuation: Continuation<Any?> = if (context === EmptyCoroutineContext)
        RestrictedResumeContinuation(completion)
    else
        ContextResumeContinuation(completion, context)
    // Under the Kotlin suspend calling convention, this returns either the lambda's value or
    // COROUTINE_SUSPENDED if it suspended.
    return (this as Function2<R, Continuation<Any?>, Any?>).invoke(receiver, continuation)
}
