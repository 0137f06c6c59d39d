package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.parking.flows.anpr.ongoing.ui.CancelButtonState
import net.quarotro.android.parking.flows.anpr.ongoing.ui.CancelSessionBottomSheet
import androidx.compose.runtime.MutableState

@Composable
private fun CancelButtonContent(
    viewState: OngoingAnprUiState,
    onStop: ScreenActions,
    expandedState: MutableState<Boolean>,
) {
    // Shown and Hidden both disable the button. Only Loading shows progress.
    val state = when (viewState.visibility) {
        VisibilityState.Shown,
        VisibilityState.Hidden,
        -> CancelButtonState.Disabled
        VisibilityState.Loading -> CancelButtonState.Loading
    }
    CancelSessionBottomSheet(
        viewState.title,
        onStop.details,
        remember(onStop, expandedState) {
            CancelClickAction(onStop, expandedState)
        },
        null,
        state,
        0,
    )
}
