package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Wraps a given context so it can be used as a scope; toString only reports that context.
 */
class ContextCoroutineScope(override val coroutineContext: CoroutineContext):
    CoroutineScopeProvider {
  override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}
