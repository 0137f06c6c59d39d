package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.jwt.AuthState
import net.quarotro.android.jwt.TokenRepository
import net.quarotro.android.ongoingparkingrepo.OngoingParkingRepo
import net.quarotro.android.ongoingparkingrepo.OngoingParkingRepo.ParkingState2

class ParkingsStateHolder(
    scope: CoroutineScope,
    ongoingParkingRepo: OngoingParkingRepo,
    tokenRepository: TokenRepository,
) : LoadingOngoingParkingsHandler {
    /**
     * Stays idle until a logged-in token state arrives; each new login restarts tracking of the
     * repository's status. True once the parkings are known: the first poll has answered, or the
     * user is logged out.
     */
    override val parkings: StateFlow<Boolean> =
        tokenRepository.state().filterIsInstance<AuthState.Authenticated>().distinctUntilChanged()
        .flatMapLatest { ongoingParkingRepo.state.map { it !is ParkingState2.PollerIsStarting } }
        .stateIn(
            scope,
            SharingStarted.Eagerly,
            when (ongoingParkingRepo.state.value) {
                is ParkingState2.PollerIsStarting -> false
                is ParkingState2.PollerResults,
                is ParkingState2.LoggedOut -> true
            },
        )

    interface Factory {
        fun create(scope: CoroutineScope): ParkingsStateHolder
    }
}
