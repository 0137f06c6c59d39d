/*
 * Applies the side effects of one ParkingUiState snapshot: a Loaded note submission dismisses the
 * snackbar, and a pending chat bot event fires onShown.
 */
package net.quarotro.android.summary.ui

import kotlinx.coroutines.flow.update
import unnamed.LoadStatus
import unnamed.SnackbarState
import androidx.compose.runtime.MutableState

@Suppress("NOTHING_TO_INLINE")
suspend inline fun ActivityParkingSummaryViewModel.ParkingUiState.parkingSummaryStateEffect(
    snackbarState: SnackbarState,
    vm: ActivityParkingSummaryViewModel,
    onShown: MutableState<() -> Unit>,
) {
    if (noteSubmitResultState == LoadStatus.Loaded) snackbarState.dismiss()
    // A non-null chat bot event triggers the callback, then clears launchChatBotEvent.
    if (launchChatBotEvent != null) {
        onShown.value.invoke()
        // The update copies the latest state, not this snapshot, so only launchChatBotEvent is
        // reset.
        vm.uiState.update { it.copy(launchChatBotEvent = null) }
    }
}
