// Piece of WheelScreenKt.kt: lines of the wheel page that wait.
// - The open-tracking effect reads WheelTrackerHandler members declared nowhere (featureFlags,
//   parkingAnalytics; wheelTracker.onWheelOpen: the tracker WheelTrackerHandler keeps is the
//   promo ParkingTimerListener, which has start() only). It belongs before the ParkingWheelScreen
//   call with the import androidx.compose.runtime.LaunchedEffect.
// - The page's actions are WheelPageHandler's (onVehicleChangeClick, allowedDurationClickAction,
//   durationSelectionAction, durationChangeAction); their tracking survives compiled in
//   unnamed/AllowedDurationClickAction.kt (tracking, then callbacks.onRetry(), the end-time picker)
//   and unnamed/DurationSelectionAction.kt (tracks the duration, then callbacks.onConfirm()); both
//   read WheelTrackerHandler members declared nowhere (timeSelection, priceHandler, bucketTracker,
//   durationTracker, start, tracker, trackStop), so the handler's members run the dialog callbacks
//   only.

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
