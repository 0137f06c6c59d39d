/*
 * Contract for a parking flow: state and navigation to read, suspending event input, and reset.
 */
package unnamed

interface ParkingFlowController {
    val state: ParkingFlowState

    val navigation: ParkingFlowNavigation

    suspend fun sendEvent(event: ParkingFlowEvent)

    fun reset(): Unit?
}
