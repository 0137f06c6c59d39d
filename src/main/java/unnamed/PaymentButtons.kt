/*
 * Chooses which payment button to show. When the payment state is a GooglePayState, it watches
 * that state's availability flow and shows the Google Pay button until an error is reported; on
 * error it calls onGooglePayUnavailable and shows a placeholder instead. Any other payment state
 * falls back to a plain SecondaryButton, which is the only place text and onClick are used.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.payments.button.googlepay.GooglePayState
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.SecondaryButton

// (SecondaryButton's button state is its parameter state.)
@Composable
fun PaymentButton(
    text: String,
    rallyButtonState: RallyButtonState,
    paymentButtonState: PaymentButtonState,
    onGooglePayButtonClick: () -> Unit,
    onGooglePayUnavailable: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    when (paymentButtonState) {
        is GooglePayState -> {
            // Collecting with the lifecycle recomposes this branch each time the availability
            // value changes.
            val googlePayAvailabilityState =
                paymentButtonState.state.collectAsStateWithLifecycle().value
            when (googlePayAvailabilityState) {
                // NotStarted shares the Available branch, so the button is shown before the
                // availability check has finished.
                GooglePayState.AvailabilityState.Available,
                GooglePayState.AvailabilityState.NotStarted -> {
                    GooglePayButton(
                        rallyButtonState = rallyButtonState,
                        config = paymentButtonState.googlePayConfig,
                        onError = onGooglePayUnavailable,
                        onClick = onGooglePayButtonClick,
                        modifier = modifier
                    )
                }
                GooglePayState.AvailabilityState.Error -> {
                    // This call sits in composition, so it can run again on every recomposition
                    // while the state stays Error.
                    onGooglePayUnavailable()
                    PaymentButtonPlaceholder()
                }
            }
        }
        else -> {
            SecondaryButton(
                text = text,
                modifier = modifier,
                onClick = onClick,
                state = rallyButtonState,
            )
        }
    }
}
