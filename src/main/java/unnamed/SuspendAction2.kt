/*
 * Generic contract for a suspending operation that produces a result of type T.
 */
package unnamed

interface SuspendAction<T> {
    suspend fun execute(): T
}
