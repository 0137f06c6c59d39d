package unnamed

/**
 * timestamp stays null until something sets it. The ongoing flows' parking-id storage: the
 * park-by-order navigation writes it as a LongValueHolder.
 */
class TimestampHolder : LongValueHolder {
    @get:JvmName("readTimestamp")
    var timestamp: Long? = null

    override fun getTimestamp(): Long? = timestamp

    override fun setTimestamp(timestamp: Long) {
        this.timestamp = timestamp
    }

    fun cleanUp() {
        timestamp = null
    }
}
