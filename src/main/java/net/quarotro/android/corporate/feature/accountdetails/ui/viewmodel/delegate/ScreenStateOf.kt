/*
 * Maps a dialog flag, a billing result and the CTA flag to a screen state. An open dialog wins
 * over any result, and only a `Result5.Success` shows content.
 */
package net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.delegate

import unnamed.Result5

internal fun screenStateOf(
    isCtaEnabled: Boolean,
    isDialogOpen: Boolean,
    billingAccountResult: Result5<*>?,
): ScreenState = when {
    isDialogOpen -> ScreenState.DataRefreshing
    // A null result, meaning no billing data, is shown as an error, the same as any non-success
    // result.
    billingAccountResult == null -> ScreenState.Error
    billingAccountResult is Result5.Success -> ScreenState.Content(isCtaEnabled)
    else -> ScreenState.Error
}
