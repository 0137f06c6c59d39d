/*
 * Events of the tap-access flow; ParkingStarted carries the parking user id and parking id.
 */
package net.quarotro.android.parking.flows.tapaccess.handlers

sealed interface TapAccessEvent {
    data class ParkingStarted(val parkingUserId: Long, val parkingId: Long) : TapAccessEvent
}
