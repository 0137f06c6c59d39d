/*
 * Dismisses the given snackbar when the charging UI state's loadStatus is LoadStatus.Loaded; any
 * other status leaves it untouched.
 */
package net.quarotro.android.summary.ui

import unnamed.LoadStatus
import unnamed.SnackbarState

@Suppress("NOTHING_TO_INLINE")
suspend inline fun ActivityChargingSummaryViewModel.ChargingUiState.chargingSummarySnackbarEffect(snackbarState: SnackbarState) {
    if (loadStatus == LoadStatus.Loaded) snackbarState.dismiss()
}
