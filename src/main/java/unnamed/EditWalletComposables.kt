package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.payments.wallet.edit.EditWalletViewModel
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.SecondaryButton

/**
 * The edit wallet page, written from its callers (the compiled destination EditWalletNavComposable, the page's content
 * EditWalletContent and its buttons' restart lambda ContentLambda7, all in src/outside): the wallet's top bar (DevOptionsContent's
 * wallet mode: the edit wallet title with the app's name), the automatic top-up amounts the server offers with the
 * wallet's own selected (picking one enables saving), the buttons (CtaButtons) and the loader while the amounts load.
 * The destination's header and description (read off the view model, which declares neither) are left out.
 * [onScreenAction] is the destination's action with the wallet's payment profile id and device id (the cancel button, which
 * names no label of its own in ContentLambda7's call: the wallet's cancel text).
 */
@Composable
fun EditWalletScreen(
    state: EditWalletState,
    viewModel: EditWalletViewModel,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onScreenAction: (String, String) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = { DevOptionsContent(state, onBack, 1).invoke(currentComposer, 0) },
    ) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(
                    text = stringResource(R.string.payment_wallet_automatic_top_up_amount_heading),
                    modifier = Modifier.padding(vertical = 8.dp),
                    style = AppTheme.typography.bodyMedium,
                    color = AppTheme.colors.onSurface,
                )
                val topUp = state.topUpAmount
                AmountButton(
                    TopUpState.TopUpAmount(topUp.currency, topUp.selectedAmount, topUp.amounts.toImmutableList()),
                    viewModel.onAmountSelected,
                )
                // The wallet's ids: walletName holds its payment profile id, walletId its device id.
                CtaButtons(
                    stringResource(R.string.save),
                    state.isSaveButtonEnabled,
                    { viewModel.topUpTracker.invoke() },
                    { onScreenAction(viewModel.walletName, viewModel.walletId) },
                    Modifier.padding(vertical = 16.dp),
                )
            }
            if (state.isTopUpAmountLoading) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
}

/**
 * The edit wallet page's buttons (ContentLambda7's call): save, [label], enabled as [enabled] says; and the wallet's
 * cancellation ([onDismiss]).
 */
@Composable
fun CtaButtons(
    label: String,
    enabled: Boolean,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        PrimaryButton(
            text = label,
            onClick = onClick,
            state = if (enabled) RallyButtonState.ENABLED else RallyButtonState.DISABLED,
        )
        SecondaryButton(
            text = stringResource(R.string.payment_wallet_cancel_button),
            onClick = onDismiss,
        )
    }
}
