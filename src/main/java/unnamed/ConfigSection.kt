package unnamed

/**
 * Named map of [AnalyticsParam] values.
 */
interface AnalyticsParams {

    val name: String

    /**
     * Keys are parameter names; the map may be empty.
     */
    fun parameters(): Map<String, AnalyticsParam>
}

/**
 * An analytics event: [name] is the event name the analytics backend sees, [properties] the
 * parameters sent with it, keyed by their names.
 */
interface ConfigSection {
    val name: String

    fun properties(): Map<String, AnalyticsParam>
}
