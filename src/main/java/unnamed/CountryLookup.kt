/*
 * Lookup contract that returns the Country for a code, or null when none matches.
 */
package unnamed

import net.quarotro.android.flags.Country

interface CountryLookup {
    fun findCountryByCode(countryCode: String): Country?
}
