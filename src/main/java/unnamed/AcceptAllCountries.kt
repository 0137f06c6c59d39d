/*
 * A country predicate that accepts every country it is given.
 */
package unnamed

import net.quarotro.android.flags.Country

class AcceptAllCountries : (Country) -> Boolean {
    override fun invoke(country: Country) = true
}
