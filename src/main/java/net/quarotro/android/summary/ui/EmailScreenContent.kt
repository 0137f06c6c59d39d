/*
 * Shows the add-email screen in an animated-visibility scope, passing it the email receipt state
 * and binding its callbacks to view model methods.
 */
package net.quarotro.android.summary.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.summary.ui.screen.email.AddEmailScreen

class EmailScreenContent (
val uiState: ActivityChargingSummaryViewModel.UiState,
val viewModel: ActivityChargingSummaryViewModel,
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        val email = uiState.emailReceiptState
        AddEmailScreen(
            state = email,
            onCloseClick = remember(viewModel) { viewModel::onConfirm },
            onSubmit = remember(viewModel) { viewModel::onEmailChanged },
            onValidateEmail = remember(viewModel) { viewModel::onNameChanged },
            // The charging summary's view model has no tracker for the add-email page's events in the tree.
            trackScreenSeen = {},
            trackSendReceiptTapped = {},
        )
    }
}
