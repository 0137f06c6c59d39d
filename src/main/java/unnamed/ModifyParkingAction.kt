package unnamed

import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingType

/**
 * The ongoing details page's change-duration button (edit, or set an end time): opens the update
 * of the parking, the start/stop one for a start/stop parking and the set one otherwise.
 */
class ModifyParkingAction(
    private val controller: FlowController,
    private val component: OngoingNavigateComponent,
    private val parking: OngoingParking,
) : () -> Unit {
    override fun invoke() {
        component.callbacks.onModifyParking(parking.parkingId, parking.parkingType != OngoingParkingType.START_STOP)
    }
}
