/*
 * Extracts the parking area from a Data result, returning null for any other result.
 */
package net.quarotro.android.parkingarearepo

import net.quarotro.android.parkingarea.models.ParkingArea

fun ParkingAreaResult.getParkingAreaOrNull(): ParkingArea? {
    return if (this is ParkingAreaResult.Data) {
        this.parkingArea
    } else {
        null
    }
}
