/*
 * Dispatches a non-null value of any type under a ResultKey.
 */
package unnamed

interface EventSink2 {
    fun <T : Any> dispatch(key: ResultKey, value: T)
}
