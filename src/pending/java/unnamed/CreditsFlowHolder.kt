package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.parking.flows.common.credits.CreditsStateHandler

class CreditsHandler(
    accountUserChoice: AccountSelection,
    val ticketTakeoverParkingAreaInput: ParkingAreaProvider,
    val stateHandler: CreditsStateHandler,
    val sharedViewModelScope: CoroutineScope,
) {
    /**
     * flatMapLatest drops the previous account's credits stream on each change, and sharing stops
     * 2000 ms after the last subscriber leaves.
     */
    val credits: StateFlow<CreditsState> = accountUserChoice.selectedAccount
        .flatMapLatest { choice -> stateHandler.creditsFor(choice, ticketTakeoverParkingAreaInput) }
        .stateIn(sharedViewModelScope, SharingStarted.WhileSubscribed(2000L), CreditsState.Loading)
}

/**
 * One account's credits, as the set flow's confirmation fetches them: NoUser without a parking
 * user id (nothing is fetched), else Loading, then the balance for that user in the area.
 */
internal fun CreditsStateHandler.creditsFor(
    account: Account?,
    parkingAreaInput: ParkingAreaProvider,
): Flow<CreditsState> = flow {
    val userId = account?.parkingUserId
    if (userId == null) {
        emit(CreditsState.NoUser)
        return@flow
    }
    emit(CreditsState.Loading)
    emit(fetchCredits(userId, parkingAreaInput.getParkingArea().id))
}
