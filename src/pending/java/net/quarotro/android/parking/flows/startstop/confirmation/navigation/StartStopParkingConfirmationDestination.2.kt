// Piece of net/quarotro/android/parking/flows/startstop/confirmation/navigation/StartStopParkingConfirmationDestination.kt; not compiled.
// These lines stood in StartStopParkingConfirmationDestination.invoke, at the end of the
// isConfirmationSubmitted branch (after the vehicle-result effect). They wait for:
// - StartStopConfirmationView (confirmation/ui/StartStopConfirmationViewKt.kt, pending): its
//   StartStopConfirmationContent is declared nowhere (only pieces of its compiler output stand:
//   unnamed/StartStopConfirmationContent2.kt, StartStopConfirmationItem2.kt, ConfirmationContentLambda2.java,
//   AccountBannerContent2.kt; src/outside unnamed/StartStopConfirmationItem.kt), nor is
//   StartStopParkingConfirmation;
// - StartStopConfirmationCallbacks: the pending unnamed.ParkingStartStopActions (same twelve
//   arguments in the same order; its action classes, R8-merged lambdas such as ActionInvoker8,
//   StateActionInvoker, ActionThunk, DeferredAction18, do not compile yet, and the view reads
//   ChargingScreenCallbacks members that ParkingStartStopActions does not declare).
// The destination's callbacks are paired with StartStopCommonParkingConfirmation's by type and
// by what the action classes do with them (area id -> onAreaInformation, ParkingRequest ->
// onStartParking, note click -> onMandatoryParkingNoteClick, PriceBreakdown -> onPriceDetails,
// vehicle id -> onVehicleSelected); onConfirm/onBack (both () -> Unit) are paired with
// onAccountSelected/onAddMopSelected by order only: check them against ParkingStartStopActions'
// action classes when these lines come back.
// Imports it needs: ui.StartStopConfirmationView, androidx.compose.ui.Modifier,
// net.quarotro.android.parking.flows.common.ui.blockUserInput.

                StartStopConfirmationView(
                    state = selectedTimeListState.value,
                    clock = viewModel.clock,
                    callbacks = StartStopConfirmationCallbacks(
                        onDismiss = onDismiss,
                        onConfirm = onConfirm,
                        viewModel = viewModel,
                        state = selectedTimeListState,
                        onBack = onBack,
                        onSpotSelected = onSpotSelected,
                        onAreaSelected = onAreaSelected,
                        vehicleListState = vehicleListState,
                        vehicleRequestHandler = vehicleRequestHandler,
                        onVehicleManagement = onVehicleManagement,
                        onSuccess = onSuccess,
                        vehicleManagementResult = currentVehicleManagementResult,
                    ),
                    modifier = Modifier
                        .blockUserInput(isDialogShown)
                )
