// Piece of OngoingAnprParkingScreen.kt (not compiled; anpr6, wave 27: cut so the ongoing ANPR page's screen compiles and
// the page registers). What waits: rememberManualAnprState and OffStreetParkingIndicator (declared nowhere), the seen
// event (the handler has no analytics, the state no forceStopAnprSectionShown), and in
// WatchForEvents the cancel success's navigation (nav callbacks' onCancelParkingSessionSuccess: see
// OngoingAnprParkingDetailsNavCallbacks.2.kt) and BeaconScannerService (declared nowhere). In file order: the imports,
// the manualAnprState line after the handlers, the seen event before WatchForEvents, the Column's first lines (before the scaffold call, which is back in the file, pointed at
// OngoingAnprParkingScaffold: the content it called is the file's private one), the cancel success branch's lines after onAction(SessionEvent.CancelSessionSuccess). (anpr9, wave 30: the cancel success's
// navigation is back in the file; the beacon scanner's stop waits here, BeaconScannerService being pending.)
import net.quarotro.android.parking.flows.anpr.beacon.service.BeaconScannerService

import net.quarotro.parking.offstreet.ui.OffStreetParkingIndicator

import unnamed.rememberManualAnprState

import unnamed.OngoingParkingSeenEvent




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

                    // Once the session is cancelled the beacon scanner has no session to serve, so
                    // its service is stopped.
                    context.stopService(Intent(context, BeaconScannerService::class.java))
