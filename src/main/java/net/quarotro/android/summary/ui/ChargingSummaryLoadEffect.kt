package net.quarotro.android.summary.ui

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun ActivityChargingSummaryViewModel.chargingSummaryLoadEffect() {
    // Summary loads first; the seen event is tracked only after fetchSummary returns.
    fetchSummary()

    activitySummaryTracker.onSourceSelected(inputParams.navigationSource)
}
