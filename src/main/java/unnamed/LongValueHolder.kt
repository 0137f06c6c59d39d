/*
 * Reads and writes a Long timestamp; reading may yield null, but writing needs a value.
 */
package unnamed

interface LongValueHolder {
    fun getTimestamp(): Long?

    fun setTimestamp(timestamp: Long)
}
