/*
 * Exposes credits for whichever account is selected, observing them again through
 * CreditsStateHandler each time the selection emits.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.parking.flows.common.credits.CreditsStateHandler

@OptIn(ExperimentalCoroutinesApi::class)
class TapAccessCreditsState(
    accountUserChoice: AccountSelection,
    val parkingAreaInput: ParkingAreaProvider,
    val stateHandler: CreditsStateHandler,
    val sharedViewModelScope: CoroutineScope,
) {
    /**
     * flatMapLatest cancels the previous account's observation when a new account arrives; stateIn
     * starts at Initial and keeps collecting for 2000 ms after the last subscriber leaves.
     */
    val credits: StateFlow<CreditsState> = accountUserChoice.selectedAccount.flatMapLatest { account ->
        stateHandler.observeCredits(account, parkingAreaInput)
    }.stateIn(sharedViewModelScope, SharingStarted.WhileSubscribed(2000), CreditsState.Initial)
}
