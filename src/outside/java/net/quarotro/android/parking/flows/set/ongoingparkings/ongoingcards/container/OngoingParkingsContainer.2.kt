// Piece of net/quarotro/android/parking/flows/set/ongoingparkings/ongoingcards/container/OngoingParkingsContainer.kt
// (same directory); not compiled.
// WAITS FOR: unnamed.LocalAnyPaymentSessionChanged (the map's sessions-shown event, declared nowhere: its event name is
//   not known from the tree; the tracker's member is track, not log). (The several-parkings card,
//   MultipleParkingsCard, stands in the file.)

import unnamed.LocalAnyPaymentSessionChanged

// In OngoingParkingsContainer, after the lifecycle observer's DisposableEffect:
    // Keyed on Unit, so this logs at most once per composition entry, using the sessions present
    // at first composition rather than later updates.
    LaunchedEffect(Unit) {
        // Reports a payment session change when sessions are shown under the secondary signal
        if (parkingState.sessions.isNotEmpty() && containerSignal == ContainerSignal.Secondary) {
            viewModel.tracker.analytics.log(LocalAnyPaymentSessionChanged())
        }
    }

