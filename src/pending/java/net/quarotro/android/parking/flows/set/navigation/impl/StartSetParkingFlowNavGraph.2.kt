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
//   has another shape (its constructors take a target and an argument); ConfirmationResultHandler reads
//   actions.onFailure and viewModel.timeSelectionUserChoice, which ParkingFlowActions and StartParkingFlowViewModel
//   lack (the view model holds timeSelectionUserChoiceMutator);
// - the confirmation page: parkingFlowComposable declared nowhere; ParkingConfirmationPageLambda (set/parkingconfirmation,
//   Java, pending) takes other parameters (commonStateProvider, onNavigateUp, vehicleResultProvider, onConfirmed, ...)
//   and waits for ParkingConfirmationViewModel (viewmodel/ParkingConfirmationViewModel.kt, was ...ViewModel2: ~180 errors
//   left, see below) and StartParkingFlowViewModel's confirmPageViewModelProvider (its piece); nodes.confirmation is
//   ParkingFlowRoutes.confirmationRoute; the start is StartParkingNavigationImpl.onEvent (the start/stop builder's
//   onStartParking calls the same member; startFlow is declared nowhere there). The page's body is
//   unnamed.ParkingConfirmationScreen (pending: ParkingConfirmationBody is declared nowhere); its callbacks
//   ParkingConfirmationCallbacks build 15 actions (PrimaryAction ... RefreshAction) of which only ResultAction and
//   DismissAction are in the tree. Session 11 wave 23 (setconfirm) joined the view model's collaborators to the names
//   the start/stop confirmation view model uses for the same things (area ParkingAreaProvider, account AccountSelection,
//   vehicle VehicleUserChoice.uiStateFlow of Vehicle2, time timeSelection, credits CreditsHandler.credits, analytics
//   ParkingAreaAnalyticsContext.analyticsRecorder, payment method PaymentMethodFormatter, payment data
//   PaymentDataRepository.findByBillingAccountId, account item AccountStateResolver, ongoing parkings
//   PurchaseOrderRepository (observeOrders for the limit, state for the same area and plate), note
//   PlateInputHandler2<String> / ParkingNoteFlowResolver.isMandatory / PaymentNote, results ActionRegistry);
//   still declared nowhere: its state ParkingConfirmationState (+ ContinueButtonState) and its parts (AreaHeader,
//   AreaSection, ParkingSpotSelection, StickerNote, PaymentSection, PriceEstimation ...), the set parking handler
//   (ParkingHandler: the one-time ParkingHandlerResult carrying the start request, as StartStopViewModelDependencies
//   does for the start/stop flow), its price handler's PriceStateData.status/notice (PriceStatus.Loaded's eleven price
//   fields appear nowhere else), the Hamburg, sticker, spot, Braze and simultaneous-parkings handlers and flags, a
//   12-input combine, and the operator id sets estimatedPriceOperatorIds / priceEndTimeOperatorIds (data with no
//   source in the tree); Vehicle2 has no isVerified, verificationText, color or isElectric;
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
import androidx.compose.runtime.internal.composableLambdaInstance
import net.quarotro.android.parking.flows.set.parkingconfirmation.ParkingConfirmationPageLambda
import unnamed.DispatchLambda
import unnamed.HasOngoingParkingLambda
import unnamed.ParkingSpotsPageLambda
import unnamed.ResultDispatcher
import unnamed.SpotsViewModelLambda
import unnamed.WheelFlowLambda
import unnamed.addParkByOrderDialog
import unnamed.addParkingWheelFlowGraph
import unnamed.navRouteOf
import unnamed.parkingFlowComposable
import unnamed.parkingFlowNavigation

// In invoke, after addEnsureParkingAreaLoadedWithCallbacks (the has-ongoing sheet, the wheel flow graph, the confirmation page):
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

            // The confirmation page only wires callbacks; duration selection and back both just
            // pop this page.
            parkingFlowComposable(
                flowActions.nodes.confirmation,
                content = composableLambdaInstance(
                    752244609,
                    true,
                    ParkingConfirmationPageLambda(
                        getCommonViewModel = flowActions.commonViewModel,
                        onClose = flowActions::dismissEntireFlow,
                        getVehicleManagementResult = flowActions.vehicleManagementNavigation::consumeResult,
                        onParkingSpotSelection = flowActions::navigateToSpotsSelection,
                        onBack = flowActions::dismissPage,
                        onStartParking = flowActions.startParkingNavigation::onEvent,
                        onDurationSelected = flowActions::dismissPage,
                        onVehicleSelected = flowActions::navigateToVehicleSelection,
                        onAccountSelected = flowActions::navigateToAccountSelection,
                        onAddMopSelected = onAddMopSelected,
                        onPriceDetails = onPriceDetails,
                        onAreaInformation = onAreaInformation,
                        onParkingNoteClick = ResultDispatcher(flowActions),
                    ),
                ),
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
