/*
 * Turns retry-sheet interactions into analytics events. Each override builds one event type and
 * hands it to the injected DelegatingTracker in a single track call. Four of the five methods copy
 * areaId, paymentMethod, plugId, parkingId and isParkingIncluded unchanged from
 * RetryChargingTrackingProperties, and map accountPrivate onto that event's own CustomerType enum.
 * trackSheetDismissed takes no properties and sends an event with no fields. The class keeps no
 * state between calls, so the calls may come in any order.
 */
package unnamed

/**
 * Records charging-retry analytics; each method turns one RetryChargingTrackingProperties into a
 * single recorded event. The retry sheet's tracker of a charging whose start failed.
 */
class AnalyticsTracker5(
    val recorder: DelegatingTracker,
) : RetryChargingSheetTracker {

    /**
     * The retry event's parkingCostIncluded field comes from isParkingIncluded; every other field
     * keeps its name.
     */
    override fun trackRetryPressed(properties: RetryChargingTrackingProperties) {
        recorder.track(
            ChargingStartRetryEvent(
                areaId = properties.areaId,
                paymentMethod = properties.paymentMethod,
                customerType = if (properties.accountPrivate) {
                    // A true accountPrivate gives Private and false gives Corporate. Each event
                    // class declares its own CustomerType, so this mapping is written again in
                    // each method.
                    ChargingStartRetryEvent.CustomerType.Private
                } else {
                    ChargingStartRetryEvent.CustomerType.Corporate
                },
                plugId = properties.plugId,
                parkingId = properties.parkingId,
                parkingCostIncluded = properties.isParkingIncluded,
            ),
        )
    }

    /**
     * Uses the same field mapping as trackRetryPressed, but records a
     * ChargingCancelStartScreenSeenEvent.
     */
    override fun trackCancelConfirmationSheetSeen(properties: RetryChargingTrackingProperties) {
        recorder.track(
            ChargingCancelStartScreenSeenEvent(
                areaId = properties.areaId,
                paymentMethod = properties.paymentMethod,
                customerType = if (properties.accountPrivate) {
                    ChargingCancelStartScreenSeenEvent.CustomerType.Private
                } else {
                    ChargingCancelStartScreenSeenEvent.CustomerType.Corporate
                },
                plugId = properties.plugId,
                parkingId = properties.parkingId,
                parkingCostIncluded = properties.isParkingIncluded,
            ),
        )
    }

    /**
     * Uses the same mapping again, recorded as a ChargingCancelStartConfirmationEvent.
     */
    override fun trackCancelConfirmationSheetCancelPressed(properties: RetryChargingTrackingProperties) {
        recorder.track(
            ChargingCancelStartConfirmationEvent(
                areaId = properties.areaId,
                paymentMethod = properties.paymentMethod,
                customerType = if (properties.accountPrivate) {
                    ChargingCancelStartConfirmationEvent.CustomerType.Private
                } else {
                    ChargingCancelStartConfirmationEvent.CustomerType.Corporate
                },
                plugId = properties.plugId,
                parkingId = properties.parkingId,
                parkingCostIncluded = properties.isParkingIncluded,
            ),
        )
    }

    /**
     * No properties are passed in, so the event carries no area, plug, payment or customer data.
     */
    override fun trackSheetDismissed() {
        recorder.track(ChargingCancelStartBackButtonTapped())
    }

    /**
     * Uses the same mapping, recorded as a ChargingStartFailedCancelEvent.
     */
    override fun trackCancelFailedTapped(properties: RetryChargingTrackingProperties) {
        recorder.track(
            ChargingStartFailedCancelEvent(
                areaId = properties.areaId,
                paymentMethod = properties.paymentMethod,
                customerType = if (properties.accountPrivate) {
                    ChargingStartFailedCancelEvent.CustomerType.Private
                } else {
                    ChargingStartFailedCancelEvent.CustomerType.Corporate
                },
                plugId = properties.plugId,
                parkingId = properties.parkingId,
                parkingCostIncluded = properties.isParkingIncluded
            )
        )
    }
}
