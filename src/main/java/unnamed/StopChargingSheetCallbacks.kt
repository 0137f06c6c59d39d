/*
 * Bundles the three sheet callbacks, and each one receives the sheet's current state.
 */
package unnamed

data class StopChargingConfirmationSheetCallbacks(
    val onStopPressed: (StopChargingConfirmationSheetState) -> Unit,
    val onCancelPressed: (StopChargingConfirmationSheetState) -> Unit,
    val onSheetSeen: (StopChargingConfirmationSheetState) -> Unit
)
