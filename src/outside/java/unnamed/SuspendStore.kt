/*
 * Suspending store contract for transforming, editing, clearing and counting its value, and for
 * observing change notifications.
 */
package unnamed

interface SuspendStore {
    suspend fun update(transform: suspend (Any?) -> Any?): Any?

    fun changes(): EventStream<Unit>

    suspend fun clear(): Any?

    suspend fun edit(action: suspend () -> Any?): Any?

    suspend fun count(): Int
}
