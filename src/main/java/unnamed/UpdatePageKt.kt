/*
 * Hosts the update-parking page by wrapping UpdatePageContent in a Material Surface and handing it
 * the callbacks, state and clock. Because Clock here is an experimental kotlin.time API, callers
 * must opt in to ExperimentalTime.
 */
package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import net.quarotro.android.parking.flows.set.update.updatepage.UpdatePageCallbacks
import net.quarotro.android.parking.flows.set.update.updatepage.viewmodel.UpdateParkingState

@ExperimentalTime
@Composable
fun UpdatePage(
    state: UpdateParkingState,
    clock: Clock,
    callbacks: UpdatePageCallbacks,
    modifier: Modifier = Modifier,
) {
    Surface {
        UpdatePageContent(callbacks, state, clock)
    }
}
