/*
 * Coroutine context element carrying a connection wrapper, stored under the key it is constructed
 * with.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ConnectionContextElement(
    override val key: CoroutineContext.Key<ConnectionContextElement>,
    val connectionWrapper: androidx.room.coroutines.e
) : CoroutineContext.Element
