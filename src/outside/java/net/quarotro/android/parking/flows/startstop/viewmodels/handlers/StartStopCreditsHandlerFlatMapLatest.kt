/*
 * Builds a credits state stream for an account and forwards it. With no account the stream holds
 * only NoAccount; otherwise it holds Loading, then whatever the handler's repository returns.
 */
package net.quarotro.android.parking.flows.startstop.viewmodels.handlers

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import net.quarotro.android.epclient.web.data.Account
import unnamed.CreditsState
import unnamed.StartStopCreditsHandler

private suspend inline fun FlowCollector<CreditsState>.collectCreditsFor(
    account: Account?,
    handler: StartStopCreditsHandler,
) {
    return emitAll(
        flow(
            block = credits@{
                // Returning here ends the flow after one emission, so the repository is never
                // called without an account.
                if (account == null) {
                    return@credits emit(CreditsState.NoAccount)
                }

                emit(CreditsState.Loading)
                emit(
                    handler.creditsRepository.getCredits(
                        userId = account.parkingUserId,
                        phoneNumber = handler.currentUserProvider.get().phoneNumber,
                    ),
                )
            },
        ),
    )
}
