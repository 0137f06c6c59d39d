package net.quarotro.android.parking.flows.charging.ongoing.ui

import unnamed.StopChargingConfirmationSheetCallbacks
import unnamed.StopChargingConfirmationSheetState

/**
 * Side-effect handler for the StopChargingConfirmationSheet.
 * Passes the current state to the shown callback.
 */
internal suspend fun StopChargingConfirmationSheetEffect(
    callbacks: StopChargingConfirmationSheetCallbacks,
    state: StopChargingConfirmationSheetState,
) {
    // Reports the state on every call, with no visibility check.
    callbacks.onSheetSeen(state)
}
