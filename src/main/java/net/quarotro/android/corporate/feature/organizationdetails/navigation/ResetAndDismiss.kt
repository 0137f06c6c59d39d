/*
 * Clears the done flag and requests a page dismissal by setting uiState's target to OnDismissPage.
 */
package net.quarotro.android.corporate.feature.organizationdetails.navigation

import kotlinx.coroutines.flow.update

import net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.CorporateOrganizationDetailsViewModel

import unnamed.DismissTarget

internal fun CorporateOrganizationDetailsViewModel.resetAndDismiss() {
    isDone.update { false }
    uiState.update { DismissTarget.OnDismissPage }
}
