/*
 * Shows the parking type sheet backed by a Hilt-provided view model whose state is collected with
 * lifecycle awareness. Back presses and dismissals notify the view model before calling onClose.
 * Choosing a type records it in the view model with the current state, then forwards it and
 * closes.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.parking.flows.multitype.MultiTypeParkingFlowViewModel

@Composable
fun multiTypeSelector(
    onTypeSelected: (VehicleType) -> Unit,
    onClose: () -> Unit,
    viewModel: MultiTypeParkingFlowViewModel = hiltViewModel()
) {
    val state by viewModel.state.collectAsStateWithLifecycle()

    BackHandler {
        viewModel.onDismiss()
        onClose()
    }

    ParkingScreens.ParkingTypeSheet(
        state = state,
        onTypeSelected = { type ->
            viewModel.onTypeSelected(type, state)
            onTypeSelected(type)
            onClose()
        },
        onDismiss = {
            viewModel.onDismiss()
            onClose()
        },
        onQuickBookButtonClicked = null
    )
}
