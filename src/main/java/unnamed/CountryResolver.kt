/*
 * Resolves the user's country from stored phone-user data, with a provider-supplied fallback, and
 * loads string resources localised to that country. The country getter does the resolving:
 * countryIso, countryId, isRegisteredCountry and getString all go through it, and it reads mLocal
 * again on each access, so nothing is cached. phoneCountry and isPhoneCountry instead derive a
 * country from the stored phone number, which need not match the registered country.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build

import java.util.Locale

import net.quarotro.android.epclient.web.Safety
import net.quarotro.android.epclient.web.data.associatedCountryCode
import net.quarotro.android.epclient.web.data.phoneUserFrom
import net.quarotro.android.flags.Country

class CountryResolver(
    private val mContext: Context,
    private val mLocal: KeyValueStore2,
    private val defaultCountrySettings: CountryProvider
) : PhoneUserHelper {

    /**
     * countryIso combines the phone user's associated code with the provider default through
     * Safety.safe.
     */
    override val country: Country
        get() {
            val phoneUser = phoneUserFrom(mLocal)
            val phoneCountryIso = phoneUser.associatedCountryCode
            val defaultCountryIso = defaultCountrySettings.country.iso
            val countryIso = Safety.safe(phoneCountryIso, defaultCountryIso)
            // The Faroe Islands check runs before user.phone.register_iso is read, so a Faroese
            // result returns without consulting the stored registration iso.
            if (countryIso.equals(CountryRegistry.faroeIslands.iso, ignoreCase = true)) {
                return CountryRegistry.faroeIslands
            } else {
                val registerCountryIso = Safety.safe(
                    mLocal.getString("user.phone.register_iso"),
                    countryIso
                )
                // The stored registration iso is looked up here, with CountryRegistry.sweden
                // passed as the second argument to findByIso.
                return Country.findByIso(registerCountryIso, CountryRegistry.sweden)
            }
        }

    override fun phoneCountry(): Country {
        val phone: String = phoneUserFrom(mLocal).phone
        return Country.fromPhoneNumber(phone)
    }

    override val phone: String
        get() =  phoneUserFrom(mLocal).phone

    override val countryIso: String
        get() = country.iso

    /**
     * This reports the calling code of the resolved country, not a registry index.
     */
    override val countryId: Int
        get() = country.callingCode

    /**
     * Builds the locale from the device default language plus the resolved country's iso; for
     * example, an English device resolved to SE gives en_SE. The string is then read through a
     * copy of the current configuration.
     */
    override fun getString(resId: Int): String {
        val resources = mContext.resources
        val configuration = resources.configuration
        val localConfiguration = Configuration(configuration)
        val locale = Locale(Locale.getDefault().language, country.iso)
        // Under Robolectric the resources are built directly with the country locale,
        // otherwise a configuration context is used
        return when (Build.FINGERPRINT) {
            "robolectric" -> {
                val assets = resources.assets
                val displayMetrics = resources.displayMetrics
                localConfiguration.locale = locale
                try {
                    // Under Robolectric, any failure to load resId returns an empty string instead
                    // of throwing.
                    Resources(assets, displayMetrics, localConfiguration).getString(resId)
                } catch (e: Throwable) {
                    ""
                } finally {
                    Resources(assets, displayMetrics, configuration)
                }
            }

            else -> {
                // createConfigurationContext returns a new context, so mContext's own resources
                // keep their configuration.
                localConfiguration.setLocale(locale)
                mContext.createConfigurationContext(localConfiguration).resources
                    .getString(resId)
            }
        }
    }

    /**
     * This compares against the country derived from the phone number, not the registered country
     * returned by the country getter.
     */
    override fun isPhoneCountry(country: Country): Boolean {
        return phoneCountry() == country
    }

    override fun isRegisteredCountry(country: Country): Boolean {
        return this.country == country
    }

}
