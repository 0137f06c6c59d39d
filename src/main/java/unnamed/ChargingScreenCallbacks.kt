/*
 * Declares the charging screen's callbacks as lambda-valued properties on top of two inherited
 * action interfaces; the time and duration selectors use star-projected one-argument function
 * types.
 */
package unnamed

interface ChargingScreenCallbacks : ChargingFlowActions, ScreenActions5 {
    val onPrimaryAction: (ParkingRequest) -> Unit
    val onDismissAction: () -> Unit
    val onConfirm: () -> Unit
    val onSelectTime: Function1<*, *>
    val onSelectDuration: Function1<*, *>
    val onStart: () -> Unit
    val onStop: () -> Unit
    val onPause: () -> Unit
    val onResume: () -> Unit
    val onRetry: () -> Unit
    val onError: () -> Unit
    val onClose: () -> Unit
    val onRefresh: () -> Unit
}
