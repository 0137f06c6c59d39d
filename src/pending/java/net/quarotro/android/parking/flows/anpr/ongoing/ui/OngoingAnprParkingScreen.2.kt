// Piece of OngoingAnprParkingScreen.kt (not compiled; anpr6, wave 27: cut so the ongoing ANPR page's screen compiles and
// the page registers). What waits: rememberManualAnprState and OffStreetParkingIndicator (declared nowhere), the seen
// event (the handler has no analytics, the state no forceStopAnprSectionShown), the content call and
// createOngoingAnprCallbacks (OngoingAnprParkingContent.kt / OngoingAnprParkingCallbacks.kt: their state and callbacks
// types, OngoingAnprUiState and ScreenActions, are declared nowhere; the handler builds OngoingAnprState), and in
// WatchForEvents the cancel success's navigation (nav callbacks' onCancelParkingSessionSuccess: see
// OngoingAnprParkingDetailsNavCallbacks.2.kt) and BeaconScannerService (declared nowhere). In file order: the imports,
// the manualAnprState line after the handlers, the seen event before WatchForEvents, the Column's body, the callbacks
// builder after the screen, the cancel success branch's lines after onAction(SessionEvent.CancelSessionSuccess).
import net.quarotro.android.parking.flows.anpr.beacon.service.BeaconScannerService

import net.quarotro.parking.offstreet.ui.OffStreetParkingIndicator

import unnamed.rememberManualAnprState

import unnamed.OngoingParkingSeenEvent

import unnamed.ClockUtils.rememberClock

import unnamed.toEpochMillis

import unnamed.toSessionInfo

    val manualAnprState = rememberManualAnprState()

    // Keyed on Unit, so the seen event is sent once per entry into composition, with whatever
    // forceStopAnprSectionShown holds at that first frame.
    LaunchedEffect(Unit) {
        handler.analytics.trackEvent(
            OngoingParkingSeenEvent(
                ongoingParking.parkingId,
                ongoingParking.areaId,
                false,
                state.forceStopAnprSectionShown,
                OngoingParkingSeenEvent.ParkingType.AnprTime,
            ),
        )
    }


        if (manualAnprState.isVisible()) {
            OffStreetParkingIndicator(state.isOffStreet)
        }
        OngoingAnprParkingContent(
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
    // The time source is rebuilt only when the clock instance changes, so the callbacks below stay
    // stable.
    val currentTime = remember(clock) { clock::toEpochMillis }
    // getCancelSessionHandler is passed as a function rather than called, so the cancel handler is
    // resolved only when a callback needs it.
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


                    // This uses the callbacks captured at first composition, not currentCallbacks,
                    // so a later replacement of callbacks is not seen here.
                    callbacks.onCancelParkingSessionSuccess(
                        ongoingParking.toSessionInfo(),
                        result.navigateToSummary,
                    )
                    // Once the session is cancelled the beacon scanner has no session to serve, so
                    // its service is stopped.
                    context.stopService(Intent(context, BeaconScannerService::class.java))
