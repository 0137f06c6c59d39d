// Piece of unnamed/ParkingStartStopActions.kt; not compiled. These lines wait for names declared
// nowhere:
// - onRetry and onError: their action classes ViewModelThunk(stateActionInvoker, 2) and
//   ConfirmationActionHandler(stateActionInvoker, 0) take the view model alone and nothing in the
//   tree shows what they do (the members are read only by the confirmation's lost list body);
//   the class throws from these two members until they are written.
// - the tracking before onAddMopSelected (StateActionInvoker case 2) and before onPause
//   (DeferredAction18 case 1): StartStopParkingConfirmationAnalyticsEvents(2) and
//   ConfirmationTrackingEvent are declared nowhere and no caller shows their event names.
// Put each line back into its member when its name is written, then delete this file.

    override val onRetry: () -> Unit = ViewModelThunk(stateActionInvoker, 2)

    override val onError: () -> Unit = ConfirmationActionHandler(stateActionInvoker, 0)

    // first line of onAddMopSelected:
        stateActionInvoker.analytics.tracker.track(StartStopParkingConfirmationAnalyticsEvents(2))

    // first line of onPause:
        stateActionInvoker.tracker.analyticsRecorder.track(ConfirmationTrackingEvent())
