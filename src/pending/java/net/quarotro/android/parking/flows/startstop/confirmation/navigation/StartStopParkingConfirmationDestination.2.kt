// Piece of net/quarotro/android/parking/flows/startstop/confirmation/navigation/StartStopParkingConfirmationDestination.kt; not compiled.
// These lines stood in StartStopParkingConfirmationDestination.invoke, at the end of the
// isConfirmationSubmitted branch (after the vehicle-result effect). StartStopConfirmationView compiles
// (confirmation/ui/StartStopConfirmationViewKt.kt with unnamed StartStopConfirmationContent, PriceBlockKt,
// HourlyRateSheetKt; the content's StartStopParkingConfirmation item waits in its own piece). They wait for:
// - StartStopConfirmationCallbacks: the pending unnamed.ParkingStartStopActions (same twelve
//   arguments in the same order; its action classes, R8-merged lambdas such as ActionInvoker8,
//   StateActionInvoker, ActionThunk, DeferredAction18, do not compile yet, six are declared nowhere
//   (ConfirmationCallbackHandler, CallbackThunk, ViewModelThunk, ScreenLevelCheckAction,
//   ConfirmationActionHandler, LoginStateActionHandler), and its members are not the
//   ChargingScreenCallbacks members the view reads: onConfirm (back), onClose (the start button),
//   onDismissAction (the area info dialog), onPrimaryAction(Long) (StartStopOnStartParkingProc)).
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
