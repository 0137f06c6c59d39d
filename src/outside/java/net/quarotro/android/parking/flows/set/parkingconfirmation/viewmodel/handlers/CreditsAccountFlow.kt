/*
 * Emits NoUser when there is no parking user, otherwise Loading followed by the fetched credits.
 */
package net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.handlers

import net.quarotro.android.epclient.web.data.Account
import unnamed.CreditsHandler
import unnamed.CreditsState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<CreditsState>.emitCreditsForAccount(
    account: Account?,
    creditsStateFlow: CreditsHandler
) {
    // A null account and an account without a parking user id both count as no user. This check
    // also lets parkingUserId be used as non-null below.
    if (account?.parkingUserId == null) {
        emit(CreditsState.NoUser)
        return
    }

    emit(CreditsState.Loading)
    // The area id is taken from the first parking area input.
    emit(
        creditsStateFlow.creditsStateHandler.fetchCredits(
            account.parkingUserId,
            creditsStateFlow.parkingAreaInput.first().id
        )
    )
}
