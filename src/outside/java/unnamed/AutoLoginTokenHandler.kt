/*
 * Copies a non-null auto-login token into the owner's model: the phone number, the number without
 * its country code, the country derived from the number with its prefix, and the token itself. A
 * null token changes nothing.
 */
package unnamed

import net.quarotro.android.epclient.web.data.AutoLoginToken
import net.quarotro.android.flags.Country

class AutoLoginTokenHandler(val owner: SessionHandler) : (AutoLoginToken?) -> Unit {
    override fun invoke(it: AutoLoginToken?) {
        if (it != null) {
            val model = owner.model
            model.phoneNumber = it.phoneNumber
            model.password = Country.removeCountryCode(it.phoneNumber)
            val country = Country.fromPhone(it.phoneNumber)
            model.nationality = country
            model.countryPrefix = country.getCountryPrefix()
            model.email = it.token
        }
    }
}
