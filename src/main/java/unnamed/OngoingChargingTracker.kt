package unnamed

/**
 * Tracks an ongoing charging session for the ongoing-parking cards and the charging details; the
 * events go to the app's analytics tracker.
 */
class OngoingChargingTracker(val analyticsTracker: DelegatingTracker) {

    /**
     * A charging whose start went through (the card's started toast shows): the charging-started
     * event with the charging's area, payment, plug and parking.
     */
    fun trackChargingStarted(state: OngoingChargingTrackingState) {
        analyticsTracker.track(
            ChargingStartedDialogueSeenEvent(
                areaId = state.areaId,
                paymentMethod = state.paymentMethod,
                customerType = if (state.paymentAccountIsPrivate) {
                    ChargingStartedDialogueSeenEvent.CustomerType.Private
                } else {
                    ChargingStartedDialogueSeenEvent.CustomerType.Corporate
                },
                plugId = state.plugId,
                parkingCostIncluded = state.parkingCostIncluded,
                parkingId = state.parkingId,
            )
        )
    }

    /**
     * The ongoing charging page seen with a known status (observeOngoingChargingState): the charging-ongoing-screen-seen
     * event with the charging's area, payment, customer type, plug, parking, status, banner and parking fields.
     */
    fun ongoingChargingScreenSeen(
        areaId: Long,
        paymentMethod: String?,
        customerType: ChargingOngoingScreenSeenEvent.CustomerType,
        plugId: Long,
        parkingId: Long?,
        status: ChargingOngoingScreenSeenEvent.ParkingStatus,
        parkingNotIncludedBannerSeen: Boolean,
        parkingCostIncluded: Boolean,
        hasLinkedParkingArea: Boolean,
    ) {
        analyticsTracker.track(
            ChargingOngoingScreenSeenEvent(
                areaId = areaId,
                paymentMethod = paymentMethod,
                customerType = customerType,
                plugId = plugId,
                parkingId = parkingId,
                status = status,
                parkingNotIncludedBannerSeen = parkingNotIncludedBannerSeen,
                parkingCostIncluded = parkingCostIncluded,
                hasLinkedParkingArea = hasLinkedParkingArea,
            )
        )
    }
}
