/*
 * A TaskHandle that also yields a value of type T by suspending.
 */
package unnamed

interface SuspendFetcher<T> : TaskHandle {
    suspend fun fetch(): T
}
