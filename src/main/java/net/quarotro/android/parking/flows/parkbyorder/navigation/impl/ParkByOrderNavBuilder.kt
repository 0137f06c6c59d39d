package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import net.quarotro.android.homemap.ui.ParkingCallbacks
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.addEnsureParkingAreaLoaded
import net.quarotro.android.vehicle.management.navigation.vehicleManagementNavGraph
import androidx.navigation.NavGraphBuilder
import unnamed.ParkByOrderNavigator
import unnamed.ParkingAreaLoadedAction
import unnamed.TypedNavigator
import unnamed.VehicleManagementResultHandler4
import unnamed.VehicleSelectedHandler2
import unnamed.DurationsHandlerProvider
import unnamed.durationsChooser
import net.quarotro.android.parking.flows.parkbyorder.choosers.wheelchooser.navigation.wheelChooserDestination
import unnamed.WheelChooserViewModelProviderImpl
import net.quarotro.android.parking.flows.parkbyorder.choosers.policydurationchooser.navigation.policyDurationChooserDestination
import unnamed.PolicyDurationChooserProvider
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import net.quarotro.android.parking.flows.parkbyorder.confirmation.navigation.confirmationDestination
import unnamed.ConfirmationHandlerProvider
import unnamed.ParkingFlowComposables
import unnamed.PaymentDeviceSelectorHandler
import androidx.compose.runtime.currentComposer
import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.navigation.dateTimePicker
import unnamed.DurationUpdater
import net.quarotro.android.payments.button.googlepay.navigation.googlePayPaymentSheet
import unnamed.GooglePayBackHandler
import unnamed.GooglePayErrorHandler
import unnamed.hasOngoingParkingGraph
import net.quarotro.android.parking.flows.parkbyorder.noparkingallowed.navigation.noParkingAllowedDestination
import net.quarotro.android.discounts.navigation.discountNavigation

/**
 * Registers every destination of the park-by-order flow on a navigation graph; an instance is
 * passed wherever a (NavGraphBuilder) -> Unit is expected, so the graph is built by invoking it.
 */
