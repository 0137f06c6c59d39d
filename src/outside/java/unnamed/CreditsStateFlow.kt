/*
 * Turns the selected account into a shared credits StateFlow in sharedViewModelScope, using
 * stateHandler with the parking area input.
 */
package unnamed

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.parking.flows.common.credits.CreditsStateHandler
import kotlinx.coroutines.CoroutineScope

class CreditsStateFlow(
    accountUserChoice: AccountUserChoice,
    val parkingAreaInput: ParkingAreaInput,
    val stateHandler: CreditsStateHandler,
    val sharedViewModelScope: CoroutineScope,
) {
    /**
     * flatMapLatest cancels the prior account's credits flow on each switch; collection lingers
     * 2000 ms after the last subscriber leaves, and readers see Loading until the first value.
     */
    val creditsState = accountUserChoice.selectedAccount
        .flatMapLatest { account ->
            stateHandler.creditsState(account, parkingAreaInput)
        }
        .stateIn(
            scope = sharedViewModelScope,
            started = SharingStarted.WhileSubscribed(2000),
            initialValue = CreditsState.Loading
        )
}
