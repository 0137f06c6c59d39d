/*
 * Navigates to the top-up screen once when the given state asks for it, then clears that request
 * in the view model's state.
 */
package net.quarotro.android.payments.businesspaymentsettings.ui

import kotlinx.coroutines.flow.update
import net.quarotro.android.payments.businesspaymentsettings.viewmodel.BusinessPaymentSettingsSingleMopViewModel
import unnamed.BusinessPaymentSettingsSingleMopState

internal suspend fun BusinessPaymentSettingsSingleMopViewModel.navigateToTopUpWhenRequested(
    uiState: BusinessPaymentSettingsSingleMopState,
    onNavigateToTopUpScreen: () -> Unit,
) {
    if (uiState.shouldNavigateToTopUpScreen) {
        onNavigateToTopUpScreen()
        // The flag is cleared after the callback so the same request does not navigate again when
        // the next state arrives.
        _state.update { it.copy(shouldNavigateToTopUpScreen = false) }
    }
}
