/*
 * Stores one nullable timestamp, which reads as null until setTimestamp is first called.
 */
package unnamed

internal class MutableLongHolder : LongValueHolder {
    @JvmField
    var value: Long? = null

    override fun getTimestamp(): Long? = value

    override fun setTimestamp(timestamp: Long) {
        value = timestamp
    }
}
