/*
 * Tells one ongoing parking, carried by its id, apart from several ongoing parkings.
 */
package net.quarotro.android.parking.flows.components.hasongoingparking.impl.ui

sealed class HasOngoingParkingState {

    data object MultipleParkings : HasOngoingParkingState()
    data class SingleParking(val parkingId: Long) : HasOngoingParkingState()

}
