/*
 * Forwards every credits state produced for the account by running emitCreditsForAccount inside a
 * flow built by AllowedDurationFlowBuilder.
 */
package net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.handlers

import kotlinx.coroutines.flow.emitAll
import net.quarotro.android.epclient.web.data.Account
import unnamed.AllowedDurationFlowBuilder
import unnamed.CreditsHandler
import unnamed.CreditsState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<CreditsState>.emitCreditsForAccountChange(
    account: Account?,
    creditsStateFlow: CreditsHandler
) {
    // emitAll suspends until that built flow completes.
    emitAll(AllowedDurationFlowBuilder {
        emitCreditsForAccount(
            account,
            creditsStateFlow
        )
    })
}
