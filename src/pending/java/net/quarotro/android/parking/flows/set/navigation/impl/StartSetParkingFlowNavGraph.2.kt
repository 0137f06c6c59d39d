// Piece of net/quarotro/android/parking/flows/set/navigation/impl/StartSetParkingFlowNavGraph.kt (same directory); not
// compiled. Cut in session 10 wave 22 (setflow): the blocks of StartSetParkingFlowNavGraph.invoke that wait for names
// declared nowhere or for pages that do not compile yet, and the imports only they use. Each goes back in its place
// (said before each block) when what it waits for compiles:
// (the has-ongoing sheet is back in the graph (session 11 wave 23, setongoing): addParkByOrderDialog is
//   unnamed.hasOngoingParkingGraph, as the start/stop builder calls it, and HasOngoingParkingLambda is unnamed.TimeWheelActions,
//   the set flow's sheet callbacks with the same four constructor arguments.)
// (the wheel flow graph is back in the graph (session 12 wave 24, setwheel): ParkingWheelFlowNavGraph takes its getters
//   as composable lambdas answering the pages' getters (tracker: none by default, TrackerProvider() declared nowhere),
//   the result getter as the result lambda's (ConfirmationState) -> Unit; WheelFlowLambda(flowActions, 1) and
//   DispatchLambda(flowActions) (declared nowhere / another shape) are the vehicle and account getters, written in
//   place over the flow's view model: its chosen vehicle and its chosen account.)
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
import unnamed.ParkingSpotsPageLambda
import unnamed.SpotsViewModelLambda
import unnamed.navRouteOf
import unnamed.parkingFlowNavigation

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
