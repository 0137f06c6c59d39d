/*
 * Combines three callback interfaces and adds image selection, dismiss, retry and confirm
 * handlers.
 */
package unnamed

interface ScreenCallbacks : ListItemCallbacks, ParkingTimeCallbacks, ChargingFlowActions {
    val onSelect: (ParkingImageResult) -> Unit
    val onDismiss3: (ParkingImageResult) -> Unit
    val onRetry: () -> Unit
    val onConfirm: () -> Unit
}
