/*
 * Adapts two ParkingArea values to ParkingAreaInput.ParkingArea: id and isEvc come from instance,
 * and area number, name, type and operator id come from data, with a null name or type stored as
 * an empty string.
 */
package unnamed

import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.handlers.ParkingAreaInput
import net.quarotro.android.parkingarea.models.ParkingArea

class WheelParkingAreaSnapshot(instance: ParkingArea, data: ParkingArea) :
    ParkingAreaInput.ParkingArea {
    /**
     * Every value is copied at construction, so later changes to either source are not reflected.
     */
    private val areaId = instance.id
    private val parsedValue = instance.isEvc
    private val resourceId = data.areaNumber
    private val areaName = data.areaName ?: ""
    private val areaType = data.areaType ?: ""
    private val capacity = data.operatorId

    override fun maxPrice(): Long = resourceId

    override fun areaId(): Long = areaId

    override fun areaName(): String = areaName

    override fun getAreaType(): String = areaType

    override fun timestamp(): Long = capacity

    override fun isEnabled(): Boolean = parsedValue
}
