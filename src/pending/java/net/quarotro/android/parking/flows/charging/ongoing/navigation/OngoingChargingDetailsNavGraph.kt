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
import net.quarotro.android.chargingrepo.api.dto.ChargingStatus
import net.quarotro.android.parking.flows.charging.common.ui.ChargingToast
import net.quarotro.android.parking.flows.charging.update.navigation.impl.UpdateChargingFlowGraphBuilder
import net.quarotro.android.parking.flows.common.ui.blockUserInput
import unnamed.AreaInformationCallback
import androidx.navigation.NavGraphBuilder
import unnamed.OngoingChargingDetailsActions
import unnamed.OngoingChargingDetailsCallbacks
import unnamed.OngoingChargingDetailsHost
import unnamed.OngoingChargingDetailsNavigation
import unnamed.OngoingChargingScreen
import unnamed.R
import unnamed.UpdateChargingFlow
import androidx.navigation.compose.composable
import unnamed.navigation

/**
 * Adds the ongoing charging details destination and the nested update charging flow graph.
 */
fun NavGraphBuilder.ongoingChargingDetailsPage(
    navigation: OngoingChargingDetailsNavigation,
    onAreaInformation: AreaInformationCallback,
    onChargingCompleted: (ChargingStatus) -> Unit,
    onStartParking: (
        navigationProps: String,
        previousOnStartParking: String?,
    ) -> Unit,
) {
    // Fails fast while the graph is being built when the navigation object is not an
    // OngoingChargingDetailsHost, so a wrong instance shows up at setup instead of at navigation
    // time.
    check(navigation is OngoingChargingDetailsHost) { "use rememberOngoingChargingDetailsNavigation to create the OngoingChargingDetailsNavigation instance" }

    composable(
        navigation.route,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
    ) { entry ->
        val handler = navigation.viewModel().ongoingChargingDetailsHandlerProvider.get()
        // Collection pauses below the lifecycle's started state, so status reactions and
        // recomposition stop while the screen is not visible.
        val state by handler.state.collectAsStateWithLifecycle()
        val status = state.chargingStatus
        // Keyed on the status alone, so the handler reacts only when the charging status changes,
        // not on every other state emission; it gets the state current at that moment.
        LaunchedEffect(status) {
            handler.onChargingStatusChanged(state, navigation, onChargingCompleted)
        }

        // Both flags are remembered per destination entry and reset when the entry leaves
        // composition.
        var showCancelledToast by remember { mutableStateOf(false) }
        // Set by the handler callbacks during stop and start-parking requests and fed to
        // blockUserInput, so taps are ignored while a request is in flight.
        var loading by remember { mutableStateOf(false) }

        Box(modifier = Modifier.fillMaxSize()) {
            val clearErrorDialog = handler::clearErrorDialog
            val callbacks = OngoingChargingDetailsCallbacks(
                { handler.onStopChargingClicked(state, navigation) { isLoading -> loading = isLoading } },
                { value ->
                    handler.onStartParkingClicked(value, state, navigation, onStartParking) { isLoading ->
                        loading = isLoading
                    }
                },
                { handler.onRefreshClicked(state) },
                { zoneId -> handler.onAreaInformationClicked(zoneId, state, onAreaInformation) },
                { handler.onReceiptClicked(state) },
                { handler.onDoneClicked(state, onChargingCompleted) },
                { onChargingCompleted(state.chargingStatus) },
                { handler.onShowChargerDetails(state) },
                clearErrorDialog,
                { handler.onContactSupportClicked(state) },
                { handler.onShowPriceDetails(state) },
                { handler.onRetryClicked(state) },
                { handler.onCancelChargingClicked(state, navigation) },
                { handler.onShowTimeline(state) },
                { value ->
                    handler.onStartParking(value, navigation, onStartParking) { isLoading ->
                        loading = isLoading
                    }
                },
                { handler.onScreenShown() },
            )
            // Cancelling only raises the toast flag through its completion callback; navigating
            // back is left to the toast.
            val actions = OngoingChargingDetailsActions(
                { handler.stopCharging(state) },
                { handler.cancelCharging(state) { showCancelledToast = true } },
                { handler.retryChargingSession(state) },
                { handler.extendCharging(state) },
                { handler.onUpdateChargingClicked(state) },
                { handler.onDismissActions() },
            )

            OngoingChargingScreen(
                state = state,
                clock = handler.clock,
                callbacks = callbacks,
                actions = actions,
                rootModifier = Modifier.blockUserInput(loading),
            )
            // Shown once a charging session has been cancelled.
            if (showCancelledToast) {
                // Once shown, the toast clears its own flag so it is not shown again on
                // recomposition, unblocks input and leaves the screen. Dismissal goes to the
                // handler separately.
                ChargingToast(
                    onDismiss = { handler.onCancelledToastDismissed(state) },
                    onShown = {
                        showCancelledToast = false
                        loading = false
                        navigation.navigateBack()
                    },
                    message = stringResource(R.string.ongoing_charging_cancelled_toast),
                    modifier = null,
                )
            }
        }
    }

    // The nested update charging graph is added next to the details destination in the same
    // builder, so both routes share the parent graph.
    val updateChargingNavigation = navigation.updateChargingFlowNavigation
    // Same rule as above: only an UpdateChargingFlow carries the graph start destination and route
    // needed below.
    check(updateChargingNavigation is UpdateChargingFlow) { "use rememberUpdateChargingFlowNavigation to create the navigation object" }
    // Explicit receiver keeps the graph builder call apart from the navigation parameter.
    this.navigation(
        startDestination = updateChargingNavigation.graph.startDestination,
        route = updateChargingNavigation.graph.route,
        builder = UpdateChargingFlowGraphBuilder(updateChargingNavigation),
    )
}
