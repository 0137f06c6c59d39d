package unnamed

/**
 * Records charging-retry analytics; each method turns one RetryChargingTrackingProperties into a
 * single recorded event.
 */
class AnalyticsTracker5(
    val recorder: DelegatingTracker,
) {

    fun logChargingStartRetry(properties: RetryChargingTrackingProperties) {
        recorder.record(
            ChargingStartRetryEvent(
                areaId = properties.areaId,
                paymentMethod = properties.paymentMethod,
                customerType = if (properties.accountPrivate) {
                    ChargingStartRetryEvent.CustomerType.PRIVATE
                } else {
                    ChargingStartRetryEvent.CustomerType.CORPORATE
                },
                plugId = properties.plugId,
                parkingId = properties.parkingId,
                parkingCostIncluded = properties.isParkingIncluded,
            ),
        )
    }

    fun logChargingCancelStartScreenSeen(properties: RetryChargingTrackingProperties) {
        recorder.record(
            ChargingCancelStartScreenSeenEvent(
                areaId = properties.areaId,
                paymentMethod = properties.paymentMethod,
                customerType = if (properties.accountPrivate) {
                    ChargingCancelStartScreenSeenEvent.CustomerType.Private
                } else {
                    ChargingCancelStartScreenSeenEvent.CustomerType.CORPORATE
                },
                plugId = properties.plugId,
                parkingId = properties.parkingId,
                parkingCostIncluded = properties.isParkingIncluded,
            ),
        )
    }

    fun logChargingCancelStartConfirmation(properties: RetryChargingTrackingProperties) {
        recorder.record(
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
     * Carries no properties: the event is recorded with its defaults only.
     */
    fun logChargingFlowEvent() {
        recorder.record(ChargingFlowEvent())
    }

    fun logChargingStartFailedCancel(properties: RetryChargingTrackingProperties) {
        recorder.record(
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
