/*
 * Builds the analytics event named first-live-location-succeeded, whose only property is
 * time-to-first-live-location and is added only when that value is non-null.
 */
package unnamed

class FirstLiveLocationEvent(val timeToFirstLiveLocation: String?) : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> {
        val properties = LinkedHashMap<String, AnalyticsParam>()
        timeToFirstLiveLocation?.let {
            AnalyticsHelper.putEntry("time-to-first-live-location", it, properties, "time-to-first-live-location")
        }
        return properties
    }

    override val name: String
        get() = "first-live-location-succeeded"
}
