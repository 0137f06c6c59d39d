/*
 * Binds a thread-local to a fixed value while a coroutine runs. resolveFor installs the value and
 * returns what the thread held before, and dispatchResult must later receive that returned state
 * to put it back.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class ThreadLocalContextElement<T>(
    val value: T,
    val threadLocal: ThreadLocal<T>
) : ContextScopedResultProvider<T> {
    override val key = ThreadLocalElementKey(threadLocal)

    override fun dispatchResult(oldState: Any?) {
        @Suppress("UNCHECKED_CAST")
        threadLocal.set(oldState as T)
    }

    /**
     * Lookup and removal succeed only for a key equal to this element's key, which wraps the
     * thread-local.
     */
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        @Suppress("UNCHECKED_CAST")
        if (this.key == key) this as E else null

    override fun resolveFor(coroutineContext: CoroutineContext): T {
        val oldState = threadLocal.get()
        threadLocal.set(value)
        return oldState
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        if (this.key == key) EmptyCoroutineContext else this

    override fun toString(): String = "ThreadLocal(value=$value, threadLocal = $threadLocal)"
}
