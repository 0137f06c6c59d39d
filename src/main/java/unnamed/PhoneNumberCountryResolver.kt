/*
 * Resolves a phone number string to a Country. It parses the number with libphonenumber, takes the
 * region code of the parsed number and looks that ISO code up, returning null whenever any step
 * yields nothing.
 */
package unnamed

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import net.quarotro.android.flags.Country

public class PhoneNumberCountryResolver(phoneNumberUtil: PhoneNumberUtil) : CountryLookup {
  public val phoneNumberUtil: PhoneNumberUtil

  init {
    this.phoneNumberUtil = phoneNumberUtil
  }

  public override fun findCountryByCode(phoneNumber: String): Country? {
    var country: Country? = null
    var number: Phonenumber.PhoneNumber? = null
    try {
      // With no default region, only numbers in international form parse, meaning a leading plus
      // and a country code; any other form throws and leaves number null.
      number = this.phoneNumberUtil.parse(phoneNumber, null)
    } catch (e: NumberParseException) {
      // An unparseable number resolves to no country
    }

    if (number != null) {
      val iso: String? = this.phoneNumberUtil.getRegionCodeForNumber(number)
      if (iso != null) {
        country = Country.findByIso(iso, null)
      }
    }

    return country
  }
}
