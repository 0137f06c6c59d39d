/*
 * Shows the card-removal error inside a dismissible modal bottom sheet. RemoveCardErrorSheet
 * always passes VISIBLE to the sheet and places RemoveCardErrorContent inside it. Both the sheet's
 * dismiss request and the content's OK button call the same onDismiss lambda. The content is a
 * centred column with an error icon, a title, a message chosen by state.isUnexpectedError, and the
 * button.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.android.payments.card.remove.RemoveCardUiState
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.PrimaryButton
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

object CardRemoveErrorSheets {
    @JvmStatic
    @Composable
    fun RemoveCardErrorSheet(
        state: RemoveCardUiState.Error,
        onDismiss: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // The sheet's visibility is fixed to VISIBLE here, and the sheet can be dismissed, so
        // dismissal is reported only through onDismissRequest.
        ModalBottomSheet(
            event = RallyBottomSheetEvent.VISIBLE,
            isDismissible = true,
            onDismissRequest = onDismiss
        ) {
            // The modifier given to RemoveCardErrorSheet is passed on to the content.
            RemoveCardErrorContent(state, onDismiss, modifier)
        }
    }

    @JvmStatic
    @Composable
    fun RemoveCardErrorContent(
        state: RemoveCardUiState.Error,
        onDismiss: () -> Unit,
        modifier: Modifier
    ) {
        // The caller's modifier comes first, so the 16 dp padding is added inside whatever size or
        // padding the caller sets. Spacing.spacingSmall separates each child from the next.
        Column(
            modifier = modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacingSmall.dp),
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
        ) {
            // The icon's content description is the error string, so accessibility services
            // announce the error even though the icon itself shows no text.
            Icon(
                painter = painterResource(LocalIconSet.current.cardRemoveError),
                contentDescription = stringResource(PaymentCardStrings.payment_card_remove_error),
                modifier = Modifier.size(56.dp),
                tint = LocalColorPalette.current.danger
            )
            Text(
                text = stringResource(PaymentCardStrings.payment_card_remove_error_title),
                style = LocalAppTypography.current.h4,
                color = LocalColorPalette.current.gray9
            )
            // When isUnexpectedError is true, the shared generic error message is shown. Otherwise
            // the card-specific removal message is shown.
            Text(
                text = if (state.isUnexpectedError) {
                    stringResource(PaymentStringResources.generic_error_view_message)
                } else {
                    stringResource(PaymentCardStrings.payment_card_remove_error_message)
                },
                style = LocalAppTypography.current.p2,
                color = LocalColorPalette.current.gray8
            )
            // The button reuses onDismiss, so tapping OK and swiping the sheet away lead to the
            // same caller action.
            PrimaryButton(
                text = stringResource(PaymentCardStrings.payment_card_remove_error_ok_button),
                onClick = onDismiss
            )
        }
    }
}
