package net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.delegate

import unnamed.DataResult

internal fun screenStateOf(
    isCtaEnabled: Boolean,
    isDialogOpen: Boolean,
    billingAccountResult: DataResult?,
): ScreenState = when {
    // An open dialog takes precedence over both the error and content states.
    isDialogOpen -> ScreenState.DataRefreshing
    // A null result is shown as an error, just like a non-success result.
    billingAccountResult == null -> ScreenState.Error
    billingAccountResult is DataResult.Success -> ScreenState.Content(isCtaEnabled)
    else -> ScreenState.Error
}
