package unnamed

import net.quarotro.android.parkingarea.models.ParkingArea

/**
 * The multi-choice page's state (declared nowhere; written from its callers): the multi-choice
 * view model makes it from the parent area and the choices it offers
 * (MultiChoiceParkingFlowViewModel), the page (ParkingAreaSelectionScreen) reads the choices, the
 * ticket the choice follows and the selected plate. Nothing in the multi-choice flow has a ticket
 * or a plate to give, so both stay null and the page shows the choices and the plate row.
 */
class ParkingAreaSelectionState(
    val area: ParkingArea,
    val parkingAreaChoices: List<ParkingAreaChoice>,
) {
    val ticketInfo: ParkingAreaTicketInfo? = null

    val selectedPlate: String? = null
}
