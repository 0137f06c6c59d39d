/*
 * Declares one coroutine context that each implementation must supply.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public interface AppConfig {
    public val coroutineContext: CoroutineContext
}
