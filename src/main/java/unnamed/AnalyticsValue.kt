package unnamed

/**
 * A value sent with an analytics event as an [AnalyticsParam.ObjectProperty]; [value] is the
 * string the analytics backend receives.
 */
interface AnalyticsValue {
    val value: String
}
