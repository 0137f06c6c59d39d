package unnamed

/**
 * The analytics of the active sessions list's charging card (declared nowhere; its members as
 * ChargingCardTrackerImpl implements them, the fullest of the card's callers).
 */
interface ChargingCardTracker {
    fun trackChargingStarted(localStateData: ChargingCardState)

    fun dismissRetrySheet()

    fun trackChargingRetryPressed(localStateData: ChargingCardState)

    fun trackCancelConfirmationSheetSeen(localStateData: ChargingCardState)

    fun trackCancelFailedTapped(localStateData: ChargingCardState)

    fun trackChargingStopConfirmationPressed(localStateData: ChargingCardState)

    fun trackChargingStopCancelPressed(localStateData: ChargingCardState)

    fun trackCancelConfirmationSheetCancelPressed(localStateData: ChargingCardState)

    fun trackChargingStopPressed(localStateData: ChargingCardState)
}
