/*
 * Models a parking area fetch outcome: the loaded area, a blocked user, or another failure.
 */
package net.quarotro.android.parkingarearepo

import net.quarotro.android.parkingarea.models.ParkingArea

sealed interface ParkingAreaResult {
    data class Data(val parkingArea: ParkingArea) : ParkingAreaResult
    data object UserBlocked : ParkingAreaResult
    data object UnknownError : ParkingAreaResult
}
