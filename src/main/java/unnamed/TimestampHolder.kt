package unnamed

/**
 * timestamp stays null until something sets it.
 */
class TimestampHolder {
    var timestamp: Long? = null

    fun cleanUp() {
        timestamp = null
    }
}
