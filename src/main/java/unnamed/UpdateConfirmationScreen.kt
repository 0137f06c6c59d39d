// UpdateConfirmationContent (the start/stop one) is UpdateConfirmationContentStartStop.kt.
package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import net.quarotro.android.parking.flows.startstop.update.updatepage.WheelSpinCallbacks

/**
 * Wraps the start/stop update confirmation content in a Surface, passing it the state, clock and
 * wheel-spin callbacks.
 */
@Composable
@ExperimentalTime
fun UpdateConfirmationScreen(
    state: UpdateStartStopParkingState,
    clock: Clock,
    callbacks: WheelSpinCallbacks,
    modifier: Modifier = Modifier,
) {
    Surface {
        // The arguments pass through unchanged under the content's own parameter names.
        UpdateConfirmationContent(
            wheelSpinCallbacks = callbacks,
            updateStartStopParkingState = state,
            clock = clock
        )
    }
}
