/*
 * Sealed error for enabling receipts settings: either an API call error, kept as the cause, or a
 * missing user email, whose cause is a fixed IllegalStateException.
 */
package net.quarotro.android.subscriptions.ui

import net.quarotro.android.utils.network.ApiCallError

internal sealed class EnableReceiptsSettingsError(recentError: Throwable) :
    Throwable(recentError) {
    data class FailedToEnableReceiptsSettings(
        val apiCallError: ApiCallError
    ) : EnableReceiptsSettingsError(recentError = apiCallError)

    data object UserHasNoEmail : EnableReceiptsSettingsError(
        IllegalStateException("Cannot enable the receipts settings, as user has no email")
    )
}
