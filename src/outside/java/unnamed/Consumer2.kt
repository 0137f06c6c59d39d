/*
 * Extends SuspendFetcher with a suspending consume call that accepts one value of T.
 */
package unnamed

interface Consumer2<T> : SuspendFetcher<T> {
    suspend fun consume(value: T)
}
