package unnamed

import net.quarotro.android.flags.Country

/**
 * The default country of the app (FlavorCountryProvider picks it by brand); used when neither the
 * phone user nor the device names a country.
 */
interface CountryProvider {
    val country: Country
}
