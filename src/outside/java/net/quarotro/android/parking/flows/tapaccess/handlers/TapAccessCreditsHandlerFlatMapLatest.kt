package net.quarotro.android.parking.flows.tapaccess.handlers

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import net.quarotro.android.epclient.web.data.Account
import unnamed.CreditsState
import unnamed.TapAccessCreditsState

// Transform used by flatMapLatest: each new account switches to a fresh credits flow.
internal suspend fun FlowCollector<CreditsState>.flatMapAccount(
    account: Account?,
    scope: TapAccessCreditsState
) {
    // The inner flow is cold; under flatMapLatest a newer account cancels it mid-fetch.
    emitAll(flow { emitCredits(account, scope) })
}
