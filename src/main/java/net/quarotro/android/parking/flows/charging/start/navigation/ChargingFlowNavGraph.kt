package net.quarotro.android.parking.flows.charging.start.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel
import net.quarotro.android.parking.flows.charging.start.confirm.confirmCharging
import unnamed.ChargingAreaInfoRoute
import unnamed.ChargingAreaInfoRoute2
import unnamed.ChargingParkingNavRoute
import unnamed.ChargingPlugListScreenRoute
import unnamed.ChargingStartStateLambda
import unnamed.ChargingStartScreenHolder
import unnamed.ParkingWheelFlowNavGraph.addParkingWheelFlowGraph
import unnamed.toAccount2
import unnamed.toWheelVehicle
import unnamed.ParkingDurationHandler
import net.quarotro.android.parking.flows.charging.start.includeparking.IncludeParkingComposable
import unnamed.ConfirmChargingRoute
import unnamed.ContinueChargingRoute
import unnamed.ChargingEndTimePickerRoute
import net.quarotro.android.parking.flows.charging.start.wheelscreen.endtime.EndTimePickerContent
import net.quarotro.android.parking.flows.charging.start.wheelscreen.WheelScreenFlowContent
import unnamed.ParkingFlowNavigator2
import unnamed.ParkingFlowComposables
import unnamed.ParkingRequest
import unnamed.PlugListScreen
import unnamed.TypedNavigator
import unnamed.accountSelectionGraph

/**
 * The charging flow's graph (declared nowhere; written from its caller, ParkingNavGraph, which registers it under the
 * navigation's route with the plug list as its start). Its pages take the navigation's members through the graph's
 * compiled lambdas, numbered in the graph function's order (this directory: DismissPage1, OnRetry2, OnNavigateBack3,
 * OnCloseRequested4, OnHelpClicked5, CloseFlowReference6, ...; they take the navigator, the class the compiled code
 * casts to ParkingStartCallbacks): the plug list page (PlugListScreen) takes the flow's common view model and the
 * first six in that order, and as its last (the seventh lambda is nowhere in the tree) the confirmation
 * (onCloseRequested), the step the plug pick's handler calls it for (PlugSelectionHandler's onConfirmation).
 * The fifth is the plug pick's include-parking step (PlugSelectionHandler's onIncludeParking): the navigator's onRetry,
 * whose route is the include-parking page's (ChargingParkingNavRoute); OnRetry2 and OnHelpClicked5 (an unregistered
 * HelpRoute) stood crossed in the second and fifth places; the second is taken only for a flow not active.
 * The plug list's third lambda is its top bar's info (ChargingPlugListActions.selectionController, tracked as the
 * charging area info button): the compiled lambda the graph hands it is SwitchedPluginAction's case 0 (src/outside, a
 * switch shared with other pages), the navigation's onNumberEntered("Plugs List", false), which opens the area
 * information page; OnNavigateBack3 is not that lambda.
 * The confirmation's park-and-charge start (onStartParkingRequest, the first commit's StartParkingRequestHandler /
 * ParkAndChargeStarter, declared nowhere) hands its set parking request to the start-parking navigation (the
 * navigator's getEvents) registered in this graph (startParkingGraph).
 * The common view model is the navigator's getBottomSheetContent (a @Composable function, the Function2 the page
 * takes). The charging's wheel page and end time picker stand below. The caller's third argument is the started charging's handler (TimerTickHandler: the charging's id
 * and the number of sessions).
 */
