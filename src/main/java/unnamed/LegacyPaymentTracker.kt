package unnamed

import net.quarotro.android.parking.flows.common.network.models.PaymentType
import net.quarotro.android.parkingrepo.analytics.RequestType

/**
 * Tracks failed start and stop requests of the older repositories (bucket, manual ANPR, stop)
 * under the request type's event name.
 */
class LegacyPaymentTracker(val tracker: LegacyTracker) {

    /**
     * Only responses that carry an error code (as their timestamp) are tracked; a success sends
     * nothing.
     */
    fun trackResponse(
        response: Any,
        areaId: Long,
        parkingUserId: Long,
        requestType: RequestType,
        paymentType: PaymentType,
    ) {
        if (response !is TimestampProvider) return
        tracker.trackEvent(requestType.type) { event ->
            event.props = mapOf(
                "Error Code" to response.getTimestamp(),
                "Area ID" to areaId,
                "Parking User ID" to parkingUserId,
                "Payment Method" to paymentType.toLabel(),
            )
        }
    }
}
