/*
 * Renders the parking confirmation footer as a lazy list item, and its action calls back into the
 * callbacks with the same state that is displayed.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.tickettakeover.common.ui.confirmation.viewmodel.ParkingConfirmationState

@Composable
internal fun LazyItemScope.ParkingConfirmationItem2(
    state: ParkingConfirmationState,
    viewModel: ScreenCallbacks2,
) {
    ParkingConfirmationFooter(state, { viewModel.onParkFooterAction(state) })
}
