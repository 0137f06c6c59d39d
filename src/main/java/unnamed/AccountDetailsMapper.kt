package unnamed

import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.flags.Country

class AccountDetailsMapper : FieldValidator {

    /**
     * Both conditions must hold. Country codes match either listed country's ISO code, ignoring
     * case.
     */
    override fun isPrivateEligible(account: Account): Boolean =
        account.isPrivate() &&
            eligibleCountries.any { it.iso.equals(account.countryCode, ignoreCase = true) }

    val eligibleCountries: List<Country> =
        listOf(CountryRegistry.sweden, CountryRegistry.finland)

    /**
     * Corporate accounts are never eligible here.
     */
    override fun isCorporateEligible(account: Account): Boolean = false

    /**
     * The account page's check of the account's stored personal identity number (toAccountDetails'): the field is the
     * account's and its trimmed value passes.
     */
    fun validate(account: Account): Boolean =
        isVisible(account) && validate(account, account.personalCode?.trim().orEmpty()).isValid()
}
