package unnamed

/**
 * getTimestamp returns null while no timestamp has been set.
 */
internal interface LongValueHolder {
    fun getTimestamp(): Long?

    fun setTimestamp(timestamp: Long)
}
