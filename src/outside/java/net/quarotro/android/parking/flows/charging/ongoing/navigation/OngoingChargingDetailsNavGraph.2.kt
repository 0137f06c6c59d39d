// Piece of net/quarotro/android/parking/flows/charging/ongoing/navigation/OngoingChargingDetailsNavGraph.kt (src/main/java);
// not compiled. Lines of the file whose calls are declared nowhere; each belongs at its place when they compile.
// WAITS FOR: the handler's members the
// first-commit lines named and that are declared nowhere (onChargingStatusChanged: the status reaction is
// OngoingChargingStateObserver.kt, which the file calls; onCancelledToastDismissed, onShowChargerDetails, onContactSupportClicked, onShowPriceDetails, onShowTimeline,
// onReceiptClicked, onScreenShown, extendCharging, onUpdateChargingClicked, onDismissActions).

// (The page's stop and cancel run through the file's own callbacks, which stand for this piece's first-commit
// callbacks and actions below: the stop button's sheet (StopChargingBottomSheet, common/ui) confirms into
// handler.stopCharging(), and a failed start's error sheet (ErrorSheet) cancels, once confirmed (ConfirmCancelBottomSheet),
// through handler.cancelChargingSession, whose toast closes the page. OngoingChargingStateObserver.kt's names are
// written in src/main: its toTrackingState (a tracking state with isPrivate, bannerSeen, hasLinkedParkingArea),
// StoppingStatus and the tracker's ongoingChargingScreenSeen are declared nowhere in the tree; its event is main's
// ChargingOngoingScreenSeenEvent, the same fields.)

// (The nested update charging graph stands in the file after the composable (the host's
// updateChargingFlowNavigation, which the navigator builds with rememberUpdateChargingFlowNavigationImpl; its check reads
// the flow's host, whose nodes hold the graph's start destination and route), and the edit button opens the flow on the
// charging and its plug (the file's onEditClick stands for the action { handler.onUpdateChargingClicked(state) } below).)

// (The function's fourth parameter onStartParking stands in the file, typed
// (areaId: Long) -> Unit as its caller's launcher is, and the banner's start-parking callback with it:
// onLinkParkingClick = handler.onStartParkingClicked(value, state, navigation, onStartParking) { loading }.)

// --- in the composable, after `val status = state.chargingStatus` (the file calls the state observer,
// observeOngoingChargingState, for the handler's onChargingStatusChanged):
            handler.onChargingStatusChanged(state, navigation, onChargingCompleted)

// --- the toast's dismiss (the file passes {}):
                    onDismiss = { handler.onCancelledToastDismissed(state) },

// --- the first commit's callbacks and actions (the screen's callbacks are OngoingChargingDetailsCallbacks with the
// members the screen calls, the error sheet's ChargingErrorSheetCallbacks; the file builds them from the handler's
// members; these lambdas name members declared nowhere):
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
            val actions = OngoingChargingDetailsActions(
                { handler.stopCharging(state) },
                { handler.cancelCharging(state) { showCancelledToast = true } },
                { handler.retryChargingSession(state) },
                { handler.extendCharging(state) },
                { handler.onUpdateChargingClicked(state) },
                { handler.onDismissActions() },
            )
