/*
 * A key type for looking up a ConnectionContextElement in a coroutine context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class CoroutineContextKey : CoroutineContext.Key<ConnectionContextElement>
