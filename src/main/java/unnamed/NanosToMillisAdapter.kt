/*
 * Wraps a millisecond callback as a function that takes nanoseconds.
 */
package unnamed

class NanosToMillisAdapter(
    val onMillis: (Long) -> Any?
) : (Long) -> Any? {
    /**
     * Integer division truncates, e.g. 1,999,999 ns becomes 1 ms.
     */
    override fun invoke(value: Long): Any? =
        onMillis(value / 1000000L)
}
