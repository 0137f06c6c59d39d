/*
 * Renders UpdateConfirmationScreen inside ComposeFlavorTheme, handing it the callbacks, charging
 * state and clock.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import net.quarotro.android.parking.flows.charging.update.updatepage.UpdateConfirmationCallbacks
import net.quarotro.android.parking.flows.charging.update.updatepage.viewmodel.UpdateChargingState

@ExperimentalTime
@Composable
internal fun UpdateConfirmationContent(
    state: UpdateChargingState,
    clock: Clock,
    callbacks: UpdateConfirmationCallbacks,
    modifier: Modifier = Modifier
) {
    ComposeFlavorTheme {
        UpdateConfirmationScreen(callbacks, state, clock)
    }
}
