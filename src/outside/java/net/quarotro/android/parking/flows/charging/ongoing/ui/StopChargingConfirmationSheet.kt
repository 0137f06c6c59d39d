/*
 * Shows the stop-charging confirmation in a modal bottom sheet with no drag handle and no full
 * expansion, rendering StopChargingConfirmationSheetContent with the same callbacks and state.
 */
package net.quarotro.android.parking.flows.charging.ongoing.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import unnamed.StopChargingConfirmationSheetState
import unnamed.StopChargingConfirmationSheetCallbacks
import unnamed.StopChargingSheetCallback

/**
 * A sheet that prompts the user to confirm stopping the charging session.
 */
@Composable
fun StopChargingConfirmationSheet(
    callbacks: StopChargingConfirmationSheetCallbacks,
    state: StopChargingConfirmationSheetState,
) {
    // The sheet is always shown as visible
    val bottomSheetVisibility = RallyBottomSheetEvent.VISIBLE

    // The animation-complete callback is remembered with callbacks and state as keys, so a new
    // StopChargingSheetCallback is built only when either changes, not on every recomposition.
    ModalBottomSheet(
        bottomSheetVisibility,
        dragHandleVisibility = false,
        fullExpansionAllowed = false,
        onAnimationComplete = remember(callbacks, state) { StopChargingSheetCallback(callbacks, state) }
    ) {
        StopChargingConfirmationSheetContent(callbacks, state)
    }
}
