package net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.delegate

import unnamed.Result

/**
 * Refreshing wins over any result; a null or failed result shows Error.
 */
internal fun screenState(refreshResult: Boolean, serverResult: Result<*>?): OrganizationDetailsScreenState {
    return when {
        refreshResult -> OrganizationDetailsScreenState.DataRefreshing
        serverResult !is Result.Success<*> -> OrganizationDetailsScreenState.Error
        else -> OrganizationDetailsScreenState.Content
    }
}
