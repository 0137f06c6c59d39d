/*
 * Runs a suspending block against a T that the implementation supplies and returns the block's
 * result.
 */
package unnamed

interface SuspendingRunner<T> {
    suspend fun <R> execute(block: suspend (T) -> R): R

}
