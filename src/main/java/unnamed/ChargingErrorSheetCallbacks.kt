/*
 * Bundles charging error sheet handlers: retry, cancel, and callbacks reporting views and taps.
 */
package unnamed

data class ChargingErrorSheetCallbacks(
    val onRetry: () -> Unit,
    val onCancel: () -> Unit,
    val onErrorSheetSeen: () -> Unit,
    val onErrorSheetCancelTapped: () -> Unit,
    val onCancelChargingConfirmationSeen: () -> Unit,
    val onConfirmCancelBackTapped: () -> Unit
)
