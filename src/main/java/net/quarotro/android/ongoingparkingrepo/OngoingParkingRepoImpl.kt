package net.quarotro.android.ongoingparkingrepo

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.jwt.AuthState
import net.quarotro.android.ongoingparkingrepo.OngoingParkingRepo.ParkingState2
import unnamed.ContextCoroutineScope
import unnamed.OngoingParking
import unnamed.OngoingParkingFetchScheduler
import unnamed.ViewStateProvider2

/**
 * Repository that manages the state of ongoing parkings through event-driven fetching.
 */
class OngoingParkingRepoImpl internal constructor(
    private val scope: ContextCoroutineScope,
    private val poller: OngoingParkingFetchScheduler,
    private val refreshRequester: RefreshRequester,
    userLoggedInRepo: ViewStateProvider2,
) : OngoingParkingRepo {
    /**
     * onStart emits once so the state is built immediately at login, without waiting for the first
     * refresh request.
     */
    override val state = refreshRequester.refreshRequestsFlow.onStart { emit(Unit) }
        .combine(userLoggedInRepo.state()) { _, isUserLoggedIn -> isUserLoggedIn }
        .flatMapLatest {
            // Every refresh request re-subscribes to poller.state, which starts polling again
            // with a fresh fetch.
            when (it) {
                // Loading counts as logged out until authentication completes; a refresh asked
                // meanwhile is answered by the first poll once signed in.
                AuthState.Loading -> flowOf(ParkingState2.LoggedOut)
                // Signed out, no poll answers a pending refresh, so it fails here.
                AuthState.UnAuthenticated -> flowOf(ParkingState2.LoggedOut)
                    .onEach {
                        refreshRequester.resumeAllRefreshRequestsWithResult(
                            Result.failure(IllegalStateException("User is not logged in")),
                        )
                    }
                // Waiters are resumed before failed polls are dropped, so a failed poll still wakes
                // them with its failure.
                is AuthState.Authenticated -> poller.state
                    .onEach(refreshRequester::resumeAllRefreshRequestsWithResult)
                    .mapNotNull { it.getOrNull() }
                    .map { items -> ParkingState2.PollerResults(parkings = items) }
            }
        }
        .stateIn(
            scope,
            SharingStarted.Eagerly,
            initialValue = ParkingState2.PollerIsStarting,
        )

    /**
     * Only forwards the call; any state change comes through the poller flow.
     */
    override suspend fun refreshOngoingParkingList(): Result<List<OngoingParking>> =
        refreshRequester.refreshOngoingParkingList()

    interface OngoingParkingRepoImplFactory {
        fun create(scope: ContextCoroutineScope): OngoingParkingRepoImpl
    }
}
