/*
 * A covariant source that suspends while pushing values to a collector.
 */
package unnamed

interface CollectableFlow<out T> {
    suspend fun collect(collector: ValueCollector<in T>)
}
