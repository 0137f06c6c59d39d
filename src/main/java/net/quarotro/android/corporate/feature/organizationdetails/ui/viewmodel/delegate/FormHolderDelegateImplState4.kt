/*
 * Maps the refresh flag and the last server result to a screen state.
 */
package net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.delegate

import unnamed.Result5

internal fun screenState(refreshResult: Boolean, serverResult: Result5<*>?): OrganizationDetailsScreenState {
    return when {
        // Refreshing wins over everything else, so a failed result still shows DataRefreshing
        // while a refresh is running.
        refreshResult -> OrganizationDetailsScreenState.DataRefreshing
        // A null result counts as an error, just like a non-success result.
        serverResult !is Result5.Success<*> -> OrganizationDetailsScreenState.Error
        else -> OrganizationDetailsScreenState.Content
    }
}
