package net.quarotro.android.parking.flows.tapaccess.handlers

import kotlinx.coroutines.flow.FlowCollector
import net.quarotro.android.epclient.web.data.Account
import unnamed.CreditsState
import unnamed.TapAccessCreditsState

// Without an account only Unavailable is emitted; otherwise Available, then the fetched credits.
internal suspend fun FlowCollector<CreditsState>.emitCredits(
    account: Account?,
    scope: TapAccessCreditsState
) {
    // A null account stops here, so no credits fetch is attempted without a parking user.
    if (account == null) {
        emit(CreditsState.Unavailable)
        return
    }
    // Available goes out before the fetch suspends, so collectors see it while credits load.
    emit(CreditsState.Available)
    emit(scope.stateHandler.fetchCredits(account.parkingUserId, scope.parkingAreaInput.current().id))
}
