/*
 * Holds optional event fields next to the dependencies passed to the constructor, and each field
 * stays null until assigned. Nothing here reads them, so callers set only what an event needs and
 * leave the rest null.
 */
package unnamed

class EventBuilderImpl(
    val eventFactory: AnalyticsTracker6.Dependencies,
) {

    var sessionId: Long? = null
    var screenName: String? = null
    var durationMs: Long? = null
    var startTime: Long? = null
    var source: String? = null
    var count: Long? = null
    var amount: Double? = null
    var timestamp: Long? = null
    var isEnabled: Boolean? = null
    var priceType: ParkingStoppedEvent.CustomerType? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var accuracy: Float? = null
    var isSuccess: Boolean? = null
    var isExisting: Boolean? = null
    var message: String? = null
}
