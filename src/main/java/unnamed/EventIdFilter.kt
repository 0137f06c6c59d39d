/*
 * Predicate that keeps analytics events whose eventId matches the given id.
 */
package unnamed

class EventIdFilter(val eventId: Int) : Function1<AnalyticsEvent3, Boolean> {
    override fun invoke(event: AnalyticsEvent3): Boolean = event.eventId == eventId
}
