// pbo19 (session 22 wave 34): WAITS FOR the durations page (DurationOptionsComposable, src/pending/java: its content is
// unnamed.EnsureParkingExistsContent over ExtendDurationScreen and DurationChooserCallbacks, whose function objects are
// declared nowhere), the Google Pay sheet's graph (googlePayPaymentSheet, src/pending/java) and RouteGraphBuilder
// (declared nowhere; NavGraphBuilder, as ParkingNavGraph.2.kt's caller hands it). The names as they stand in the build:
// flowHost is the extend navigation, unnamed.ActionTarget (ParkByOrderExtendNavigationImpl); its routes are parkingState
// (DurationRoutes: extendRoute is durations, the graph's route start), viewModelFactory, paymentFlow (the update-parking
// step: updateParkingAction(navigation, onUpdated)), navigationState (the date-time picker: dateTimePicker(navigation,
// getResultConsumerProvider, onDismiss)), timeProvider (the Google Pay sheet's navigator); dismissEntireFlow is onDismiss.
// pbo20: ExtendDestinationFactory is in (src/main/java): the extend view model is the picker's DurationUpdater; the
// durations page's states and handler are in (DurationChooserState, StatefulScreen/DurationSelectionViewModel); the page's
// callbacks wait (DurationChooserCallbacks' header).
// pbo24 (session 23 wave 36): ParkByOrderExtendCallbacks and DurationChooserCallbacks are in the build; flowHost is
// ActionTarget, as the callbacks take it. DurationOptionsComposable waits for ExtendDurationContentRenderer (its header).
// pbo23 (session 24 wave 37): the Google Pay sheet's graph and its two providers are in the build; RouteGraphBuilder is
// NavGraphBuilder; the calls take the graphs' parameter names (updateParkingAction(navigation, onUpdated),
// dateTimePicker(navigation, getResultConsumerProvider, onDismiss), googlePayPaymentSheet(navigation,
// getGooglePayHandlerOrNull, getGooglePayPurchaseOrderPayload)), the compiled composables (ExtendDestinationFactory,
// ParkByOrderExtendCallbackProvider) invoked in them as the start flow's graph invokes StartFlowDestinationFactory;
// dismissEntireFlow is onDismiss; the route is the flow's durations route. WAITS FOR DurationOptionsComposable only
// (the renderer's chooser screens); once in, composableRoute takes it as the compiled Function4 its class lowers to.
// pbo26 (session 26 wave 39): in the build. DurationOptionsComposable stands as source (a composable class), so the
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
