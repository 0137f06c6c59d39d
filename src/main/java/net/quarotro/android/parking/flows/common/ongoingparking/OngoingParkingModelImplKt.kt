/*
 * Returns the parking from the model's current state only when it is Active; Finished and
 * NoOngoingParking both give null.
 */
package net.quarotro.android.parking.flows.common.ongoingparking

import unnamed.OngoingParking

fun OngoingParkingModelImpl.ongoingParking(): OngoingParking? {
    // The first call to getStateFlow builds the lazy state flow.
    return when (val state = getStateFlow().value) {
        is OngoingParkingState.Active -> state.ongoingParking
        else -> null
    }
}
