/*
 * Calls onComplete only when the charging UI state reports isComplete; otherwise it does nothing.
 */
package net.quarotro.android.summary.ui

@Suppress("NOTHING_TO_INLINE")
suspend inline fun ActivityChargingSummaryViewModel.ChargingUiState.chargingSummaryCompleteEffect(
    noinline onComplete: () -> Unit,
) {
    if (isComplete) onComplete.invoke()
}
