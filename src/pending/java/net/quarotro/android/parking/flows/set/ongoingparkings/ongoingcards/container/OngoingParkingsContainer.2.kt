// Piece of net/quarotro/android/parking/flows/set/ongoingparkings/ongoingcards/container/OngoingParkingsContainer.kt
// (same directory); not compiled. Cut by tapaccess7 (wave 28).
// WAITS FOR: unnamed.LocalAnyPaymentSessionChanged (the map's sessions-shown event, declared nowhere: its event name is
//   not known from the tree; the tracker's member is track, not log) and unnamed.MultipleParkingsCard (declared
//   nowhere; its compiled callers: none found). In the file the else branch of OngoingCards' when draws nothing.

import unnamed.LocalAnyPaymentSessionChanged
import unnamed.MultipleParkingsCard

// In OngoingParkingsContainer, after the lifecycle observer's DisposableEffect:
    // Keyed on Unit, so this logs at most once per composition entry, using the sessions present
    // at first composition rather than later updates.
    LaunchedEffect(Unit) {
        // Reports a payment session change when sessions are shown under the secondary signal
        if (parkingState.sessions.isNotEmpty() && containerSignal == ContainerSignal.Secondary) {
            viewModel.tracker.analytics.log(LocalAnyPaymentSessionChanged())
        }
    }


// In OngoingCards, the when's last branch:
        else -> {
            // Everything that is not a charging session counts as failing here, so countFailing
            // plus countCharging always equals sessions.size.
            val countFailing = remember(sessions) {
                sessions.count { it !is OngoingCardState.Charging }
            }
            val countCharging = remember(sessions) {
                sessions.count { it is OngoingCardState.Charging }
            }
            MultipleParkingsCard(
                countFailing,
                countCharging,
                onAddActiveTimestamp,
                null,
                color,
            )
        }
