package net.quarotro.android.parking.flows.common.ongoingparking

import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType
import unnamed.OngoingParking

/**
 * Folds each list of ongoing parkings into the next state. While the state is Active, the parking
 * with initialParkingId stays Active as long as the list holds it, and becomes Finished (with the
 * last version seen) once it is gone from the list. Finished and NoOngoingParking are kept as they
 * are.
 */
internal fun createStateFlowTransform(
    model: OngoingParkingModelImpl,
    initialParkingId: Long,
): suspend (OngoingParkingState, List<OngoingParking>) -> OngoingParkingState = { previous, parkings ->
    if (previous is OngoingParkingState.Active) {
        val parking = parkings.find { it.parkingId == initialParkingId }
        val current = parking ?: previous.ongoingParking
        val carLicensePlate = current.carLicensePlate
        val nonEvcParkingExists = parkings.any {
            it.carLicensePlate == carLicensePlate && it.areaType != OngoingParkingAreaType.EVC
        }
        if (parking != null) {
            OngoingParkingState.Active(parking, nonEvcParkingExists)
        } else {
            OngoingParkingState.Finished(current, nonEvcParkingExists)
        }
    } else {
        previous
    }
}
