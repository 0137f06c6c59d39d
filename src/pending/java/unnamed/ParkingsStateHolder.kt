package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.jwt.TokenRepository
import net.quarotro.android.ongoingparkingrepo.OngoingParkingsState

class ParkingsStateHolder(
    scope: CoroutineScope,
    ongoingParkingRepo: PurchaseOrderRepository,
    tokenRepository: TokenRepository,
) : LoadingOngoingParkingsHandler {
    /**
     * Stays idle until a logged-in token state arrives; each new login restarts tracking of the
     * repository's loading status.
     */
    override val parkings: StateFlow<Boolean> = kotlinx.coroutines.flow.a.m(
        tokenRepository.state.filterIsInstance<TokenRepository.State.LoggedIn>(),
    )
        .flatMapLatest { ongoingParkingRepo.state.status.map { it is OngoingParkingsState.Status.Loading } }
        .stateIn(
            scope,
            SharingStarted.Eagerly,
            when (ongoingParkingRepo.state.status.value) {
                is OngoingParkingsState.Status.Loading -> true
                is OngoingParkingsState.Status.Loaded,
                is OngoingParkingsState.Status.Failed -> false
            },
        )

    interface Factory {
        fun create(scope: CoroutineScope): ParkingsStateHolder
    }
}
