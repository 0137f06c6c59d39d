/*
 * Lists every destination the flow chooser can return, as a sealed interface so that a when over
 * it can be exhaustive. Most variants carry the area id and the one ParkingType picked for it.
 * MultiParkingTypeFlow and BarcelonaAreasFlow carry the area itself, and UnknownFlow carries
 * nothing.
 */
package net.quarotro.android.parking.flows.router

import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parkingarea.models.ParkingArea

/**
 * Represents the different types of parking flows that can be used when parking.
 */
sealed interface ParkingFlowType2 {
    data class BucketFlow(val parkingAreaId: Long, val parkingType: ParkingType): ParkingFlowType2
    data class StartStopFlow(val parkingAreaId: Long, val parkingType: ParkingType): ParkingFlowType2
    data class TicketTakeoverFlow(val parkingAreaId: Long, val parkingType: ParkingType): ParkingFlowType2
    data class SetEndTimeFlow(val parkingAreaId: Long, val parkingType: ParkingType): ParkingFlowType2
    data class AnprFlow(val parkingAreaId: Long, val parkingType: ParkingType): ParkingFlowType2
    data class TapAccessFlow(val parkingAreaId: Long, val parkingType: ParkingType): ParkingFlowType2
    data class ChargingFlow(val parkingAreaId: Long): ParkingFlowType2

    /**
     * parkingAreaTypes is the area's full list, including EVC_TIME when it is present.
     */
    data class MultiParkingTypeFlow(val parkingArea: ParkingArea, val parkingAreaId: Long, val parkingAreaTypes: List<ParkingType>): ParkingFlowType2

    data class ManualAnprFlow(val parkingAreaId: Long, val parkingType: ParkingType): ParkingFlowType2

    /**
     * True only when the chooser found accessCodeSupport equal to "ExternalRestriction".
     */
    data class MultiChoiceFlow(val parkingAreaId: Long, val shouldFetchAllowedChildAreas: Boolean): ParkingFlowType2

    data class BarcelonaAreasFlow(val parkingArea: ParkingArea): ParkingFlowType2

    /**
     * Produced for an area with no parking types, and tracked as Misconfigured just like
     * UnknownFlow.
     */
    data class MissingParkingTypes(val parkingAreaId: Long): ParkingFlowType2

    data class ParkByOrder(val parkingAreaId: Long): ParkingFlowType2

    data class ChargeByOrder(val parkingAreaId: Long): ParkingFlowType2

    data object UnknownFlow: ParkingFlowType2

}
