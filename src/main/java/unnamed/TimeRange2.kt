package unnamed

/**
 * The third parameter is not stored.
 */
class TimeRange2(
    @JvmField val start: Long,
    @JvmField val end: Long,
    ignored: Int
)
