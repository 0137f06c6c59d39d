/*
 * Exposes credits state through stateIn, built from the account choice flow and shared in the
 * given scope, starting at CreditsState.Initial.
 */
package unnamed

import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.parking.flows.anpr.manualstart.handlers.`CreditsHandler$special$$inlined$flatMapLatest$1`
import net.quarotro.android.parking.flows.common.credits.CreditsStateHandler

class ManualAnprCreditsModel(
    accountUserChoice: AccountSelection,
    val manualAnprParkingAreaInput: ParkingAreaHolder3,
    val stateHandler: CreditsStateHandler,
    val sharedViewModelScope: AppConfig
) {

    /**
     * WhileSubscribed(2000L) keeps the upstream running for 2 s after the last collector leaves,
     * so a resubscribe within that window reuses it. The transform receives this during
     * construction, after the constructor properties have been assigned.
     */
    val state: HNTStateMachineHandler = (kotlinx.coroutines.flow.a.D(
            accountUserChoice.choiceFlow,
            `CreditsHandler$special$$inlined$flatMapLatest$1`(null, this)
        )).stateIn(
        sharedViewModelScope,
        kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(2000L),
        CreditsState.Initial
    )
}
