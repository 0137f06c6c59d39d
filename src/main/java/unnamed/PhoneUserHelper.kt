package unnamed

import net.quarotro.android.flags.Country

/**
 * The signed-in phone user's countries (CountryResolver): the country the account belongs to, the
 * country of the phone number, and strings looked up for that country.
 */
interface PhoneUserHelper {
    val country: Country

    fun phoneCountry(): Country

    val phone: String

    val countryIso: String

    val countryId: Int

    fun getString(resId: Int): String

    fun isPhoneCountry(country: Country): Boolean

    fun isRegisteredCountry(country: Country): Boolean

    companion object {
        /** The country the AU realm and region serve. */
        fun isAustralia(country: Country): Boolean = country == CountryRegistry.australia
    }
}
