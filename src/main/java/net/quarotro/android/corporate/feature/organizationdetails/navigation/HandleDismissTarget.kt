/*
 * Acts on the screen state's dismiss target: a page dismissal calls the caller's callback, tracks
 * the form opening and then resets the target, while None does nothing.
 */
package net.quarotro.android.corporate.feature.organizationdetails.navigation

import kotlinx.coroutines.flow.update

import net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.CorporateOrganizationDetailsViewModel

import unnamed.CorporateOrganizationDetailsScreenState
import unnamed.DismissTarget
import androidx.compose.runtime.State

internal fun handleDismissTarget(
    viewModel: CorporateOrganizationDetailsViewModel,
    savedForm: State<CorporateOrganizationDetailsScreenState>,
    onSuccess: () -> Unit
) {
    when (savedForm.value.event) {
        DismissTarget.OnDismissPage -> {
            onSuccess()
            viewModel.trackFormOpened()
            // Runs last, after the callback and the tracking, so the handled target goes back to
            // None.
            viewModel.uiState.update { DismissTarget.None }
        }

        DismissTarget.None -> Unit
    }
}