class ChargingFlowNavGraph(
    private val navigation: ParkingFlowNavigator2,
    private val navigator: TypedNavigator,
    private val onChargingStarted: (Long, Int) -> Unit,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable(route = ChargingPlugListScreenRoute.contentDescription) { entry ->
            PlugListScreen(
                navigation.getBottomSheetContent() as (Composer, Int) -> ChargingFlowViewModel,
                DismissPage1(navigation),
                OnHelpClicked5(navigation),
                { navigation.onNumberEntered("Plugs List", false) },
                OnCloseRequested4(navigation),
                OnRetry2(navigation),
                navigation::onContinueClicked,
                navigation::onCloseRequested,
            ).invoke(this, entry, currentComposer, 0)
        }
        // The charging's time: the plug pick's SET_TIME step (the plug list's sixth lambda, the one
        // PlugSelectionHandler calls onSetTime; CloseFlowReference6, the navigation's close, stood there) opens the
        // wheel page, under the navigator's onContinueClicked route (ContinueChargingRoute). The page's input is the
        // common view model's (its wheel screen provider, built on first use), its plug the picked one, its back the
        // view model's back press; its continue asks the router for the step after the time: the include-parking
        // page (the navigator's onRetry) or the confirmation (DeferredAction22, the navigator's onCloseRequested).
        val wheelCallbacks = ChargingParkingDialogCallbacks(navigation)
        builder.composable(route = ContinueChargingRoute.contentDescription) { entry ->
            WheelScreenFlowContent(
                {
                    val viewModel = navigation.getBottomSheetContent()()
                    remember(viewModel) { viewModel.getViewModel(viewModel.wheelScreenViewModelProvider) }
                },
                { navigation.getBottomSheetContent()().plugStatus },
                wheelCallbacks,
                navigation.getBottomSheetContent(),
                OnRetry2(navigation),
            ).invoke(this, entry)
        }
        // The charging's end time picker, the wheel page's retry (the navigator's navigateToEndTimePicker): its pick
        // sets the charging's end time (TimerStateUpdater) and, as its cancel, goes back to the wheel (the navigator's
        // pop).
        val closeEndTimePicker = DismissPageReference(navigation)
        builder.composable(route = ChargingEndTimePickerRoute.contentDescription) { entry ->
            EndTimePickerContent(entry, navigation.getBottomSheetContent(), closeEndTimePicker)
        }
        // The charging area's information page (ChargingAreaInfoRoute2, its from argument and optional highlight): its
        // close pops back (DismissPage9, the navigator's pop); its charge-here is the flow's next step after the area
        // information, which the router names BACK (ChargingRouter.findNextStep: AREA_INFO -> BACK): the navigator's
        // pop too, back to the page that opened it (OnDiscardRequested10, a plug list pushed over the first, is not it).
        builder.composable(route = ChargingAreaInfoRoute2.contentDescription, arguments = ChargingAreaInfoRoute2.children) { entry ->
            ChargingAreaInfoRoute(DismissPage9(navigation), navigation::onStopClicked, navigation.router)
                .invoke(this, entry, currentComposer, 0)
        }
        // The confirmation: its close pops back to the plug list (DismissPage11, the navigator's pop), its plug row
        // goes to the plug list (OnDiscardRequested12); a started charging closes the flow (the compiled
        // ChargingStartedCallback's first variant: onStartClicked, then the started charging's handler); its area row
        // opens the area's details page (OnDurationSelected15: the navigator's onDurationSelected). Its car
        // row opens the vehicle selection (OnVehicleSelected14: the navigator's onVehicleSelected), whose pick comes back
        // to the page as the vehicle management result (GetVehicleResult17); its payment row opens the account selector
        // registered below (OnPaymentResult13: the navigator's onPaymentResult), whose pick is the preferred charging
        // account the page listens to. Its parking price info opens the parking price breakdown
        // (OnLocationSelected16: the navigator's onLocationSelected).
        // The include-parking page (ChargingParkingNavRoute, the plug pick's INCLUDE_PARKING step, the navigator's
        // onRetry): its close pops back (DismissPage27, the navigator's pop); its choice sets the start type and goes on
        // through ParkingDurationHandler: decline to the confirmation (the navigator's onCloseRequested), accept to
        // the wheel parking flow on the plug's linked area (the navigator's onParkingStarted).
        builder.composable(route = ChargingParkingNavRoute.contentDescription) { entry ->
            IncludeParkingComposable(
                ChargingStartStateLambda(navigation),
                DismissPage27(navigation),
                ParkingDurationHandler(navigation, navigator),
            ).invoke(this, entry, currentComposer, 0)
        }
        // The wheel parking flow the include-parking page's accept opens on the plug's linked area (the navigator's
        // onParkingStarted): its area information is the area's details page (OnDurationSelected15), its vehicle and
        // account the charging flow's own choice; its result comes back through OnConfirmationResult: the confirmed
        // parking time goes to the common view model and the confirmation opens, a cancel goes back to the
        // include-parking page (the navigator's onRetry).
        builder.addParkingWheelFlowGraph(
            navigator,
            navigation.wheelParkingFlowNavController,
            OnDurationSelected15(navigation),
            {
                val viewModel = navigation.getBottomSheetContent()()
                remember(viewModel) { OnConfirmationResult(ChargingStartScreenHolder(viewModel, navigation)) }
            },
            getVehicle = {
                val viewModel = navigation.getBottomSheetContent()()
                remember(viewModel) { { viewModel.uiStateFlow.value!!.toWheelVehicle() } }
            },
            getAccount = {
                val viewModel = navigation.getBottomSheetContent()()
                remember(viewModel) { { viewModel.accountUserChoice.selectedAccount.value?.toAccount2() } }
            },
        )
        builder.confirmCharging(
            route = ConfirmChargingRoute,
            onCloseScreen = DismissPage11(navigation),
            onNavigateToSelectPayment = OnPaymentResult13(navigation),
            onNavigateToSelectVehicle = OnVehicleSelected14(navigation),
            onNavigateToAreaInformation = OnDurationSelected15(navigation),
            onNavigateToParkingAreaInformation = { },
            onNavigateToPlugList = OnDiscardRequested12(navigation),
            onStartParkingRequest = { request -> navigation.getEvents().onEvent(request as ParkingRequest) },
            onChargingStarted = { chargingSessionId, numberOfSessions ->
                navigation.onStartClicked()
                onChargingStarted(chargingSessionId, numberOfSessions)
            },
            onParkingPriceInfoSelected = OnLocationSelected16(navigation),
            getCommonViewModel = navigation.getBottomSheetContent(),
            getVehicleManagementResult = GetVehicleResult17(navigation),
        )
        // The payment row's account selector (the navigator's accountSelectionNavigation, under the flow's start route).
        builder.accountSelectionGraph(navigation.accountSelectionNavigation)
        // The park-and-charge start's parking half: the start-parking flow (its popup starts the parking the
        // confirmation's request describes, on the plug's linked area); its close ends the charging flow. Once the
        // parking has started (the popup's completion), the charging half starts as the charging-only start does: the
        // confirmation's handler charges the car at the picked plug, and a started charging closes the flow.
        with(ParkingFlowComposables) {
            builder.startParkingGraph(
                onChangeMop = { },
                closeEntireFlow = navigation::onStartClicked,
                getOnParkingComplete = {
                    val viewModel = navigation.getBottomSheetContent()()
                    remember(viewModel) {
                        { _: Long?, _: Long?, _: Boolean ->
                            val plugStatus = viewModel.plugStatus
                            viewModel.confirmChargingHandler.value?.startChargingSession(
                                plugStatus?.id ?: 0L,
                                plugStatus?.requiresDuration == true,
                                viewModel.deviceLocation,
                                null,
                            ) { chargingSessionId, numberOfSessions ->
                                navigation.onStartClicked()
                                onChargingStarted(chargingSessionId, numberOfSessions)
                            }
                            Unit
                        }
                    }
                },
                navigation = navigation.getEvents(),
            )
        }
    }
}
