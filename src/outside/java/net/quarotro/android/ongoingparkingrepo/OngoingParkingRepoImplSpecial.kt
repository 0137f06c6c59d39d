/*
 * Turns one auth state into the stream of parking states sent to the collector. Unauthenticated
 * and loading both give a single LoggedOut. Authenticated starts the poller. Each fetch result
 * first wakes waiting refresh callers, and only successful ones become PollerResults, after an
 * opening PollerIsStarting.
 */
package net.quarotro.android.ongoingparkingrepo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import net.quarotro.android.jwt.AuthState

internal suspend fun FlowCollector<ParkingState2>.emitForAuthState(authState: AuthState, scope: ContextCoroutineScope, parkingsPoller: ParkingsPoller, refreshRequester: RefreshRequester) {
    val stateFlow: Flow<ParkingState2> = when (authState) {
        is AuthState.UnAuthenticated -> {
            flowOf(ParkingState2.LoggedOut)
        }
        is AuthState.Loading -> {
            flowOf(ParkingState2.LoggedOut)
        }
        is AuthState.Authenticated -> {
            // The poller tracks whether the app is in the foreground on its own
            val parkingListFetches = parkingsPoller.poll(scope)
                .onEach(refreshRequester::resumeAllRefreshRequestsWithResult)
                .unwrapResultFilterErroneousState()
                .onStart<ParkingState2> { onUserLoggedInStateChanged() }

            // A failed fetch still reaches refresh callers through onEach but emits no state.
            parkingListFetches
        }
    }
    // Consecutive states that compare equal are emitted only once.
    emitAll(stateFlow.distinctUntilChanged())
}
