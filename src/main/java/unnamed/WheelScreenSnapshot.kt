/*
 * Adapts a WheelParkingArea to ParkingAreaInput.ParkingArea by reading six fields once in the
 * constructor, so each getter returns the value as of construction. Several names differ from
 * their source: isEnabled comes from isEvc, maxPrice from areaNumber and timestamp from
 * operatorId.
 */
package unnamed

import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.handlers.ParkingAreaInput

class WheelScreenSnapshot(parkingArea: WheelParkingArea) : ParkingAreaInput.ParkingArea {
    private val areaId: Long = parkingArea.areaId
    private val isEnabled: Boolean = parkingArea.isEvc
    private val maxPrice: Long = parkingArea.areaNumber
    private val areaName: String = parkingArea.areaName
    private val areaType: String = parkingArea.areaType
    private val timestamp: Long = parkingArea.operatorId

    override fun areaId(): Long = areaId

    override fun areaName(): String = areaName

    override fun maxPrice(): Long = maxPrice

    override fun getAreaType(): String = areaType

    override fun isEnabled(): Boolean = isEnabled

    override fun timestamp(): Long = timestamp
}
