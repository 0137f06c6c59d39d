/*
 * Wraps a confirmation state and its callbacks so they render as a lazy list item through the
 * LazyItemScope invoke operator.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.tickettakeover.common.ui.confirmation.viewmodel.ParkingConfirmationState

/**
 * Lazy list item that shows the parking confirmation content.
 */
class ParkingConfirmationItemContent2(
    private val state: ParkingConfirmationState,
    private val actions: ScreenCallbacks2,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Passes null for dispatchers; the item scope itself is not used.
        ParkingConfirmationContent(
            state,
            actions,
            dispatchers = null,
        )
    }
}
