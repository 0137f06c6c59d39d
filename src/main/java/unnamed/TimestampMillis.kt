/*
 * Wraps a fixed millisecond value as a timestamp source that always returns it.
 */
package unnamed

class TimestampMillis(val millis: Long) : TimestampSource {
    override fun getTimestamp(): Long
        = millis
}
