// Piece of net/quarotro/android/parking/flows/set/navigation/impl/StartSetParkingFlowNavGraph.kt (same directory); not
// compiled. Cut in session 10 wave 22 (setflow): the blocks of StartSetParkingFlowNavGraph.invoke that wait for names
// declared nowhere or for pages that do not compile yet, and the imports only they use. Each goes back in its place
// (said before each block) when what it waits for compiles:
// - the has-ongoing sheet: addParkByOrderDialog and its content HasOngoingParkingLambda are declared nowhere (the
//   start/stop flow's piece StartStopParkingFlowNavBuilder.2.kt calls the same sheet unnamed.ParkByOrderDialogNavGraph
//   with its content ParkingFlowRoute, both waiting too);
// - the wheel flow graph: unnamed/ParkingWheelFlowNavGraph.kt (pending: addParkingWheelFlowGraph, a member of that object,
//   takes navigator, ParkingWheelFlowNavigation, (Long) -> Unit, @Composable () -> Unit, TrackerProvider,
//   @Composable () -> Long, @Composable () -> String; its pages WheelParkingFlowInputComposable /
//   WheelParkingFlowResultComposable are pending), WheelFlowLambda declared nowhere, DispatchLambda (unnamed, pending)
//   has another shape (its constructors take a target and an argument); the result side (StartSetParkingFlowResultLambda,
//   WheelFlowResultHandler, ConfirmationResultHandler: onFailure, the writable timeSelectionUserChoice) is in the build
//   (session 11 wave 23, wheelflow); the graph's pages wait for WheelParkingFlowViewModel's piece (service locators,
//   WheelScreenInput; the wheel flow's handlers viewmodel/allowedtime, price, timeselection are in the build since
//   wheelflow2, the piece WheelParkingFlowViewModel.2.kt says what remains; since wheelflow3 the view model's locators
//   and wheel screen input and the pages WheelParkingFlowInputComposable / WheelParkingFlowResultComposable are in
//   the build, their getters typed (Composer, Int) -> () -> DefaultMinMaxWarningHandler.Tracking? / Vehicle / Account2?,
//   while ParkingWheelFlowNavGraph still passes @Composable () -> Long / String and a TrackerProvider; 23 errors), its
//   callbacks for ParkingAreaPickerCallbacks' runners and WheelParkingFlowCallbacks' (declared nowhere or in shared
//   multi-case Java lambdas), and the navigation's members under the names the graph reads (loadParkingAreaRoute,
//   wheelScreen, dateTimePickerRoute, viewModelProvider: nodes, getViewModelProvider, dateTimeNavigation today);
// (the confirmation page is back in the graph (session 11 wave 23, setconfirm3): parkingFlowComposable is navigation's
//   composable on nodes.confirmationRoute, the page lambda takes its callbacks in its constructor's order.)
// - the spots selection: nodes.spots is ParkingFlowRoutes.parkingSpotSelectionRoute; navRouteOf, parkingFlowNavigation,
//   ParkingSpotsPageLambda and SpotsViewModelLambda are declared nowhere;
// (the start-parking screens are back in the graph (session 10 wave 22, startgraph2): addStartParkingFailureGraph is
//   unnamed.ParkingFlowComposables.startParkingGraph, StartParkingFailureScreenLambda is written in unnamed.)
// The graph's parameter onParkingComplete was onOpenEvPicker, typed (TypedNavigator, ParkingArea, String?) -> Unit:
// its one reader is this block and its one feeder the parking graph's callbacks.onParkingTimeRangeSelected
// ((Long?, Long?, Boolean) -> Unit, the shape of the start-parking graph's getOnParkingComplete); onAreaInformation
// and onPriceDetails were typed (ParkingArea) -> Unit, but the parking graph passes its (Long) -> Unit area details
// and (PriceBreakdown) -> Unit price details, and the wheel graph takes onAreaInformation as (Long) -> Unit;
// ensureEventReporter (read by the has-ongoing sheet's content) is fed the home callbacks' flowHandler, a Java Function3
// answering Object, so it is typed Function3<Any?, Any?, Any?, Any?>.

// Imports:
import unnamed.DispatchLambda
import unnamed.HasOngoingParkingLambda
import unnamed.ParkingSpotsPageLambda
import unnamed.SpotsViewModelLambda
import unnamed.WheelFlowLambda
import unnamed.addParkByOrderDialog
import unnamed.addParkingWheelFlowGraph
import unnamed.navRouteOf
import unnamed.parkingFlowNavigation

// In invoke, after addEnsureParkingAreaLoadedWithCallbacks (the has-ongoing sheet, the wheel flow graph):
            addParkByOrderDialog(
                flowActions.hasOngoingNavigation,
                HasOngoingParkingLambda(onStartParkingAction, ensureEventReporter, flowActions, navigator),
            )

            // Built once per graph build; the lambda passed below calls it inside composition,
            // where it resolves the view model and remembers the handler.
            val resultLambda = StartSetParkingFlowResultLambda(flowActions)
            addParkingWheelFlowGraph(
                navigator,
                flowActions.wheelParkingFlowNavController,
                onAreaInformation,
                { resultLambda() },
                WheelFlowLambda(flowActions, 1),
                DispatchLambda(flowActions),
            )


// After accountSelectionGraph (the spots selection):
            // The spots destination is a nested graph whose start route is the spots node path
            // with "spots" appended, so the two routes differ.
            val spotsRoute = flowActions.nodes.spots
            val spotsStartRoute = navRouteOf(spotsRoute.path + "spots")
            parkingFlowNavigation(
                spotsRoute,
                spotsStartRoute,
                builder = ParkingSpotsPageLambda(
                    spotsStartRoute,
                    SpotsViewModelLambda(flowActions, 1),
                    flowActions::dismissPage,
                ),
            )
