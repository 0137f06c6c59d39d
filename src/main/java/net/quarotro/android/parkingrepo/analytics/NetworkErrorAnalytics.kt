/*
 * Sends one "Start Parking Failed" event to the injected tracker, bundling the error code, area
 * code, payment method and flow type into a PaymentErrorEventBlock.
 */
package net.quarotro.android.parkingrepo.analytics

import unnamed.LegacyTracker
import unnamed.PaymentErrorEventBlock

@Deprecated("remove when bucket and anpr starts to use ParkingRepo")
class NetworkErrorAnalytics(private val tracker: LegacyTracker) {

    fun trackStartFailure(
        errorCode: Long,
        areaCode: Long,
        paymentMethod: String,
        flowType: FlowTypeForTracking,
    ) {
        tracker.trackEvent(
            "Start Parking Failed",
            PaymentErrorEventBlock(errorCode, areaCode, paymentMethod, flowType),
        )
    }

    /**
     * The enum constant itself, not its type label, goes into the event block.
     */
    enum class FlowTypeForTracking(val type: String) {
        BUCKET("Bucket"),
        MANUAL_ANPR("Manual Anpr"),
        WHEEL("Wheel")
    }

}
