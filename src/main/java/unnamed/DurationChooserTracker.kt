package unnamed

/**
 * The park-by-order duration choosers' analytics (declared nowhere; its members are the ones the wheel chooser's
 * handler calls): the end time's adjustment shown and an end time update with the chosen duration and the earliest end.
 */
interface DurationChooserTracker {
    fun trackAdjustedType(adjustedType: EndTimeAdjustment)

    fun trackTimeUpdated(newTime: Long, duration: Long, minEnd: Long)
}
