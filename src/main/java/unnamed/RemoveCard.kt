@file:JvmName("RemoveCardKt")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.payments.card.remove.RemoveCardUiState
import net.quarotro.android.payments.card.remove.RemoveCardViewModel
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.SecondaryButton

/**
 * The remove payment card sheet's content (declared nowhere; written from its compiled call in
 * CardRemoveContentLambda and the state it is handed): the title, whether the card leaves the
 * personal or a business account, the card's name, the remove button ([callback] with the state's
 * payment profile id; loading while the removal runs) and the cancel button ([controller]).
 */
@Composable
fun RemoveCardContent(
    state: RemoveCardUiState.Default,
    callback: (String) -> Unit,
    controller: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            text = stringResource(PaymentCardStrings.payment_card_remove_title),
            color = LocalColorPalette.current.gray9,
            style = LocalAppTypography.current.h4,
        )
        Text(
            text = stringResource(
                if (state.isPersonalAccount) {
                    PaymentCardStrings.payment_card_remove_from_personal_account
                } else {
                    PaymentCardStrings.payment_card_remove_from_business_account
                },
            ),
            modifier = Modifier.padding(top = 8.dp),
            color = LocalColorPalette.current.gray8,
            style = LocalAppTypography.current.p2,
        )
        Text(
            text = state.paymentDeviceName,
            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
            color = LocalColorPalette.current.gray9,
            style = LocalAppTypography.current.bodyEmphasisMedium,
        )
        PrimaryButton(
            text = stringResource(PaymentCardStrings.payment_card_remove_button),
            modifier = Modifier.fillMaxWidth(),
            onClick = { if (!state.isProcessing) callback(state.paymentProfileId) },
            state = if (state.isProcessing) RallyButtonState.LOADING else RallyButtonState.ENABLED,
        )
        SecondaryButton(
            text = stringResource(PaymentCardStrings.payment_card_cancel_button),
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            onClick = controller,
        )
    }
}

/**
 * The remove payment card sheet's destination content (declared nowhere; the first commit's graph
 * builds it with two callbacks, both the navigator's dismissPage, and registers it as the graph's
 * bottom sheet): the removal view model of the entry's device; its form while in Default (the
 * remove button goes to the view model's removal, as the compiled CountryOrCardRemoveAction's card
 * kind does), [onRemoved] once the card is removed, the error sheet of a failed removal (its OK
 * and dismiss: [onDismiss]).
 */
@Composable
fun RemovePaymentCardScreenContent(
    onRemoved: () -> Unit,
    onDismiss: () -> Unit,
) {
    val viewModel = hiltViewModel<RemoveCardViewModel>()
    val state by viewModel.state.collectAsStateWithLifecycle()
    when (val current = state) {
        is RemoveCardUiState.Default ->
            RemoveCardContent(current, { id -> CountryOrCardRemoveAction(viewModel, 1)(id) }, onDismiss)
        is RemoveCardUiState.Error -> CardRemoveErrorSheets.RemoveCardErrorSheet(current, onDismiss)
        RemoveCardUiState.Success -> LaunchedEffect(Unit) { onRemoved() }
    }
}
