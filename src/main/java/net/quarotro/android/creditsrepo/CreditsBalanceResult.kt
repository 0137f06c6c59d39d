/*
 * Outcome of a balance fetch: either the credits found or one error case that carries no detail.
 */
package net.quarotro.android.creditsrepo

import unnamed.Credits

sealed interface CreditsBalanceResult {
    data class Data(val credits: Credits) : CreditsBalanceResult
    data object UnknownError : CreditsBalanceResult
}
