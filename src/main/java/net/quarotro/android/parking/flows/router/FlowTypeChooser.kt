/*
 * Decides which parking flow a parking area opens, and reports that choice. getFlowType first
 * passes the area through the charging evaluator. It then adds TICKET_TAKEOVER to the area's types
 * when ticket takeover is enabled, and walks an ordered when in which the first matching rule
 * wins, so moving a branch changes routing for any area that matches several rules. Many branches
 * give the area to toRouterDestination together with a constructor for the flow, while the rest
 * build their flow from the area id or from the area itself. Every result, UnknownFlow included,
 * goes to flowTypeEvaluatedTracker before it is returned.
 */
package net.quarotro.android.parking.flows.router

import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parking.flows.router.ParkingFlowType2.AnprFlow
import net.quarotro.android.parking.flows.router.ParkingFlowType2.BarcelonaAreasFlow
import net.quarotro.android.parking.flows.router.ParkingFlowType2.BucketFlow
import net.quarotro.android.parking.flows.router.ParkingFlowType2.ChargeByOrder
import net.quarotro.android.parking.flows.router.ParkingFlowType2.ChargingFlow
import net.quarotro.android.parking.flows.router.ParkingFlowType2.ManualAnprFlow
import net.quarotro.android.parking.flows.router.ParkingFlowType2.MissingParkingTypes
import net.quarotro.android.parking.flows.router.ParkingFlowType2.MultiChoiceFlow
import net.quarotro.android.parking.flows.router.ParkingFlowType2.MultiParkingTypeFlow
import net.quarotro.android.parking.flows.router.ParkingFlowType2.ParkByOrder
import net.quarotro.android.parking.flows.router.ParkingFlowType2.SetEndTimeFlow
import net.quarotro.android.parking.flows.router.ParkingFlowType2.StartStopFlow
import net.quarotro.android.parking.flows.router.ParkingFlowType2.TapAccessFlow
import net.quarotro.android.parking.flows.router.ParkingFlowType2.TicketTakeoverFlow
import net.quarotro.android.parking.flows.router.ParkingFlowType2.UnknownFlow
import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.android.parkingarearepo.ParkingAreaType
import unnamed.TicketTakeoverDeepLinkModuleConfig
import unnamed.bucketTypes
import unnamed.isTimeOnly
import unnamed.toRouterDestination

/**
 * Picks the parking flow an area opens.
 */
interface FlowTypeChooser {
    suspend fun getFlowType(parkingAreaOriginal: ParkingArea): ParkingFlowType2

    /** Reports a chosen flow type (the multi-type page reports the flow of the type picked there). */
    val flowTypeEvaluatedTracker: FlowTypeEvaluatedTracker
}

