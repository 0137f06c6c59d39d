package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The set ongoing details page's handler: its tracking and plate-change events, the reset of the
 * area information sheet and its opening (clear()), the car of the parking and the page's state.
 */
interface FlowController : ParkingNoteActions, EventHandler2 {
    fun reset()
    fun clear()
    fun pendingEffect(): VehicleIdentifierImpl?

    fun getState(): StateFlow<SetOngoingDetailsState>
}
