/*
 * Hosts the add wallet screen: it collects the view model's uiState and turns each user action in
 * AddWalletContent into a command for handleCommand.
 */
package net.quarotro.android.payments.wallet.add.navigation.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.payments.wallet.add.AddWalletContent
import net.quarotro.android.payments.wallet.add.AddWalletViewCommand
import net.quarotro.android.payments.wallet.add.AddWalletViewModel

@Composable
internal fun AddWallet(
    onDismiss: () -> Unit,
    onSuccess: () -> Unit,
    viewModel: AddWalletViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and that
    // subscription is what keeps the WhileSubscribed upstream running.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Success and back go straight to the caller's callbacks without passing through the view
    // model; screen-seen tracking calls the tracker directly.
    AddWalletContent(
        uiState = uiState,
        addWalletFormState = viewModel.walletFormState,
        onCountryChange = { viewModel.handleCommand(AddWalletViewCommand.OnFetchRegions(it)) },
        onConfirmationButtonClick = { viewModel.handleCommand(AddWalletViewCommand.OnAddTopUpClicked) },
        onAddTopUpPopupDismiss = { viewModel.handleCommand(AddWalletViewCommand.OnAddTopUpPopupDismissed) },
        onAddWalletSuccess = onSuccess,
        onBackClick = onDismiss,
        onScreenSeen = viewModel.addWalletTracker::trackScreenSeen,
    )
}
