// Written back as the composable it was compiled from (the Composer's change bits, skipping
// and restart group, GooglePayButtonRestart, become @Composable), under the names its caller PaymentButton gives
// (rallyButtonState, config, onError, onClick, modifier). GooglePayConfig is the tree's GooglePayRequest (the state's
// googlePayConfig); PayButtons.payButton is the library's PayButton (com.google.pay.button). The library in the build
// (compose-pay-button 0.1.3) takes no fallback content, so the compiled fallback, GooglePayUnavailableContent over
// onError (declared nowhere), has no place. RallyDimensions.current.radius.button is RallyDimens.cornerRadius.button.
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.google.pay.button.ButtonType
import com.google.pay.button.PayButton

import net.quarotro.rally.components.RallyButtonState

/**
 * The Google Pay buy button, full width, enabled only in the enabled button state.
 */
@Composable
fun GooglePayButton(
    rallyButtonState: RallyButtonState,
    config: GooglePayRequest,
    onError: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val isEnabled = rallyButtonState == RallyButtonState.ENABLED
    val fullWidthModifier = modifier.fillMaxWidth(1f)
    val type = ButtonType.Buy
    val cornerRadius = RallyDimens.cornerRadius.button
    val paymentMethods = config.allowedPaymentMethods.toString()
    PayButton(
        onClick = onClick,
        allowedPaymentMethods = paymentMethods,
        modifier = fullWidthModifier,
        type = type,
        radius = cornerRadius,
        enabled = isEnabled,
    )
}
