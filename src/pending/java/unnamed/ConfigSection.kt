package unnamed

/**
 * An analytics event: [name] is the event name the analytics backend sees, [properties] the
 * parameters sent with it, keyed by their names.
 */
interface ConfigSection {
    val name: String

    fun properties(): Map<String, AnalyticsParam>
}
