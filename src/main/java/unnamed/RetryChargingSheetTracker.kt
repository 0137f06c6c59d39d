package unnamed

/**
 * Tracks the retry/cancel sheet of a charging whose start failed (declared nowhere; written from its calls in
 * ChargingCardTrackerImpl, which hands each of these the sheet's RetryChargingTrackingProperties; the ongoing
 * charging's handler holds one).
 */
interface RetryChargingSheetTracker {
    fun trackSheetDismissed()

    fun trackRetryPressed(properties: RetryChargingTrackingProperties)

    fun trackCancelConfirmationSheetSeen(properties: RetryChargingTrackingProperties)

    fun trackCancelFailedTapped(properties: RetryChargingTrackingProperties)

    fun trackCancelConfirmationSheetCancelPressed(properties: RetryChargingTrackingProperties)
}
