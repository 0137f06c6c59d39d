/*
 * A Composable that registers a Swish command handler under the WaitForSwish key and shows a
 * dismissible surface.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import net.quarotro.android.parking.flows.components.swishsupport.finalizer.mediator.handleParkingWithSwishCommand

@Composable
fun WaitForSwishScreen(
    onFinalize: (paymentReference: String, billingAccountId: Long, stateKey: String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // remember is keyed on both callbacks, so the SwishCommandHandler is rebuilt only when
    // onFinalize or onDismiss changes, not on every recomposition.
    handleParkingWithSwishCommand(
        "WaitForSwish",
        remember(onFinalize, onDismiss) { SwishCommandHandler(1, onFinalize, onDismiss) }
    )

    showDismissibleSurface(onDismiss)
}
