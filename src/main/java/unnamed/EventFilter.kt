package unnamed

import java.util.Arrays

class EventFilter(val eventIds: Array<Int>) : Function1<AnalyticsEvent3, Boolean> {
    /**
     * Matches events whose eventId is one of the ids given at construction; the ids must be
     * sorted, as the lookup is a binary search.
     */
    override fun invoke(event: AnalyticsEvent3): Boolean = Arrays.binarySearch(eventIds, event.eventId) >= 0
}
