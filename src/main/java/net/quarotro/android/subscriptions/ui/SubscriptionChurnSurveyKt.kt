package net.quarotro.android.subscriptions.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import unnamed.EventsViewModel

@Composable
fun SubscriptionChurnSurvey(eventsViewModel: EventsViewModel) {
    // With the `Unit` key this runs once when the composable enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        eventsViewModel.eventsTracker.onBack()
    }
}
