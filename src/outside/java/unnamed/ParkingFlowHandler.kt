/*
 * Contract for exposing a parking flow's current state and resetting it.
 */
package unnamed

interface ParkingFlowHandler {
    val state: ParkingFlowState

    fun reset()
}
