package net.quarotro.android.parking.flows.charging.ongoing.ui

import unnamed.PaidForParkingBottomSheetCallbacks
import unnamed.PaidForParkingBottomSheetState

/**
 * A function that acts as an effect handler for the PaidForParkingBottomSheet.
 * Invokes the callback when the sheet is to be shown.
 */
internal suspend fun PaidForParkingBottomSheetEffect(
    sheetState: PaidForParkingBottomSheetState,
    sheetCallbacks: PaidForParkingBottomSheetCallbacks,
) {
    // Does nothing while showSheet is false.
    if (sheetState.showSheet) {
        sheetCallbacks.onSheetSeen()
    }
}
