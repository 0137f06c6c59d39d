package unnamed

import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.handlers.ParkingAreaInput

/**
 * Copies the area fields once, at construction, into the interface's property names.
 */
class WheelScreenSnapshot(parkingArea: WheelParkingArea) : ParkingAreaInput.ParkingArea2 {
    override val areaId: Long = parkingArea.areaId
    override val isEnabled: Boolean = parkingArea.isEvc
    /**
     * The price slot is filled from the area number, and the timestamp slot from the operator id.
     */
    override val maxPrice: Long = parkingArea.areaNumber
    override val areaName: String = parkingArea.areaName
    override val areaType: String = parkingArea.areaType
    override val timestamp: Long = parkingArea.operatorId
}
