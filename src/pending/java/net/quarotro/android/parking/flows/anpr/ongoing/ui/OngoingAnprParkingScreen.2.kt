// Piece of OngoingAnprParkingScreen.kt (not compiled; anpr6, wave 27: cut so the ongoing ANPR page's screen compiles and
// the page registers). What waits: rememberManualAnprState and OffStreetParkingIndicator (declared nowhere), the seen
// event (the handler has no analytics, the state no forceStopAnprSectionShown), and in
// WatchForEvents the cancel success's navigation (nav callbacks' onCancelParkingSessionSuccess: see
// OngoingAnprParkingDetailsNavCallbacks.2.kt) and BeaconScannerService (declared nowhere). In file order: the imports,
// the manualAnprState line after the handlers, the seen event before WatchForEvents, the Column's first lines (before the scaffold call, which is back in the file, pointed at
// OngoingAnprParkingScaffold: the content it called is the file's private one), the cancel success branch's lines after onAction(SessionEvent.CancelSessionSuccess).
import net.quarotro.android.parking.flows.anpr.beacon.service.BeaconScannerService

import net.quarotro.parking.offstreet.ui.OffStreetParkingIndicator

import unnamed.rememberManualAnprState

import unnamed.OngoingParkingSeenEvent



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

                    // This uses the callbacks captured at first composition, not currentCallbacks,
                    // so a later replacement of callbacks is not seen here.
                    callbacks.onCancelParkingSessionSuccess(
                        ongoingParking.toSessionInfo(),
                        result.navigateToSummary,
                    )
                    // Once the session is cancelled the beacon scanner has no session to serve, so
                    // its service is stopped.
                    context.stopService(Intent(context, BeaconScannerService::class.java))
