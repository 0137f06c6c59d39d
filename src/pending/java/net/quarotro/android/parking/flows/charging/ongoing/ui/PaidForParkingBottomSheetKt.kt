package net.quarotro.android.parking.flows.charging.ongoing.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent

@Composable
fun PaidForParkingBottomSheet(
    state: PaidForParkingBottomSheetState,
    callbacks: PaidForParkingBottomSheetCallbacks,
    modifier: Modifier = Modifier
) {
    // Keyed on showSheet, so the effect restarts each time the sheet is shown or hidden, not on
    // every recomposition.
    LaunchedEffect(state.showSheet) {
        PaidForParkingBottomSheetEffect(
            state = state,
            callbacks = callbacks,
        )
    }

    ModalBottomSheet(
        state = if (state.showSheet) RallyBottomSheetEvent.VISIBLE else RallyBottomSheetEvent.HIDDEN,
        shouldDismissOnBackPress = true,
        onDismiss = { callbacks.hideCurrentPaidForParkingBottomSheet() }
    ) {
        ParkingOngoingChargingContent(
            callbacks = callbacks
        )
    }
}
