package unnamed

import net.quarotro.android.parking.flows.set.ongoing.viewmodel.handlers.isEndTimeSet

/**
 * The ongoing details page's change-duration button (edit, or set an end time): opens the update
 * of the parking: the set one for a parking with an end time (the page's "edit") and the
 * start/stop one otherwise (its "set end time"), as the page's isEndTimeSet tells them apart.
 */
class ModifyParkingAction(
    private val controller: FlowController,
    private val component: OngoingNavigateComponent,
    private val parking: OngoingParking,
) : () -> Unit {
    override fun invoke() {
        component.callbacks.onModifyParking(parking.parkingId, parking.isEndTimeSet)
    }
}
