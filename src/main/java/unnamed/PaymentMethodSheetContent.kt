package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.SecondaryButton
import net.quarotro.rally.components.TextButton

/**
 * The edit payment method sheet's content (declared nowhere; written from its call in
 * [PaymentMethodBottomSheet] and the sheet state the edit sheet handler sets): the state's body
 * text, the error of a failed request, the button that makes the device the one used for automatic
 * payments (while it can be set as default; loading while that runs), the removal of a card
 * (which then dismisses the sheet) and the close button. Without a device or a state it draws
 * nothing.
 */
@Composable
internal fun PaymentMethodSheetContent(
    profile: PaymentProfile2?,
    state: EditSheetState?,
    setPaymentMethodForFeature: (String) -> Unit,
    onRemovePaymentCard: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    if (profile == null || state == null) return
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        state.bodyText?.let { bodyText ->
            Text(
                text = stringResource(bodyText),
                modifier = Modifier.padding(bottom = 16.dp),
                color = LocalColorPalette.current.onSurface,
                style = LocalAppTypography.current.bodyMedium,
            )
        }
        if (state.showEditMopSheetError) {
            Text(
                text = stringResource(PaymentStringResources.generic_error_view_message),
                modifier = Modifier.padding(bottom = 16.dp),
                color = LocalColorPalette.current.error,
                style = LocalAppTypography.current.bodyMedium,
            )
        }
        if (state.canBeSetAsDefault) {
            PrimaryButton(
                text = stringResource(PaymentStringResources.payment_default_payment_method_cta),
                modifier = Modifier.fillMaxWidth(),
                onClick = { setPaymentMethodForFeature(profile.id) },
                state = if (state.setAsDefaultLoading) RallyButtonState.LOADING else RallyButtonState.ENABLED,
            )
        }
        // The removal for the kinds the remove payment card sheet takes (RemoveCardViewModel: a card or an Apple Pay
        // recurring device). Not PaymentProfile2.isRemovable: the server sends no such flag (PaymentFlags), so it is
        // never set.
        if (profile is PaymentProfile2.Card || profile is PaymentProfile2.ApplePayRecurring) {
            SecondaryButton(
                text = stringResource(PaymentStringResources.payment_card_remove_button),
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                // As the compiled click of the edit (ConnectionOpenLambda's other case, src/outside): the sheet's
                // device id, when there is one, goes to the removal, then the sheet is dismissed.
                onClick = {
                    state.editPaymentMethodId?.let { id ->
                        onRemovePaymentCard(id)
                        onDismiss()
                    }
                },
            )
        }
        TextButton(
            text = stringResource(R.string.close_cta),
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            onClick = onDismiss,
        )
    }
}
