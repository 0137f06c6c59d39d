/*
 * Decides whether the feature is enabled by taking the first account from the first emission of
 * the account flow and checking its country code against ReservationEuSupportedCountries.
 */
package net.quarotro.android.reservations.common

import java.util.Locale
import kotlinx.coroutines.flow.first
import unnamed.AccountStore
import unnamed.StatusProvider

class UserReservationEuHelper(
    private val accountRepository: AccountStore
) : StatusProvider {
    override suspend fun isEnabled(): Boolean {
        // getDisplayName returns the account's country code, not a display name, and suspends
        // until accountsFlow emits.
        val countryCode = getDisplayName()
        // Uppercasing with Locale.ROOT avoids locale-specific case rules, so "de" becomes "DE" and
        // matches GERMANY; a null code, an empty account list or an unlisted code such as "US"
        // gives false.
        return countryCode?.uppercase(Locale.ROOT)?.let { country ->
            ReservationEuSupportedCountries.Country.entries.any { it.code == country }
        } ?: false
    }

    override suspend fun getDisplayName(): String? {
        // Only the first account in the list is considered.
        return accountRepository.accountsFlow().first().firstOrNull()?.countryCode
    }
}
