/*
 * Fetches an account's promo code balance for a space and turns the reply into a
 * CreditsBalanceResult: Data holding Credits built from the reply's amount and currency, or
 * UnknownError.
 */
package net.quarotro.android.creditsrepo

import java.io.IOException
import unnamed.Logger2
import unnamed.PromoCodeBalanceApi
import unnamed.Credits

class CreditsBalanceFetcher(
    private val creditsClient: PromoCodeBalanceApi,
) {
    suspend fun getTotalCreditsBalance(accountId: Long, spaceId: Long): CreditsBalanceResult {

        return try {
            creditsClient.getPromoCodeBalance(
                accountId,
                spaceId
            ).run {
                // An unsuccessful reply and a successful one with no body both give UnknownError,
                // the same value as a network failure, so callers cannot tell these cases apart.
                if (isSuccessful) {
                    body()?.let {
                        CreditsBalanceResult.Data(Credits(it.amount, it.currency))

                    } ?: CreditsBalanceResult.UnknownError
                } else {
                    CreditsBalanceResult.UnknownError
                }
            }

        } catch (e: IOException) {
            // Only IOException is caught, logged and turned into UnknownError; any other exception
            // reaches the caller.
            val message = "CreditsRepoImpl, getTotatlCreditsBalance(): IOException"
            Logger2.forest.errorThrowableMessage(e, message)
            CreditsBalanceResult.UnknownError
        }
    }
}
