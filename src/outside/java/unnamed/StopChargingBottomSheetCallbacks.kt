/*
 * Groups the three stop-charging sheet callbacks, each receiving a ToastMessage.
 */
package unnamed

data class StopChargingBottomSheetCallbacks(
    val onStopPressed: (ToastMessage) -> Unit,
    val onCancelPressed: (ToastMessage) -> Unit,
    val onSheetSeen: (ToastMessage) -> Unit,
)
