/*
 * Fills a PhoneUser from a key-value store and upper-cases its country code.
 */
package net.quarotro.android.epclient.web.data

import java.util.Locale
import net.quarotro.android.epclient.web.safe
import unnamed.KeyValueStore2

fun PhoneUser.restoreFrom(storage: KeyValueStore2) {
    // Joins the prefix and the number with no separator, so "+44" and "7700" give "+447700".
    phone = storage.getString("user.phone.country_prefix") + storage.getString("user.phone.number")
    associatedCountryCode = storage.getString("user.phone.country_iso")
}

fun phoneUserFrom(storage: KeyValueStore2): PhoneUser {
    return PhoneUser().also { phoneUser ->
        phoneUser.restoreFrom(storage)
    }
}

/**
 * Locale.ROOT makes "gb" become "GB" on any device locale.
 */
var PhoneUser.associatedCountryCode: String
    get() = countryCode.safe().uppercase(Locale.ROOT)
    set(value) { countryCode = value.safe().uppercase(Locale.ROOT) }
