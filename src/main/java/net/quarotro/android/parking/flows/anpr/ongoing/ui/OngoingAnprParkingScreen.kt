/*
 * Renders the ongoing ANPR parking details screen and connects its handlers to navigation and
 * system actions. The screen remembers one instance of each handler, collects their state flows
 * and passes them to the scaffold. Two watcher composables collect one-off events: discount and
 * cancel results become handler actions and navigation callbacks, and service-fee events start an
 * ACTION_VIEW activity. A validation result from navigation is read once, and an applied code is
 * forwarded to the discount handler. The scaffold's callbacks object is built in a separate
 * remembered step, so recompositions with unchanged inputs reuse it.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import net.quarotro.android.discounts.navigation.ParkingValidationResult
import net.quarotro.android.parking.flows.anpr.ongoing.handler.DiscountHandler
import net.quarotro.android.parking.flows.anpr.ongoing.handler.OngoingAnprDetailsHandler
import net.quarotro.android.parking.flows.anpr.ongoing.handler.OngoingSessionCancelHandler
import net.quarotro.android.parking.flows.anpr.ongoing.handler.ServiceFeeUrlHandler
import net.quarotro.android.parking.flows.anpr.ongoing.navigation.OngoingAnprParkingDetailsNavCallbacks
import net.quarotro.android.parking.flows.anpr.beacon.service.BeaconScannerService
import unnamed.ConnectionStatusBanner
import unnamed.ManualAnprStateHolder
import unnamed.OngoingParking
import unnamed.OngoingParkingSeenEvent
import unnamed.SessionEvent
import unnamed.ClockUtils.rememberClock
import unnamed.toEpochMillis
import unnamed.toSessionInfo

@Composable
fun OngoingAnprParkingScreen(
    ongoingParking: OngoingParking,
    callbacks: OngoingAnprParkingDetailsNavCallbacks,
    getHandler: () -> OngoingAnprDetailsHandler,
    getServiceFeeUrlHandler: () -> ServiceFeeUrlHandler,
    getDiscountHandler: () -> DiscountHandler,
    getCancelSessionHandler: () -> OngoingSessionCancelHandler,
) {
    // remember without keys calls each getter only on first composition, so later recompositions
    // keep the same handler instance even if a different getter lambda is passed in.
    val handler = remember { getHandler() }
    val serviceFeeUrlHandler = remember { getServiceFeeUrlHandler() }
    val discountHandler = remember { getDiscountHandler() }
    // getState is called again on every recomposition with ongoingParking, and the resulting flow
    // is collected only while the lifecycle is at least STARTED.
    val state by handler.getState(ongoingParking).collectAsStateWithLifecycle()
    val serviceFeeUrlState by serviceFeeUrlHandler.state.collectAsStateWithLifecycle()
    val discountState by discountHandler.state.collectAsStateWithLifecycle()
    // The offstreet flags (rememberManualAnprState in the first commit: the tree's ManualAnprStateHolder, as the
    // ongoing tap access page reads them).
    val manualAnprState = ManualAnprStateHolder.composeViewModel()

    // Keyed on Unit, so the seen event is sent once per entry into composition, with whatever
    // forceStopAnprSectionShown holds at that first frame (the parking's customer-issue force stop,
    // isAllowedToForceLogOut, as the ongoing ticket takeover page sends it; the handler's tracker is
    // its analyticsRecorder).
    LaunchedEffect(Unit) {
        handler.analyticsRecorder.track(
            OngoingParkingSeenEvent(
                ongoingParking.parkingId,
                ongoingParking.areaId,
                false,
                state.isAllowedToForceLogOut,
                OngoingParkingSeenEvent.ParkingType.AnprTime,
            ),
        )
    }

    // The watchers receive the getter lambdas rather than the remembered instances, and they call
    // the latest getter through rememberUpdatedState whenever they need a handler.
    WatchForEvents(ongoingParking, getHandler, getDiscountHandler, getCancelSessionHandler, callbacks)

    WatchForServiceFeeUrlEvents(getServiceFeeUrlHandler)

    // consumeValidationResult is passed uncalled; ValidationResult invokes it only on its own
    // first composition.
    ValidationResult(ongoingParking, callbacks.consumeValidationResult, getDiscountHandler)

    Column(modifier = Modifier) {
        // The offline indicator (OffStreetParkingIndicator: the tree's ConnectionStatusBanner) under the offline
        // indicator flag (isVisible: isFeatureEnabled), on the state's connection flag (isOffStreet: the handler's
        // connectivity flag, isAddNoteCtaVisible).
        if (manualAnprState.isFeatureEnabled()) {
            ConnectionStatusBanner(state.isAddNoteCtaVisible)
        }
        // The three collected states drive the scaffold. Its callbacks object comes from
        // createOngoingAnprCallbacks, so it is not rebuilt on every recomposition.
        OngoingAnprParkingScaffold(
            state,
            discountState,
            serviceFeeUrlState,
            createOngoingAnprCallbacks(
                ongoingParking,
                callbacks,
                getHandler,
                getServiceFeeUrlHandler,
                getCancelSessionHandler,
            ),
        )
    }
}

// Handlers are fetched again here; the callbacks are only rebuilt when one of the keys changes.
@Composable
private fun createOngoingAnprCallbacks(
    ongoingParking: OngoingParking,
    callbacks: OngoingAnprParkingDetailsNavCallbacks,
    getHandler: () -> OngoingAnprDetailsHandler,
    getServiceFeeUrlHandler: () -> ServiceFeeUrlHandler,
    getCancelSessionHandler: () -> OngoingSessionCancelHandler,
): OngoingAnprParkingCallbacks {
    val clock = rememberClock()
    // Each call through this bound function reference reads the clock anew. The reference is
    // recreated only when rememberClock yields a different clock.
    val currentTime = remember(clock) { clock::toEpochMillis }
    // The keys are ongoingParking, callbacks and the two getters called here, so getHandler() and
    // getServiceFeeUrlHandler() run only when the callbacks are rebuilt. getCancelSessionHandler
    // is handed over uncalled and is not a key.
    return remember(ongoingParking, callbacks, getHandler, getServiceFeeUrlHandler) {
        OngoingAnprParkingCallbacks(
            callbacks,
            getHandler(),
            currentTime,
            getServiceFeeUrlHandler(),
            ongoingParking,
            getCancelSessionHandler,
        )
    }
}

@Composable
fun ValidationResult(
    ongoingParking: OngoingParking,
    getValidationResult: () -> ParkingValidationResult?,
    getDiscountHandler: () -> DiscountHandler,
) {
    // remember without keys calls getValidationResult once per entry into composition, so
    // recompositions never read the result a second time.
    val result = remember { getValidationResult() }
    val currentDiscountHandler by rememberUpdatedState(getDiscountHandler)
    // Keyed on result, which stays fixed after the first composition, so an Applied code is sent
    // to the discount handler at most once per entry. A null or Cancelled result starts the effect
    // but does nothing.
    LaunchedEffect(result) {
        when (result) {
            is ParkingValidationResult.Applied -> {
                currentDiscountHandler().applyDiscountCode(
                    ongoingParking,
                    result.code,
                )
            }
            ParkingValidationResult.Cancelled -> {
                // nothing happens
            }
            null -> {
                // Nothing happens
            }
        }
    }
}

@Composable
fun WatchForEvents(
    ongoingParking: OngoingParking,
    getHandler: () -> OngoingAnprDetailsHandler,
    getDiscountHandler: () -> DiscountHandler,
    getCancelSessionHandler: () -> OngoingSessionCancelHandler,
    callbacks: OngoingAnprParkingDetailsNavCallbacks,
) {
    val currentHandler by rememberUpdatedState(getHandler)
    val currentDiscountHandler by rememberUpdatedState(getDiscountHandler)
    val currentCancelHandler by rememberUpdatedState(getCancelSessionHandler)
    val currentCallbacks by rememberUpdatedState(callbacks)
    val context = LocalContext.current
    // Keyed on Unit, both child collectors start once and are cancelled together when
    // WatchForEvents leaves composition. The rememberUpdatedState values give them the latest
    // getters and callbacks without restarting.
    LaunchedEffect(Unit) {
        launch {
            // The discount getter is called once when collection starts, and that instance's
            // events flow is collected for the lifetime of the effect.
            currentDiscountHandler().events.collect { event ->
                when (event) {
                    DiscountHandler.DiscountEvent.OnDiscountCodeApplied -> {
                        // On success, the navigation callback runs first and the details handler
                        // then refreshes the ongoing parking list. On error, only the failure
                        // callback runs.
                        currentCallbacks.onDiscountSuccessfullyApplied()
                        currentHandler().refreshOngoingParkingList()
                    }
                    DiscountHandler.DiscountEvent.OnDiscountCodeError -> {
                        currentCallbacks.onDiscountApplyingFailed()
                    }
                }
            }
        }
        launch {
            // Every result that is not CancelSessionSuccess, whatever its type, takes the error
            // branch and reports OnCancelFlowSessionError to the details handler.
            currentCancelHandler().cancelEvents.collect { result ->
                if (result is OngoingSessionCancelHandler.CancelSessionResult.CancelSessionSuccess) {
                    // The details handler is told of the success before the beacon scanner service
                    // is stopped and before navigation to the session info, optionally the
                    // summary, is requested.
                    currentHandler().onAction(SessionEvent.CancelSessionSuccess)
                    // stopService has no effect if BeaconScannerService is not running, so this
                    // call is harmless when no scan was active.
                    context.stopService(Intent(context, BeaconScannerService::class.java))
                    // This uses currentCallbacks rather than the callbacks captured at first
                    // composition, so a later replacement of callbacks is seen here.
                    currentCallbacks.onCancelParkingSessionSuccess(
                        ongoingParking.toSessionInfo(),
                        result.navigateToSummary,
                    )
                } else {
                    currentHandler().onAction(SessionEvent.OnCancelFlowSessionError)
                }
            }
        }
    }
}

@Composable
fun WatchForServiceFeeUrlEvents(
    getServiceFeeUrlHandler: () -> ServiceFeeUrlHandler,
) {
    val currentServiceFeeUrlHandler by rememberUpdatedState(getServiceFeeUrlHandler)
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        // The service-fee getter is called once when the effect starts, and its events are
        // collected until this composable leaves composition.
        currentServiceFeeUrlHandler().events.collect { event ->
            when (event) {
                is ServiceFeeUrlHandler.ServiceFeeUiEvent.LaunchServiceFeeWebView -> {
                    // Only LaunchServiceFeeWebView is acted on. Its url is parsed into a Uri and
                    // started as an ACTION_VIEW intent from the composition's context, and every
                    // other event is ignored.
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(event.url),
                        ),
                    )
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }
}