internal class FlowTypeChooserImpl(
    private val chargingAreaEvaluator: ChargingChargingAreaEvaluatorImpl,
    ticketTakeoverAreaEvaluator: TicketTakeoverDeepLinkModuleConfig,
    override val flowTypeEvaluatedTracker: FlowTypeEvaluatedTracker,
) : FlowTypeChooser {


    /**
     * Each call sends one event through flowTypeEvaluatedTracker, so calling it twice for the same
     * area records two events.
     */
    override suspend fun getFlowType(
        parkingAreaOriginal: ParkingArea,
    ): ParkingFlowType2 {
        // All later checks, and the id that is routed and tracked, use the area returned here
        // rather than parkingAreaOriginal.
        val parkingArea = chargingAreaEvaluator.evaluateReplacement(parkingAreaOriginal)
        val areaId: Long = parkingArea.id

        // Adds ticket takeover to the parking types of areas that support it
        val parkingAreaWithTicketTakeover =
            if (parkingArea.isTicketTakeoverEnabled) {
                // A null type list counts as empty here, so an enabled area with no types ends up
                // with just TICKET_TAKEOVER.
                val parkingAreaTypes: List<ParkingType> = parkingArea.parkingTypes ?: emptyList()
                // distinct() stops a type that is already present from appearing twice:
                // [ANPR_TIME, TICKET_TAKEOVER] stays as it is, while [ANPR_TIME] becomes
                // [ANPR_TIME, TICKET_TAKEOVER].
                val parkingAreaTypesWithTicketTakeover: List<ParkingType> =
                    (parkingAreaTypes + ParkingType.TICKET_TAKEOVER).distinct()

                // Ensures ticket takeover is always offered
                parkingArea.copy(parkingTypes = parkingAreaTypesWithTicketTakeover)
            } else {
                parkingArea
            }

        // Read from the augmented area, so the type checks below see TICKET_TAKEOVER for enabled
        // areas.
        val parkingAreaTypes: List<ParkingType>? = parkingAreaWithTicketTakeover.parkingTypes
        val areaType = parkingAreaWithTicketTakeover.areaType
        val countryCode = parkingAreaWithTicketTakeover.areaCountryCode

        // Branches are tried from top to bottom and the first true one wins; because copy keeps
        // isTicketTakeoverEnabled, every area that was given the extra type takes the first
        // branch.
        val flowType: ParkingFlowType2 =
            when {
                // Ticket takeover areas
                parkingAreaWithTicketTakeover.isTicketTakeoverEnabled -> {
                    parkingAreaWithTicketTakeover.toRouterDestination { parkingAreaId, parkingType ->
                        TicketTakeoverFlow(
                            parkingAreaId = parkingAreaId,
                            parkingType = parkingType,
                        )
                    }
                }
                // Areas whose type is ticket takeover
                ParkingAreaType.fromValue(areaType) == ParkingAreaType.TICKET_TAKEOVER -> {
                    parkingAreaWithTicketTakeover.toRouterDestination { parkingAreaId, parkingType ->
                        TicketTakeoverFlow(
                            parkingAreaId = parkingAreaId,
                            parkingType = parkingType,
                        )
                    }
                }
                // Gated anpr areas without manual start
                parkingAreaWithTicketTakeover.gatedAnprAccess && !(parkingAreaWithTicketTakeover.anprManualStartAllowed) -> {
                    // A gated ANPR area without manual start always goes to AnprFlow, whatever its
                    // types are.
                    parkingAreaWithTicketTakeover.toRouterDestination { parkingAreaId, parkingType ->
                        AnprFlow(
                            parkingAreaId = parkingAreaId,
                            parkingType = parkingType,
                        )
                    }
                }

                /**
                 * Handles gated areas with a single parking type other than anpr_time
                 */
                parkingAreaWithTicketTakeover.gatedAnprAccess &&
                    parkingAreaTypes != null &&
                    parkingAreaTypes.size == 1 &&
                    !parkingAreaTypes.contains(ParkingType.ANPR_TIME) -> {
                    // Reached only when manual start is allowed: a gated area with just [EVC_TIME]
                    // goes to AnprFlow here, while a gated area with [ANPR_TIME] falls through to
                    // ManualAnprFlow below.
                    parkingAreaWithTicketTakeover.toRouterDestination { parkingAreaId, parkingType ->
                        AnprFlow(
                            parkingAreaId = parkingAreaId,
                            parkingType = parkingType,
                        )
                    }
                }

                // ANPR_TIME areas
                ParkingType.ANPR_TIME in (parkingAreaTypes ?: emptyList()) -> {
                    // This also catches areas that have several types including ANPR_TIME, because
                    // it runs before the multi-type check can see them.
                    parkingAreaWithTicketTakeover.toRouterDestination { parkingAreaId, parkingType ->
                        ManualAnprFlow(
                            parkingAreaId = parkingAreaId,
                            parkingType = parkingType,
                        )
                    }
                }
                // Tap access areas
                ParkingAreaType.fromValue(areaType) == ParkingAreaType.TAP_ACCESS -> {
                    parkingAreaWithTicketTakeover.toRouterDestination { parkingAreaId, parkingType ->
                        TapAccessFlow(
                            parkingAreaId = parkingAreaId,
                            parkingType = parkingType,
                        )
                    }
                }
                // Park by order areas
                parkingAreaWithTicketTakeover.isParkByOrderFlow == true -> ParkByOrder(areaId)
                // Charge by order areas
                parkingAreaWithTicketTakeover.isChargeByOrderFlow == true -> ChargeByOrder(areaId)
                // Areas that request their child areas
                parkingAreaWithTicketTakeover.requestChildAreas -> {
                    BarcelonaAreasFlow(parkingAreaWithTicketTakeover)
                }
                // Areas with multiple areas to choose from
                parkingAreaWithTicketTakeover.isMultiChoice -> {
                    // shouldFetchAllowedChildAreas is true only for an exact, case-sensitive match
                    // of accessCodeSupport with "ExternalRestriction"; null or any other value
                    // gives false.
                    MultiChoiceFlow(
                        parkingAreaId = areaId,
                        shouldFetchAllowedChildAreas =
                            parkingAreaWithTicketTakeover.accessCodeSupport ==
                                "ExternalRestriction",
                    )
                }
                // Areas without parking types
                parkingAreaWithTicketTakeover.requestChildAreas.not() &&
                    parkingAreaWithTicketTakeover.isMultiChoice.not() &&
                    (parkingAreaTypes.isNullOrEmpty()) -> {
                    // Both negated flags are already false whenever this branch is reached, since
                    // earlier branches took those areas, so it fires on a null or empty type list
                    // and every later branch sees a non-empty list.
                    MissingParkingTypes(areaId)
                }
                // areas with multiple parking types
                parkingAreaTypes != null &&
                    parkingAreaTypes
                        .toMutableList()
                        .apply { remove(ParkingType.EVC_TIME) }
                        .size > 1 -> {
                    // EVC_TIME is left out only for counting: one other type plus EVC_TIME counts
                    // as 1 and falls through, while two other types plus EVC_TIME count as 2; the
                    // list passed on still holds EVC_TIME, and toMutableList works on a copy, so
                    // parkingAreaTypes is not changed.
                    MultiParkingTypeFlow(
                        parkingArea = parkingAreaWithTicketTakeover,
                        parkingAreaId = areaId,
                        parkingAreaTypes = parkingAreaTypes,
                    )
                }
                // charging areas with charging points
                parkingAreaWithTicketTakeover.evcPlugs.isNotEmpty() && areaType == "EVC" -> {
                    // Needs at least one plug and an areaType of exactly "EVC", compared
                    // case-sensitively.
                    ChargingFlow(parkingAreaId = areaId)
                }
                // Bucket types
                parkingAreaTypes != null && bucketTypes.containsAll(parkingAreaTypes) -> {
                    // Matches when every type of the area is in bucketTypes; the list is non-empty
                    // at this point, so first() has an element and the flow uses the first type in
                    // list order.
                    BucketFlow(
                        parkingAreaId = areaId,
                        parkingType =
                            requireNotNull(parkingAreaTypes) {
                                "Parking area should have at least one parking type"
                            }.first(),
                    )
                }
                // Time only areas in the Netherlands
                parkingAreaWithTicketTakeover.isTimeOnly() &&
                    countryCode.equals("NL", ignoreCase = true) -> {
                    // The country code is compared ignoring case, so "nl" matches too; other
                    // time-only areas fall through to StartStopFlow below.
                    parkingAreaWithTicketTakeover.toRouterDestination { parkingAreaId, parkingType ->
                        SetEndTimeFlow(
                            parkingAreaId = parkingAreaId,
                            parkingType = parkingType,
                        )
                    }
                }
                // Time only areas
                parkingAreaWithTicketTakeover.isTimeOnly() -> {
                    parkingAreaWithTicketTakeover.toRouterDestination { parkingAreaId, parkingType ->
                        StartStopFlow(
                            parkingAreaId = parkingAreaId,
                            parkingType = parkingType,
                        )
                    }
                }

                // Anything else is an unknown flow
                else -> {
                    UnknownFlow
                }
            }

        // Tracks which flow type was chosen for the area
        this.flowTypeEvaluatedTracker.trackFlowType(flowType = flowType, parkingAreaId = areaId)

        return flowType
    }

}
