/*
 * Passes analytics events from any sender to subscribers through one serialized PublishProcessor.
 * setStyle publishes, and the two create methods return filtered streams that keep only the newest
 * event when a subscriber lags.
 */
package unnamed

import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor

@Deprecated("Find alternatives")
class EventBusImpl : IconSet {

    private val events = PublishProcessor.create<AnalyticsEvent3>().toSerialized()

    override fun createIcon(eventId: Int, vararg eventIds: Int): Flowable<AnalyticsEvent3> {
        // eventId is appended and the array sorted before EventFilter sees it, so createIcon(5, 3,
        // 1) gives [1, 3, 5].
        val integers = (eventIds.toList() + eventId).toTypedArray();
        integers.sort();
        return events.onBackpressureLatest()
            .filter(EventFilter(integers)::invoke);
    }


    override fun createSimpleIcon(eventId: Int): Flowable<AnalyticsEvent3> {
        return events.onBackpressureLatest().filter(EventIdFilter(eventId)::invoke)
    }

    override fun setStyle(event: AnalyticsEvent3) {
        events.onNext(event)
    }

}
