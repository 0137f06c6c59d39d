/*
 * Exposes a suspending boolean check and a lambda that produces a VehicleSelectionContract.
 */
package unnamed

interface SuspendCheckSource {
    val suspendCheck: suspend () -> Boolean

    val retryAction: () -> VehicleSelectionContract
}
