/*
 * Field rule reporting a field as required only when the account's country code equals, ignoring
 * case, the iso code of one of three listed countries.
 */
package unnamed

import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.flags.Country

class CountryAllowlistFilter : FieldValidator {

    val allowedCountries: List<Country> = listOf(
        CountryRegistry.germany,
        CountryRegistry.netherlands,
        CountryRegistry.belgium
    )

    override fun isRequired(account: Account): Boolean {
        return allowedCountries.isNotEmpty() && allowedCountries.any { country ->
            country.iso.equals(account.countryCode, ignoreCase = true)
        }
    }
}
