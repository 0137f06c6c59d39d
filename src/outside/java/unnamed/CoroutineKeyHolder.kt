/*
 * Provides a singleton CoroutineContext key for looking up a ContextElement in a coroutine
 * context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object CoroutineKeyHolder : CoroutineContext.Key<ContextElement>
