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
