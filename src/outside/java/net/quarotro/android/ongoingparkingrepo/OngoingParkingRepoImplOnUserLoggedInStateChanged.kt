/*
 * Emits PollerIsStarting, which emitForAuthState sends before any poll result for an authenticated
 * user.
 */
package net.quarotro.android.ongoingparkingrepo

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ParkingState2>.onUserLoggedInStateChanged() {
    emit(ParkingState2.PollerIsStarting)
}
