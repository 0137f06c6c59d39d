package net.quarotro.android.summary.ui

@Suppress("NOTHING_TO_INLINE")
suspend inline fun ActivityChargingSummaryViewModel.chargingSummaryLoadEffect() {
    // Summary loads first; account filtering runs only after loadSummary returns.
    loadSummary()

    accountFilterUseCase.filterByAccount(inputParams.accountId)
}
