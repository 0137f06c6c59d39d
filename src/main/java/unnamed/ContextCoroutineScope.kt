/*
 * Turns a given coroutine context into a CoroutineScope; toString prints that context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ContextCoroutineScope(override val coroutineContext: CoroutineContext):
    CoroutineScope {
  override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}
