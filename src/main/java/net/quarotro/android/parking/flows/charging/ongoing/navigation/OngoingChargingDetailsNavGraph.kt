package net.quarotro.android.parking.flows.charging.ongoing.navigation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.parking.flows.charging.common.ui.ChargingToast
import net.quarotro.android.parking.flows.common.ui.blockUserInput
import androidx.navigation.NavGraphBuilder
import unnamed.ChargingErrorSheetCallbacks
import unnamed.ChargingModifyDurationTapped
import unnamed.ChargingOngoingScreenClosedEvent
import unnamed.ChargingStartCancelledDialogueSeenEvent
import unnamed.OngoingChargingDetailsCallbacks
import unnamed.OngoingChargingDetailsHost
import unnamed.OngoingChargingScreen2
import unnamed.R
import unnamed.SessionConfig
import unnamed.StoppedParkingSummary
import unnamed.UpdateChargingFlow
import unnamed.toTrackingState
import net.quarotro.android.parking.flows.charging.update.navigation.impl.UpdateChargingFlowGraphBuilder
import unnamed.UpdateChargingFlowHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation

/**
 * Adds the ongoing charging details destination and the nested update charging flow graph.
 */
fun NavGraphBuilder.ongoingChargingDetailsPage(
    navigation: OngoingChargingDetailsHost,
    onAreaInformation: (areaId: Long) -> Unit,
    onChargingCompleted: (StoppedParkingSummary) -> Unit,
    // The parking flow's start for an area (the home's launcher, as ParkingCallbacks.onOpenPriceDetails hands it; the
    // first commit typed it with two strings, which no caller gives).
    onStartParking: (areaId: Long) -> Unit,
) {
    composable(
        navigation.state.contentDescription,
        arguments = navigation.state.children,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
    ) { entry ->
        val handler = navigation.viewModelFactory().ongoingChargingDetailsHandlerProvider.get()
        // Collection pauses below the lifecycle's started state, so status reactions and
        // recomposition stop while the screen is not visible.
        val state by handler.state.collectAsStateWithLifecycle()
        val status = state.chargingStatus
        // Keyed on the status alone, so the handler reacts only when the charging status changes,
        // not on every other state emission; it gets the state current at that moment.
        // (The first commit's handler.onChargingStatusChanged, declared nowhere, is the state observer,
        // observeOngoingChargingState: the screen-seen event, a completed charging's summary, a cancelled one's close.)
        LaunchedEffect(status) {
            observeOngoingChargingState(onChargingCompleted, navigation, mutableStateOf(state), handler)
        }

        // Both flags are remembered per destination entry and reset when the entry leaves
        // composition.
        var showCancelledToast by remember { mutableStateOf(false) }
        // Set by the handler callbacks during stop and start-parking requests and fed to
        // blockUserInput, so taps are ignored while a request is in flight.
        var loading by remember { mutableStateOf(false) }

        Box(modifier = Modifier.fillMaxSize()) {
            // A stopped or completed charging leaves for its summary, as the state observer does on
            // completion: the order parking id is left null and isCharging is set.
            val openSummary = {
                onChargingCompleted(
                    StoppedParkingSummary(
                        parkingId = state.parkingId,
                        parkingUserId = state.parkingUserId,
                        orderParkingId = null,
                        isCharging = true,
                    ),
                )
            }
            val callbacks = OngoingChargingDetailsCallbacks(
                // The close is tracked before the page closes (its compiled body, OngoingChargingTrackingAction).
                onBackClick = {
                    val tracking = state.toTrackingState()
                    handler.chargingTracking.analyticsTracker.track(
                        ChargingOngoingScreenClosedEvent(
                            tracking.areaId,
                            tracking.paymentMethod,
                            if (tracking.isPrivate) ChargingOngoingScreenClosedEvent.CustomerType.Private else ChargingOngoingScreenClosedEvent.CustomerType.Corporate,
                            tracking.plugId,
                            tracking.parkingId,
                            tracking.parkingCostIncluded,
                        ),
                    )
                    navigation.onClose()
                },
                onAreaInfoClick = { onAreaInformation(it.areaId) },
                onStopClick = {},
                // The edit button opens the update charging flow on this charging and its plug (the first commit's
                // handler member onUpdateChargingClicked is declared nowhere; OngoingChargingDetailsNavGraph.2.kt).
                onEditClick = {
                    // The tap is tracked before the flow opens (its compiled body, OngoingChargingDetailsStateUpdater).
                    handler.chargingTracking.analyticsTracker.track(
                        ChargingModifyDurationTapped(state.areaId, state.parkingId, ChargingModifyDurationTapped.FromSource.OngoingCharging, state.isParkingCostIncluded),
                    )
                    navigation.updateChargingFlowNavigation.startChargingUpdate(
                        state.parkingId,
                        SessionConfig(state.plugId, state.canEstimatePrice, state.isParkingCostIncluded),
                    )
                },
                onSummaryClick = openSummary,
                onLinkParkingClick = { value ->
                    handler.onStartParkingClicked(value, state, navigation, onStartParking) { isLoading ->
                        loading = isLoading
                    }
                },
                onAddParkingClick = { handler.onAddParkingBannerClosed(state) },
                onStatusChange = { _, _ -> },
                onStoppedToastClick = openSummary,
                onStoppedToastDismiss = {},
                onStopConfirmed = { handler.stopCharging() },
                onStopDismissed = {},
                onStopReasonSelected = {},
                // The paid-for-parking sheet's add parking starts a parking at the charging's linked parking area, as the
                // banner's start-parking does; its don't-add and seen report nothing here.
                onPayParkingClick = { value ->
                    handler.onStartParkingClicked(value.linkedParkingArea.toString(), value, navigation, onStartParking) { isLoading ->
                        loading = isLoading
                    }
                },
                onPaidParkingInfoClick = {},
                onPaidParkingClose = {},
                onErrorDialogDismiss = ClearSessionFailed(handler),
            )
            // Cancelling only raises the toast flag through its completion callback; navigating
            // back is left to the toast.
            val errorSheetCallbacks = ChargingErrorSheetCallbacks(
                // The retry is tracked with the shown state before it starts (the compiled ChargingDetailsStateUpdater).
                onRetry = {
                    handler.retryChargingSheetTracker.trackRetryPressed(handler.trackerDataConverter(state))
                    handler.retryChargingSession()
                },
                onCancel = { handler.cancelChargingSession { showCancelledToast = true } },
                // The sheet's showing is tracked (its compiled body, ChargingDetailsStateAction) with the state's properties.
                onErrorSheetSeen = {
                    val properties = handler.trackerDataConverter(state)
                    handler.chargingTracking.analyticsTracker.track(
                        ChargingStartCancelledDialogueSeenEvent(
                            properties.areaId,
                            properties.paymentMethod,
                            if (properties.accountPrivate) ChargingStartCancelledDialogueSeenEvent.CustomerType.Private else ChargingStartCancelledDialogueSeenEvent.CustomerType.Corporate,
                            properties.plugId,
                            properties.parkingId,
                            properties.isParkingIncluded,
                        ),
                    )
                },
                onErrorSheetCancelTapped = {},
                onCancelChargingConfirmationSeen = {},
                // The cancel confirmation's back is tracked (the compiled ChargingLambda's kind 1, src/outside).
                onConfirmCancelBackTapped = { handler.retryChargingSheetTracker.trackSheetDismissed() },
            )

            OngoingChargingScreen2(
                state = state,
                clock = handler.clock,
                callbacks = callbacks,
                errorSheetCallbacks = errorSheetCallbacks,
                modifier = Modifier.blockUserInput(loading),
            )
            // Shown once a charging session has been cancelled.
            if (showCancelledToast) {
                // Once shown, the toast clears its own flag so it is not shown again on
                // recomposition, unblocks input and leaves the screen.
                ChargingToast(
                    onSeen = {},
                    onHide = {
                        showCancelledToast = false
                        loading = false
                        navigation.onClose()
                    },
                    message = stringResource(R.string.ongoing_charging_cancelled_toast),
                )
            }
        }
    }

    // The nested update charging graph is added next to the details destination in the same
    // builder, so both routes share the parent graph.
    val updateChargingNavigation = navigation.updateChargingFlowNavigation
    // Same rule as above: only an UpdateChargingFlow carries the graph start destination and route
    // needed below (the first commit read them as its graph's; the flow's host holds them as its nodes:
    // the flow's root and its update page).
    check(updateChargingNavigation is UpdateChargingFlowHost) { "use rememberUpdateChargingFlowNavigation to create the navigation object" }
    // Explicit receiver keeps the graph builder call apart from the navigation parameter.
    this.navigation(
        startDestination = updateChargingNavigation.nodes.updatePage.contentDescription,
        route = updateChargingNavigation.nodes.start.contentDescription,
        builder = UpdateChargingFlowGraphBuilder(updateChargingNavigation),
    )
}
