package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList

/**
 * Heading plus the top-up amount choices for automatic wallet top-up. Amount clicks are passed
 * through unchanged to onTopUpAmountClick (the amount: the add wallet page's WalletFormState.setAmount).
 */
@Composable
internal fun TopUpInfoSection(
    topUpInfo: WalletTopUpInfo,
    onTopUpAmountClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(
            text = stringResource(PaymentWalletStrings.payment_wallet_automatic_top_up_amount_heading),
            modifier = Modifier.padding(vertical = 8.dp),
            style = LocalAppTypography.current.body
        )
        // The caller's modifier applies only to the outer column, not to this section.
        // (TopUpSection, compiled composer code over classes declared nowhere, stands in src/outside: the tree's amount
        // row draws the amounts, the picked one selected, as on the edit wallet page.)
        AmountButton(
            TopUpState.TopUpAmount(topUpInfo.currency, topUpInfo.selectedAmount, topUpInfo.amounts.toImmutableList()),
            onTopUpAmountClick
        )
    }
}
