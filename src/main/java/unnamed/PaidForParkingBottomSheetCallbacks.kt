/*
 * Bundles four no-argument callbacks so they are passed around as one value.
 */
package unnamed

data class PaidForParkingBottomSheetCallbacks(
    val onAddPressed: () -> Unit,
    val onSkipPressed: () -> Unit,
    val onSheetSeen: () -> Unit,
    val onDismiss: () -> Unit,
)
