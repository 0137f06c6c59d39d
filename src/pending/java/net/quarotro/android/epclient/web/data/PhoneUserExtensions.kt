package net.quarotro.android.epclient.web.data

/**
 * Sets the country the phone number belongs to; it is sent as countryCode.
 */
fun PhoneUser.setAssociatedCountryCode(countryIso: String) {
    countryCode = countryIso
}
