package net.quarotro.android.summary.ui

@Suppress("NOTHING_TO_INLINE")
suspend inline fun ActivityParkingSummaryViewModel.parkingSummaryLoadEffect() {
    loadSummary()
    
    // Tracking runs after loadSummary returns, using the account resolved for parkingId.
    activitySummaryTracker.trackOpened(
        activityId = inputParams.accountId,
        parkingAccount = accountFilterUseCase.accountFor(accountId = parkingId)
    )
}
