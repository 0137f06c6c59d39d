/*
 * Wires each destination of the bucket parking flow to BucketParkingFlowNavigation: the area
 * loader, account selection, vehicle management, the ongoing-parking check, duration, confirmation
 * and start parking. The class is itself a function on NavGraphBuilder, so one invocation
 * registers them all. Screens do not pick their successors. Their callbacks go to the navigation
 * object, whose navigateNext decides what follows. The lambdas passed in handle price details,
 * area details, adding a payment method, notes and the end of the flow.
 */
package net.quarotro.android.parking.flows.bucket40.navigation.impl

import androidx.compose.runtime.Composer
import androidx.navigation.NavGraphBuilder
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.addEnsureParkingAreaLoadedWithCallbacks
import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.android.vehicle.management.navigation.vehicleManagementNavGraph
import unnamed.BucketParkingFlowNavigation
import unnamed.ConfirmationCallbacks
import unnamed.ParkingAreaActions
import unnamed.ParkingFlowComposables
import unnamed.ParkingResultListener
import unnamed.PriceBreakdown
import unnamed.StartParkingFlowCallbacks
import unnamed.TypedNavigator
import unnamed.accountSelectionGraph
import unnamed.confirmationScreen
import unnamed.durationScreen
import unnamed.hasOngoingParkingGraph

// Registers every destination of the bucket parking flow on the nested navigation graph.
class ParkingFlowNavGraphBuilder(
    private val navigation: BucketParkingFlowNavigation,
    private val onPriceDetails: (PriceBreakdown) -> Unit,
    private val onParkingAreaDetails: (parkingAreaId: Long) -> Unit,
    private val onAddMopSelected: () -> Unit,
    private val onParkingNoteClick: ParkingResultListener,
    private val navigator: TypedNavigator,
    private val onFlowCompleted: () -> Unit,
    private val parkingFlowState: (ongoingParkingId: Long) -> Unit,
    private val onFlowFinished: (parkingUserId: Long?, parkingId: Long?, warningTimeAdjusted: Boolean) -> Unit,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(graphBuilder: NavGraphBuilder) {
        val actions = navigation

        graphBuilder.addEnsureParkingAreaLoadedWithCallbacks(
            actions.loadParkingAreaNavigation(),
            { _: Composer, _: Int ->
                object : ParkingAreaActions {
                    override val onParkingAreaSelected: (ParkingArea) -> Unit =
                        { parkingArea -> navigation.onParkingAreaLoaded(navigator, parkingArea) }
                    override val onCanceled: () -> Unit = actions::dismissEntireFlow
                    override val onError: () -> Unit = actions::dismissEntireFlow
                }
            },
        )
        graphBuilder.accountSelectionGraph(actions.accountSelectionNavigation())

        // Every vehicle result, the list's and the add/edit page's (a car typed there), goes through
        // onVehicleManagementResult, which takes the car as the flow's and resumes routing with navigateNext.
        graphBuilder.vehicleManagementNavGraph(
            actions.vehicleManagementNavigation(),
            { result -> navigation.onVehicleManagementResult(navigator, result) },
            { result -> navigation.onVehicleManagementResult(navigator, result) },
        )

        graphBuilder.hasOngoingParkingGraph(
            actions.hasOngoingNavigation(),
            ConfirmationCallbacks(onFlowCompleted, parkingFlowState, navigation, navigator),
        )

        // Duration and confirmation both get their view model by invoking the same commonViewModel
        // lambda inside composition. A chosen duration moves on to confirmation, and dismissing or
        // having no area ends the flow.
        graphBuilder.durationScreen(
            route = actions.nodes().durationSelector,
            onDismissScreen = actions::dismissEntireFlow,
            onDurationSelected = actions::navigateToConfirmation,
            onNoParkingAreaLoaded = actions::dismissEntireFlow,
            getDurationViewModel = { navigation.commonViewModel()() },
        )

        // Back and the duration tap both pop back to the duration screen. A car tap opens vehicle
        // management, whose result returns here through navigateNext's check for confirmation on
        // the back stack. The payment-device tap and the account callback both open the account
        // selector.
        graphBuilder.confirmationScreen(
            route = actions.nodes().confirmation,
            getViewModel = { navigation.commonViewModel()() },
            onDismissScreen = actions::popToDuration,
            onNoDataAvailable = actions::dismissEntireFlow,
            onPriceDetails = onPriceDetails,
            onStartParking = actions.startParkingNavigation()::onEvent,
            onParkingAreaDetails = onParkingAreaDetails,
            onDurationClicked = actions::popToDuration,
            onCarClicked = actions::navigateToVehicleManagement,
            onPaymentDeviceClicked = actions::navigateToAccountSelector,
            onAccountSelected = actions::navigateToAccountSelector,
            onAddMopSelected = onAddMopSelected,
            onParkingNoteClick = onParkingNoteClick,
        )

        // The callbacks object is built once per graph build. The lambda below invokes it each
        // time the start-parking graph asks, not at registration.
        val startParkingFlowCallbacks = StartParkingFlowCallbacks(navigation, onFlowFinished)
        with(ParkingFlowComposables) {
            graphBuilder.startParkingGraph(
                actions::navigateToAccountSelector,
                actions::dismissEntireFlow,
                { startParkingFlowCallbacks() },
                actions.startParkingNavigation(),
            )
        }
    }
}