class ParkByOrderNavBuilder(
    @JvmField val navigator: TypedNavigator,
    @JvmField val navigation: ParkByOrderNavigator,
    @JvmField val callbacks: ParkingCallbacks
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {

        // One shared callbacks object is built first and handed to the dialog, durations, buy
        // time, confirmation and spaces destinations, so they all report through the same
        // navigator, flow navigation and parking callbacks.
        val confirmationCallbacks = AggregatedConfirmationCallbacks(
            navigator,
            navigation,
            callbacks
        )

        // The dialog is driven by the checkout state and uses the shared confirmation callbacks
        // created above.
        // (addDialog, declared nowhere, is the other flows' hasOngoingParkingGraph (the has-ongoing-parking sheet
        // over EventCallbacks); checkoutState, declared nowhere, is the flow navigation's hasOngoingParking.)
        navGraphBuilder.hasOngoingParkingGraph(
            navigation.hasOngoingParking,
            confirmationCallbacks
        )

        // (The multi-tariff, multi-policy, scroll and buy-time choosers and the spaces, whose destination functions
        // are declared nowhere, stand in src/outside's ParkByOrderNavBuilder.2.kt; the discount pages are registered
        // last.)
        // Both failure callbacks passed here are dismissEntireFlow, so the flow is closed
        // whichever way loading the parking area ends without success.
        navGraphBuilder.addEnsureParkingAreaLoaded(
            navigation.routeArgs,
            ParkingAreaLoadedAction(navigation, navigator, 0),
            navigation::dismiss,
            navigation::dismiss
        )
        // vehicle management
        // (Registered through vehicleManagementNavGraph, as the other flows register it; vehicleManagement is declared
        // nowhere. Its navigation is the one the flow's vehicle step opens, ensureVehicleRegisteredNavigation (dataState
        // is declared nowhere); the two handlers are VehicleSelectedHandler2 and VehicleManagementResultHandler4, both
        // (ParkByOrderNavigator, TypedNavigator) forwarding to onVehicleResult.)
        navGraphBuilder.vehicleManagementNavGraph(
            navigation.ensureVehicleRegisteredNavigation,
            VehicleSelectedHandler2(navigation, navigator) as (VehicleManagementResult) -> Unit,
            VehicleManagementResultHandler4(navigation, navigator) as (VehicleManagementResult?) -> Unit
        )

        // durations
        // (The handler's provider takes the flow's navigation only; the tree's compiled lambda class took a
        // kind index too, 1.)
        navGraphBuilder.durationsChooser(
            route = navigation.uiState.durationChooser,
            callbacks = confirmationCallbacks,
            getDurationsHandler = DurationsHandlerProvider(navigation)
        )

        // wheel chooser
        navGraphBuilder.wheelChooserDestination(
            route = navigation.uiState.wheelChooser,
            onDurationSelected = navigation::onDismiss,
            onEndTimeClick = navigation.navigator::onEvent,
            onNoDataDismissFlow = navigation::dismiss,
            onAreaInformation = callbacks.onParkingAreaDetails,
            getWheelHandlerOrNull = WheelChooserViewModelProviderImpl(navigation, 0)
        )

        // The wheel chooser's end-time click starts a flow on navigation.navigator, and this
        // picker is registered with that same navigator, with EndTimePickerSelector supplying its
        // selection.
        // (The picker's parameters are navigation, getResultConsumerProvider, onDismiss; EndTimePickerSelector,
        // declared nowhere, is the tree's compiled composable StartFlowDestinationFactory: the wheel's handler, which
        // takes the picked end time, or null without a run.)
        val endTimePickerSelector = StartFlowDestinationFactory(navigation)
        navGraphBuilder.dateTimePicker(
            navigation = navigation.navigator,
            getResultConsumerProvider = {
                @Suppress("UNCHECKED_CAST")
                endTimePickerSelector(currentComposer, 0) as suspend () -> DurationUpdater?
            },
            onDismiss = navigation::dismiss
        )

        // no parking allowed
        // (in invoke, after the wheel's date-time picker; the tree registers it after the buy-time chooser.)
        navGraphBuilder.noParkingAllowedDestination(
            route = navigation.uiState.noParkingAllowed
        )

        // policy duration chooser
        // (In invoke, after the wheel's date-time picker; the tree registers it after the buy-time chooser.)
        navGraphBuilder.policyDurationChooserDestination(
            route = navigation.uiState.policyDurationChooser,
            onDurationSelected = navigation::onDismiss,
            onNoDataDismissFlow = navigation::dismiss,
            getPolicyDurationChooserHandlerOrNull = PolicyDurationChooserProvider(navigation, 0)
        )

        // confirmation
        // (sheetState is declared nowhere in the flow's navigation; the vehicle management's results reach the
        // flow through the handlers registered with it above, which select the vehicle, so none is left for the page.)
        navGraphBuilder.confirmationDestination(
            route = navigation.uiState.confirmation,
            callbacks = confirmationCallbacks,
            getConfirmationHandlerOrNull = ConfirmationHandlerProvider(navigation, 0),
            getVehicleManagementResult = { null }
        )

        // Taken into locals here and passed positionally to the payment device selector below;
        // dismissEntireFlow is the same reference passed by name to the other destinations.
        val componentPresenter = navigation.presenter
        val dismissEntireFlow = navigation::dismiss

        // This selector needs both the flow callbacks and the navigation, since its handler is
        // built from both.
        // (paymentDeviceSelector is declared nowhere: its arguments are the start parking graph's, as the other
        // flows register it (the payment selector of the start popup, the flow's close, what follows a started parking,
        // the flow's start parking navigation).)
        val onParkingComplete = PaymentDeviceSelectorHandler(navigation, callbacks)
        with(ParkingFlowComposables) {
            navGraphBuilder.startParkingGraph(
                navigation::showLoading,
                dismissEntireFlow,
                { onParkingComplete() },
                componentPresenter
            )
        }

        // Back and error results from the payment sheet are routed into the flow navigation
        // through dedicated handlers, and analytics come from the same navigation object.
        // (Under the sheet graph's parameter names: its navigator is the flow's events, the handler and the purchase
        // order's payload the two providers (GooglePayBackHandler).)
        navGraphBuilder.googlePayPaymentSheet(
            navigation = navigation.events,
            getGooglePayHandlerOrNull = GooglePayBackHandler(navigation),
            getGooglePayPurchaseOrderPayload = GooglePayErrorHandler(navigation)
        )

        // Registered last, driven by the flow's navigation state.
        navGraphBuilder.discountNavigation(navigation.discountNavigation)

    }
}
