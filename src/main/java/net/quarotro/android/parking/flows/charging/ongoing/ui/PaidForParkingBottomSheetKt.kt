/*
 * Shows a dismissible modal bottom sheet whose visibility follows state.showSheet. It runs a side
 * effect whenever that flag changes and fills the sheet with the ongoing-charging content, which
 * uses the same callbacks.
 */
package net.quarotro.android.parking.flows.charging.ongoing.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import unnamed.PaidForParkingBottomSheetCallbacks
import unnamed.PaidForParkingBottomSheetState

@Composable
fun PaidForParkingBottomSheet(
    state: PaidForParkingBottomSheetState,
    callbacks: PaidForParkingBottomSheetCallbacks,
    modifier: Modifier = Modifier
) {
    // Keyed on showSheet, so the effect restarts, cancelling any previous run, each time the flag
    // flips rather than on every recomposition.
    LaunchedEffect(state.showSheet) {
        PaidForParkingBottomSheetEffect(
            sheetState = state,
            sheetCallbacks = callbacks,
        )
    }

    // The event comes from showSheet alone, so a dismissal only reaches callbacks.onDismiss and
    // the caller must clear the flag.
    ModalBottomSheet(
        event = if (state.showSheet) RallyBottomSheetEvent.VISIBLE else RallyBottomSheetEvent.HIDDEN,
        isDismissible = true,
        onDismissRequest = { callbacks.onDismiss() }
    ) {
        ParkingOngoingChargingContent(
            callbacks = callbacks
        )
    }
}
