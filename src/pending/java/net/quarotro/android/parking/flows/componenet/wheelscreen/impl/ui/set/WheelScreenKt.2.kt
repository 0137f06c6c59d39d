// Piece of WheelScreenKt.kt (wave 22: wheel2): lines of the wheel page that wait.
// - The open-tracking effect reads WheelTrackerHandler members declared nowhere (featureFlags,
//   parkingAnalytics; wheelTracker.onWheelOpen: the tracker WheelTrackerHandler keeps is the
//   promo ParkingTimerListener, which has start() only).
// - The call of the page's body: ParkingWheelScreen is unnamed.WheelScreen (ParkingWheelScreenKt.kt;
//   its restart lambda WheelScreenState2 has this call's shape: state, clock, two flags, modifier,
//   three () -> Unit, two (x) -> Unit, () -> Unit, TextFormatter2), which does not compile yet
//   (WheelTimePickerContent and its rows); the import goes back as
//   `import unnamed.WheelScreen as ParkingWheelScreen`. The four page actions (onVehicleChangeClick,
//   allowedDurationClickAction, durationSelectionAction, durationChangeAction) are declared nowhere
//   in WheelPageHandler; the spin callbacks are its ProgressControl members (setProgress, hide).
//   Two of them survive compiled: unnamed/AllowedDurationClickAction.kt (handler, callbacks, state
//   provider: tracking, then callbacks.onRetry(), the end-time picker) and
//   unnamed/DurationSelectionAction.kt (handler, callbacks, state holder: tracks the duration, then
//   callbacks.onConfirm()); both read WheelTrackerHandler members declared nowhere (timeSelection,
//   priceHandler, bucketTracker, durationTracker, start, tracker, trackStop).

    // Keyed on the handler, so the open event or the analytics call fires once per handler and not
    // on every recomposition.
    LaunchedEffect(pageHandler) {
        with(pageHandler.wheelTrackerHandler) {
            // The flag picks one of two events: the tracker's wheel-open event or the
            // confirm-parking analytics call, never both.
            if (featureFlags.current().isFlagEnabled()) {
                wheelTracker.onWheelOpen()
            } else {
                parkingAnalytics.confirmParkingAnalytics()
            }
        }
    }


    ParkingWheelScreen(
        state = wheelState,
        clock = pageHandler.clock,
        isNonCdLifecycleRestriction = isNonCdLifecycleRestriction,
        isParkingAllowingCarDwellLifecycleRestriction = isParkingAllowingCarDwellLifecycleRestriction,
        modifier = modifier,
        onVehicleChangeClick = { pageHandler.onVehicleChangeClick(callbacks) },
        onAllowedDurationClick = { pageHandler.allowedDurationClickAction(callbacks, wheelState) },
        onDurationSetClick = { pageHandler.durationSelectionAction(callbacks, wheelState) },
        onValueChange = { pageHandler.durationChangeAction(callbacks, it) },
        onWheelSpin = pageHandler::setProgress,
        onWheelSpinEnd = pageHandler::hide,
        textFormatter = textFormatter,
    )
