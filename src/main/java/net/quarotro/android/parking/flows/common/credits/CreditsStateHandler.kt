package net.quarotro.android.parking.flows.common.credits

import javax.inject.Inject
import net.quarotro.android.creditsrepo.CreditsBalanceFetcher
import net.quarotro.android.creditsrepo.CreditsBalanceResult
import unnamed.CreditsState

class CreditsStateHandler @Inject constructor(
    /**
     * Used to retrieve content from the repository
     */
    private val creditsRepo: CreditsBalanceFetcher,
) {
    /**
     * @param userId represents the user to get credits for
     * @param maxWaitTimeMs the maximum time to wait for the balance, passed on to the repository
     *
     * @return [CreditsState] to represent the current attempt to fetch credits.
     */
    suspend fun fetchCredits(
        userId: Long,
        maxWaitTimeMs: Long,
    ): CreditsState {
        // The wait limit is handed to the repository unchanged; no timeout is applied here.
        val balanceResult: CreditsBalanceResult =
            creditsRepo.getTotalCreditsBalance(userId, maxWaitTimeMs)
        // Any non-success result, whatever its cause, becomes Unavailable, so callers cannot tell
        // failures apart.
        return if (balanceResult is CreditsBalanceResult.Data)
            balanceResult.credits.run { CreditsState.Available(amount, currency.orEmpty()) }
        else CreditsState.Unavailable
    }
}
