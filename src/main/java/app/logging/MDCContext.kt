package app.logging

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import org.slf4j.MDC

/**
 * Coroutine context element that installs the captured MDC context map on the thread running the coroutine
 * and restores the previous map afterwards.
 */
class MDCContext(
	/**
	 * The contents of the MDC context associated with the captured thread.
	 */
	val contextMap: Map<String, String>? = MDC.getCopyOfContextMap()
) : ThreadContextElement<Map<String, String>?>, AbstractCoroutineContextElement(MDCContext) {
	/**
	 * Key of [MDCContext] in [CoroutineContext].
	 */
	companion object Key : CoroutineContext.Key<MDCContext>

	override fun restoreThreadContext(context: CoroutineContext, oldState: Map<String, String>?) {
		/**
		 * A null old state means the thread had no MDC map, so it is cleared rather than keeping
		 * the coroutine's entries.
		 */
		if(oldState == null)
			MDC.clear()
		else
			MDC.setContextMap(oldState)
	}

	/**
	 * Runs whenever the coroutine resumes on a thread. The thread's own map is returned so that
	 * restoreThreadContext can put it back when the coroutine suspends or completes.
	 */
	override fun updateThreadContext(context: CoroutineContext): Map<String, String>? {
		val oldState = MDC.getCopyOfContextMap()

		if(contextMap == null)
			MDC.clear()
		else
			MDC.setContextMap(contextMap)

		return oldState
	}
}
