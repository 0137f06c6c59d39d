/*
 * Suspending helper that records a ReservationsInfoSeenEvent through the view model's analytics
 * recorder.
 */
package net.quarotro.android.reservations.ui

import unnamed.ReservationsInfoSeenEvent

internal suspend fun reportReservationsInfoSeen(viewModel: ReservationsViewModel) =
    viewModel.tracker.analyticsRecorder.track(ReservationsInfoSeenEvent())
