package unnamed

import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation
import net.quarotro.android.parking.flows.router.ParkingFlowType2
import com.google.android.gms.maps.model.LatLng

/**
 * Starts the parking flow that the launcher chose for an area: each ParkingFlowType2 goes to the
 * start of its own flow. parentNavBackStackEntry is the route of the entry the flow starts from
 * (null from the home's launcher, which starts it from the graph's root).
 */
object ParkingFlowStarter {
    fun start(
        navigator: TypedNavigator,
        flowType: ParkingFlowType2,
        parentNavBackStackEntry: String?,
        parkingNavigation: ParkingNavigation,
        chargeByOrderNavController: PositionListener,
        openPaymentMethodsFlow: (Long) -> Unit,
        openAreaDetails: (Long) -> Unit,
        dimensionProvider: DimensionProvider?,
        lastKnownMapPosition: PositionOnMap?,
    ) {
        when (flowType) {
            // Charge by order is a destination of its own, reached through the app navigator.
            is ParkingFlowType2.ChargeByOrder ->
                chargeByOrderNavController.onPosition(navigator, flowType.parkingAreaId)

            // Start/stop starts its navigation's run with the area, its type, the device's position
            // and the map's last position.
            is ParkingFlowType2.StartStopFlow ->
                parkingNavigation.startStopNavigation.startFlow(
                    navigator,
                    StartStopParkingFlowInputDataArg(
                        flowType.parkingAreaId,
                        flowType.parkingType,
                        dimensionProvider,
                        lastKnownMapPosition,
                    ),
                )

            // The set flow starts its navigation's run with the area and its type; no car is given,
            // so the flow takes the selected one.
            is ParkingFlowType2.SetEndTimeFlow ->
                parkingNavigation.setParkingNavigation.startFlow(
                    navigator,
                    StartSetParkingFlowArguments(flowType.parkingAreaId, flowType.parkingType, null),
                )

            // The multi-type flow opens its type selector for the area, from the entry the launcher
            // starts it from; the type picked there starts that type's flow.
            is ParkingFlowType2.MultiParkingTypeFlow ->
                parkingNavigation.multiTypeNavigation.navigateToArea(
                    SelectedAreaDetails(flowType.parkingAreaId),
                    parentNavBackStackEntry,
                )

            // The Barcelona flow lists the area's child areas; the one picked there starts its own flow.
            is ParkingFlowType2.BarcelonaAreasFlow ->
                parkingNavigation.barcelonaNavigation.selectParkingArea(flowType.parkingArea.id)

            // The multi-choice flow lists the area's choices; when the choices are the area's allowed children
            // (looked up by the car's plate), its navigator first asks for the car if none is selected.
            is ParkingFlowType2.MultiChoiceFlow ->
                parkingNavigation.multiChoiceNavigation.selectParkingArea(
                    flowType.parkingAreaId,
                    flowType.shouldFetchAllowedChildAreas,
                )

            // A gated ANPR area without manual start opens the ANPR description flow.
            is ParkingFlowType2.AnprFlow ->
                parkingNavigation.areaDescriptionNavigation.startFlow()

            // The ticket takeover flow starts its navigation's run with the area; it loads the area and
            // opens its confirmation page.
            is ParkingFlowType2.TicketTakeoverFlow ->
                parkingNavigation.ticketTakeoverNavigation.startFlow(
                    navigator,
                    TicketTakeoverArguments(flowType.parkingAreaId),
                )

            // The tap access flow starts its navigation's run with the area and the device's position (the
            // start request's entry position when the garage gives none); it loads the area and opens its
            // confirmation page.
            is ParkingFlowType2.TapAccessFlow ->
                parkingNavigation.tapAccessNavigation.startFlow(
                    navigator,
                    ParkingAreaArguments(
                        flowType.parkingAreaId,
                        dimensionProvider?.let { LatLng(it.latitude, it.longitude) },
                    ),
                )

            // The manual ANPR flow starts its navigation's run with the area, its type, the device's position and the
            // map's last position; it loads the area and opens its confirmation page.
            is ParkingFlowType2.ManualAnprFlow ->
                parkingNavigation.anprManualStartNavigation.startFlow(
                    navigator,
                    ManualAnprParkingFlowInputData(
                        flowType.parkingAreaId,
                        flowType.parkingType,
                        dimensionProvider,
                        lastKnownMapPosition,
                    ),
                )

            // The bucket flow starts its navigation's run with the area, its type, the device's position and the
            // map's last position (the start request carries both); it loads the area and opens its durations page.
            is ParkingFlowType2.BucketFlow ->
                parkingNavigation.bucket40Navigation.startFlow(
                    navigator,
                    BucketInput(
                        flowType.parkingAreaId,
                        flowType.parkingType,
                        dimensionProvider,
                        lastKnownMapPosition,
                    ),
                )

            // The charging flow starts its navigation's run with the area: the router takes the area, then the flow's
            // graph opens on its plug list.
            is ParkingFlowType2.ChargingFlow ->
                parkingNavigation.chargingNavigation.startFlow(flowType.parkingAreaId)

            // The park-by-order flow starts its navigation's run with the area, the device's position and the map's
            // last position: the router opens a session for it and names the first step (the area's load).
            is ParkingFlowType2.ParkByOrder ->
                parkingNavigation.parkByOrderNavigation.startFlow(
                    navigator,
                    StartParkByOrderInputDataArg(flowType.parkingAreaId, dimensionProvider, lastKnownMapPosition),
                )

            // MissingParkingTypes and UnknownFlow: the tree shows no start for them (analytics counts both as
            // misconfigured, FlowTypeEvaluatedTracker).
            else -> Unit
        }
    }
}
