package net.quarotro.android.summary.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.summary.ui.screen.email.AddEmailScreen

class EmailScreenContent (
val uiState: ActivityChargingSummaryViewModel.ChargingUiState,
val viewModel: ActivityChargingSummaryViewModel,
) {
    /**
     * Each callback is remembered per view model, so recomposition reuses the same lambdas until
     * the view model changes.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        val email = uiState.emailState
        AddEmailScreen(
            addEmailState = email,
            onClose = remember(viewModel) { viewModel::onCloseEmailScreenClick },
            onSend = remember(viewModel) { viewModel::onUpdateEmailClick },
            onEmailChanged = remember(viewModel) { viewModel::onValidateEmail },
            trackAddEmailScreenSeen = remember(viewModel) { viewModel::trackAddEmailScreenSeen },
            trackAddEmailSendReceiptTapped = remember(viewModel) { viewModel::trackAddEmailSendReceiptTapped },
            null
        )
    }
}
