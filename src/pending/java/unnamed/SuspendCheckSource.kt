package unnamed

/**
 * Supplies a suspending check and the action to run when it should be retried.
 */
interface SuspendCheckSource {
    fun suspendCheck(): suspend () -> Boolean

    fun retryAction(): () -> VehicleSelectionContract
}
