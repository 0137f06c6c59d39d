// Piece of unnamed/ParkingFlowStarter.kt (same directory); not compiled. Written in session 9 wave 20 (parkgraph).
// ParkingFlowStarter.start dispatches a ParkingFlowType2 to the start of its flow. Only the charge-by-order branch can be
// written now (the PositionListener the launcher is given navigates to ChargeByOrderNode). Every other branch starts the
// flow through its navigation, and none of those is a member of ParkingNavigation yet (they wait in
// homemap/ui/navigation/parking/ParkingNavigation.2.kt); their start members are not known either (the flows'
// navigation classes are still in src/pending/java, their start calls under scrambled names). Each branch goes into the
// `when` of start() in place of `else -> Unit` once its navigation is a member, called with the type's fields
// (parkingAreaId, parkingType, parkingArea, parkingAreaTypes, shouldFetchAllowedChildAreas) and, where its start takes
// them, parentNavBackStackEntry, openPaymentMethodsFlow, openAreaDetails, dimensionProvider and lastKnownMapPosition:
//   is ParkingFlowType2.ManualAnprFlow        -> parkingNavigation.anprManualStartNavigation
//   is ParkingFlowType2.AnprFlow              -> parkingNavigation.areaDescriptionNavigation (rememberDescriptionAnprNavigation)
//   is ParkingFlowType2.ParkByOrder           -> parkingNavigation.parkByOrderNavigation
//   is ParkingFlowType2.ChargingFlow          -> parkingNavigation.chargingNavigation
//   is ParkingFlowType2.MissingParkingTypes, ParkingFlowType2.UnknownFlow: the tree shows no start for them (analytics
//     counts both as misconfigured, FlowTypeEvaluatedTracker); they stay in `else`.
// Session 10 wave 22 (ssstart): the StartStopFlow branch is in start() (startStopNavigation.startFlow with
// StartStopParkingFlowInputDataArg: the area id, the type, dimensionProvider as the device's position, which the launcher
// reads from its device-location state, and lastKnownMapPosition as the map's central pin).
// The multi-type, multi-choice and Barcelona graphs take the launcher's flow-type selection (ParkingFlowLauncher2, which
// calls ParkingFlowEntry.open with the same nine arguments: that call is this object's start, see the report of wave 20).
// Session 12 wave 24 (setwheel): the SetEndTimeFlow branch is in start() (setParkingNavigation.startFlow with
// StartSetParkingFlowArguments: the area id, the type and no car, so the flow takes the selected one).
// Session 13 wave 25 (flows2): the MultiParkingTypeFlow branch is in start() (multiTypeNavigation.navigateToArea with
// the area id and parentNavBackStackEntry as the source the type selector hands on to the picked type's flow).
// Session 13 wave 25 (barcelona): the BarcelonaAreasFlow branch is in start() (barcelonaNavigation.selectParkingArea with
// the area's id: the flow's page lists its child areas).
// Session 14 wave 26 (flows3): the MultiChoiceFlow branch is in start() (multiChoiceNavigation.selectParkingArea with the
// area id and shouldFetchAllowedChildAreas as whether a car must be picked first).
// Session 14 wave 26 (anpr): the AnprFlow branch is in start() (areaDescriptionNavigation.startFlow(): the description
// navigator keeps no area, so the start takes none).
// Session 14 wave 26 (takeover3): the TicketTakeoverFlow branch is in start() (ticketTakeoverNavigation.startFlow with
// TicketTakeoverArguments: the area id; the flow loads the area and opens its confirmation page).
// Session 14 wave 26 (tapaccess2): the TapAccessFlow branch is in start() (tapAccessNavigation.startFlow with
// ParkingAreaArguments: the area id and dimensionProvider as the device's position).
// Session 15 wave 27 (anpr3): the ManualAnprFlow branch is in start() (anprManualStartNavigation.startFlow with
// ManualAnprParkingFlowInputData: the area id, the type, dimensionProvider as the device's position and lastKnownMapPosition
// as the map's central pin; the flow loads the area and opens its confirmation page).
// Session 15 wave 27 (bucket43): the BucketFlow branch is in start() (bucket40Navigation.startFlow with BucketInput: the
// area id, the type, dimensionProvider as the device's position and lastKnownMapPosition as the map's central pin).
// Session 16 wave 28 (charging5): the ChargingFlow branch is in start() (chargingNavigation.startFlow with the area id:
// the router takes the area from the repository's cache, then the flow's graph opens on its plug list).
// Session 17 wave 29 (parkbyorder6): the ParkByOrder branch waits for parkingNavigation.parkByOrderNavigation (its
// block in ParkingNavigation.2.kt; the navigation, ParkByOrderNavigationImpl, is in src/pending/java) and the flow's
// graph (ParkByOrderNavBuilder). It goes into start() as:
//            // The park-by-order flow starts its navigation's run with the area, the device's position and the map's
//            // last position: the router opens a session for it and names the first step (the area's load).
//            is ParkingFlowType2.ParkByOrder ->
//                parkingNavigation.parkByOrderNavigation.startFlow(
//                    navigator,
//                    StartParkByOrderInputDataArg(flowType.parkingAreaId, dimensionProvider, lastKnownMapPosition),
//                )
// Session 18 wave 30 (parkbyorder8): the navigation is parkingNavigation.parkByOrderNavigation now and the graph is
// registered with the area's load and vehicle management; the branch (above, as it stands) still waits for the durations
// chooser's registration (ParkByOrderNavBuilder.2.kt): with it in start(), a probe's pick of the stand-in's IT
// park-by-order area loaded the area and the router's next step (a user with one car: SelectDuration) navigated to the
// unregistered durations chooser (IllegalArgumentException: a crash).
