package unnamed

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.parking.flows.common.credits.CreditsStateHandler

class CreditsHandler(
    accountUserChoice: AccountUserChoice,
    val ticketTakeoverParkingAreaInput: TicketTakeoverParkingAreaInput,
    val stateHandler: CreditsStateHandler,
    val sharedViewModelScope: SharedScope,
) {
    /**
     * flatMapLatest drops the previous account's credits stream on each change, and sharing stops
     * 2000 ms after the last subscriber leaves.
     */
    val credits: StateStream = accountUserChoice.selectedAccount
        .flatMapLatest { choice -> stateHandler.creditsFor(choice, ticketTakeoverParkingAreaInput) }
        .stateIn(sharedViewModelScope, SharingStarted.WhileSubscribed(2000L), CreditsUiState.Initial)
}
