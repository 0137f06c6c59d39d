package unnamed

/**
 * A config source whose values can be written; the store fans its writes out to every one.
 */
interface MutableConfigProvider : AreaListingSource {
    fun setStringListField(listStringField: RouteMarker, value: List<String>)

    fun setFeature(featureFlag: AnalyticsEvent, value: Boolean)

    fun setIntField(intField: IntFlag, value: Int)

    fun reset()

    fun getEntryCount(): Int

    fun setStringField(stringField: TrackedEventSink, value: String)
}
