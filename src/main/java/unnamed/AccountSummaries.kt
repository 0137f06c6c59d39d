/*
 * Builds one summary record per account from the account store: privacy, zip code, personal code,
 * parking email, name completeness and country. The mapping sits in the companion, so callers need
 * no instance.
 */
package unnamed

import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.epclient.web.data.hasParkingEmail
import kotlinx.coroutines.flow.MutableStateFlow

class AccountSummaries(
    val dao: ParkingPermitStore,
    val accountRepo: AccountStore
) {

    val accounts = MutableStateFlow(dao.isPremium())

    /**
     * Reads the flow's current value once, so the list does not follow later account changes.
     */
    fun toSummaries() = accountRepo.accountsFlow().value.map {
        toSummary(it)
    }

    companion object {
        fun toSummary(it: Account) = unnamed.Account(
            isPrivate = it.isPrivate(),
            zipCode = it.innerAddress().zipCode,
            hasPersonalCode = it.hasPersonalCode(),
            hasParkingEmail = it.hasParkingEmail(),
            missingLastOrFirstName = it.firstName.isNullOrBlank() || it.lastName.isNullOrBlank(),
            countryCode = it.countryCode,
        )
    }
}
