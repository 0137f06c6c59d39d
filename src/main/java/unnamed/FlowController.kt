package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The set ongoing details page's handler: its tracking and plate-change events, the reset of the
 * area information sheet, the car of the parking and the page's state (the sheet's opening, clear(),
 * waits in the piece SetOngoingDetailsHandlerImpl.2.kt).
 */
interface FlowController : ParkingNoteActions, EventHandler2 {
    fun reset()
    fun pendingEffect(): VehicleIdentifierImpl?

    fun getState(): StateFlow<SetOngoingDetailsState>
}
