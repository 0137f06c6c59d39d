/*
 * Gives the wheel page its current parking area, which WheelPageHandler reads through these
 * accessors each time it builds state.
 */
package net.quarotro.android.parking.flows.componenet.wheelscreen.impl.handlers

interface ParkingAreaInput {
    fun getParkingArea(): ParkingArea

    interface ParkingArea {
        fun areaId(): Long
        fun areaName(): String
        fun maxPrice(): Long
        fun getAreaType(): String
        fun isEnabled(): Boolean
        fun timestamp(): Long
    }
}
