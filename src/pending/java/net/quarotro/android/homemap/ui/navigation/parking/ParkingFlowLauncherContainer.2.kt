// Piece of net/quarotro/android/homemap/ui/navigation/parking/ParkingFlowLauncherContainer.kt (same directory); not compiled.
// Moved verbatim in session 8 wave 16 (homeflows): the start of the chosen parking flow, the whole body of the branch
// `is ParkingFlowLauncher.ParkingFlowResult.ParkingFlowNavigateResult ->` in handleStartParkingCommands (the branch keeps
// a one-line note in its place, so a navigate result does nothing yet).
// WAITS FOR: the parking flows' navigations. ParkingFlowStarter is declared nowhere: it dispatches it.flowType (a
// net.quarotro.android.parking.flows.router.ParkingFlowType2) to the flow navigations that ParkingNavigation builds, and
// those stand in the piece ParkingNavigation.2.kt (parkByOrderNavigation, setParkingNavigation, multiTypeNavigation,
// multiChoiceNavigation, barcelonaNavigation, bucket40Navigation, startStopNavigation, chargingNavigation,
// tapAccessNavigation, ticketTakeoverNavigation, anprManualStartNavigation, cameraParkNavigation ...), every builder
// still in src/pending/java. When it is written: lastKnownMapPositionMutator is an unnamed.SoeHolder now (the home view
// model's lastKnownMapPositionMutator), whose last known position is its valueRange (not lastKnownPosition()); the
// `it` inside the two lambdas is the area id they are given (name it, as the branch's own `it` is the result);
// navigateToParkingAreaDetails is unnamed's NavController.navigateToParkingAreaDetails(parkingAreaId: Long).

import unnamed.ParkingFlowStarter
import unnamed.navigateToParkingAreaDetails

// in handleStartParkingCommands, the branch `is ParkingFlowLauncher.ParkingFlowResult.ParkingFlowNavigateResult -> {`:
                // There is no parent back stack entry, so the flow starts from this graph's root.
                ParkingFlowStarter.start(
                    navigator = navigator,
                    flowType = it.flowType,
                    parentNavBackStackEntry = null,
                    parkingNavigation = parkingNavigation,
                    chargeByOrderNavController = chargeByOrderNavController,
                    openPaymentMethodsFlow = {
                        navController.navigateToParkingAreaDetails(it)
                    },
                    openAreaDetails = {
                        navController.navigateToParkingAreaDetails(it)
                    },
                    dimensionProvider = dimensionProvider,
                    lastKnownMapPosition = lastKnownMapPositionMutator.lastKnownPosition(),
                )
