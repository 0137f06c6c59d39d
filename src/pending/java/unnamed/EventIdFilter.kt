package unnamed

class EventIdFilter(val eventId: Int) : Function1<AnalyticsEvent, Boolean> {
    /**
     * Matches only events whose eventId equals the one given at construction.
     */
    override fun invoke(event: AnalyticsEvent): Boolean = event.eventId == eventId
}
