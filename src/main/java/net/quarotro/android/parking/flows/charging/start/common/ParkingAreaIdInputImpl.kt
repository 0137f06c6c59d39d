/*
 * Exposes the router's parking area and its id, each fetched on first access and then cached, so
 * later router changes go unseen.
 */
package net.quarotro.android.parking.flows.charging.start.common

import net.quarotro.android.parking.flows.charging.start.navigation.ChargingRouter
import net.quarotro.android.parkingarea.models.ParkingArea

class ParkingAreaIdInputImpl(router: ChargingRouter) {
    val areaId: Long by lazy(router::getParkingAreaId)
    val parkingArea: ParkingArea by lazy(router::requireParkingArea)
}
