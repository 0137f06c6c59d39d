// flowHost is the extend navigation, unnamed.ActionTarget (ParkByOrderExtendNavigationImpl), as the callbacks take it;
// its routes are parkingState (DurationRoutes: extendRoute is durations, the graph's route start), viewModelFactory,
// paymentFlow (the update-parking step: updateParkingAction(navigation, onUpdated)), navigationState (the date-time
// picker: dateTimePicker(navigation, getResultConsumerProvider, onDismiss)), timeProvider (the Google Pay sheet's
// navigator); dismissEntireFlow is onDismiss. ExtendDestinationFactory hands the extend view model as the picker's
// DurationUpdater; the durations page's states and handler are DurationChooserState and
// StatefulScreen/DurationSelectionViewModel, its callbacks DurationChooserCallbacks. RouteGraphBuilder is
// NavGraphBuilder; the calls take the graphs' parameter names (updateParkingAction(navigation, onUpdated),
// dateTimePicker(navigation, getResultConsumerProvider, onDismiss), googlePayPaymentSheet(navigation,
// getGooglePayHandlerOrNull, getGooglePayPurchaseOrderPayload)), the compiled composables (ExtendDestinationFactory,
// ParkByOrderExtendCallbackProvider) invoked in them as the start flow's graph invokes StartFlowDestinationFactory;
// the route is the flow's durations route. DurationOptionsComposable stands as source (a composable class), so the
// durations route is registered with composable(route, arguments) invoking it, as CameraParkNavGraphBuilder does its
// composable classes; its parameters are viewModelFactory and parentCallbacks.
package net.quarotro.android.parking.flows.parkbyorder.extend.navigation.impl

import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.navigation.dateTimePicker
import net.quarotro.android.parking.flows.components.updateparking.navigation.updateParkingAction
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation.DurationOptionsComposable
import net.quarotro.android.payments.button.googlepay.navigation.googlePayPaymentSheet
import unnamed.ActionTarget
import unnamed.ParkByOrderExtendCallbackProvider
import unnamed.ParkByOrderViewModelProvider
import unnamed.PriceBreakdown
import androidx.navigation.NavGraphBuilder
import androidx.compose.runtime.currentComposer
import unnamed.DurationUpdater
import unnamed.GooglePayPurchaseOrder
import androidx.navigation.compose.composable

/**
 * Registers the extend flow's four destinations on the given builder.
 */
class ParkByOrderExtendNavGraph(
    val flowHost: ActionTarget,
    val onResultCallback: (PriceBreakdown) -> Unit,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // Route and factory are read from flowHost each time the graph is built.
        val route = flowHost.parkingState.durations
        val viewModelFactory = flowHost.viewModelFactory
        val callbacks = ParkByOrderExtendCallbacks(
            flowHost = flowHost,
            resultCallback = onResultCallback
        )

        navGraphBuilder.composable(
            route = route.contentDescription,
            arguments = route.children,
        ) {
            DurationOptionsComposable(
                viewModelFactory = viewModelFactory,
                parentCallbacks = callbacks
            )(this, it)
        }

        // Driven by flowHost.paymentFlow, the state extendClickRef starts; dismissing it ends the
        // entire flow.
        navGraphBuilder.updateParkingAction(
            navigation = flowHost.paymentFlow,
            onUpdated = flowHost::onDismiss
        )

        // Shares flowHost.navigationState with startTimeChooserRef; dismissing it also ends the
        // entire flow.
        val dateTimePickerDestinationFactory = ExtendDestinationFactory(flowHost)
        navGraphBuilder.dateTimePicker(
            navigation = flowHost.navigationState,
            getResultConsumerProvider = {
                @Suppress("UNCHECKED_CAST")
                dateTimePickerDestinationFactory(currentComposer, 0) as suspend () -> DurationUpdater?
            },
            onDismiss = flowHost::onDismiss
        )

        // Shares flowHost.timeProvider with googlePayButtonRef; no dismiss handler is passed here.
        val paymentSheetViewModelFactory = ParkByOrderViewModelProvider(flowHost)
        val paymentSheetCallbacks = ParkByOrderExtendCallbackProvider(flowHost)
        navGraphBuilder.googlePayPaymentSheet(
            navigation = flowHost.timeProvider,
            getGooglePayHandlerOrNull = { paymentSheetViewModelFactory.provide() },
            getGooglePayPurchaseOrderPayload = {
                @Suppress("UNCHECKED_CAST")
                paymentSheetCallbacks(currentComposer, 0) as (GooglePayPurchaseOrder) -> Unit
            },
        )
    }
}
