// Piece of OngoingAnprParkingScreen.kt (not compiled; anpr6, wave 27: cut so the ongoing ANPR page's screen compiles and
// the page registers). What waits: BeaconScannerService (declared nowhere in the build: src/pending), whose stop stood in
// WatchForEvents' cancel success branch, after onAction(SessionEvent.CancelSessionSuccess). In file order: the import,
// the branch's lines. (anpr9, wave 30: the cancel success's navigation is back in the file.) (anprrest: the
// manualAnprState line, the seen event and the Column's offline indicator are back in the file: rememberManualAnprState
// read as the tree's ManualAnprStateHolder.composeViewModel(), isVisible as its isFeatureEnabled, OffStreetParkingIndicator
// as ConnectionStatusBanner (as the ongoing tap access page reads them), state.isOffStreet as the handler's connectivity
// flag isAddNoteCtaVisible; handler.analytics as the handler's analyticsRecorder, state.forceStopAnprSectionShown as
// isAllowedToForceLogOut (the parking's customerIssueForceStopAllowed, which the ongoing ticket takeover page sends).)
import net.quarotro.android.parking.flows.anpr.beacon.service.BeaconScannerService

                    // Once the session is cancelled the beacon scanner has no session to serve, so
                    // its service is stopped.
                    context.stopService(Intent(context, BeaconScannerService::class.java))
