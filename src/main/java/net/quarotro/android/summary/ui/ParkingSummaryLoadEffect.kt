package net.quarotro.android.summary.ui

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun ActivityParkingSummaryViewModel.parkingSummaryLoadEffect() {
    fetchSummary()
    
    // Tracking runs after fetchSummary returns, using the account type of the summary's parking user.
    activitySummaryTracker.onSourceChanged(
        inputParams.navigationSource,
        accountFilterUseCase.isPrivateAccount(parkingUserId)
    )
}
