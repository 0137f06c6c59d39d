package unnamed

import java.util.Locale

/**
 * The signed-in login's multi-factor facts as the account page reads them (declared nowhere; written from its callers,
 * toAccountDetails): whether the login has its second factor (a login phone number), whether it signs in by e-mail
 * only (no login phone number), the country the phone resolves to, and a country's name.
 */
class MfaBundle(
    val isMfaEnabled: Boolean,
    val isEmailOnly: Boolean,
    val countryIso: String?,
) {
    /** The country's name in the device's language. */
    fun countryFor(iso: String): String = Locale("", iso).displayCountry
}

/**
 * The MFA bundle of the signed-in login (the login info provider being the profile settings' data source; its login
 * phone number read at the call) with the country the phone resolver resolves.
 */
fun DataSourceProvider.createMfaBundle(phoneCountryResolver: PhoneCountryResolver): MfaBundle {
    val loginPhoneNumber = dataSource.getLoginPhoneNumber()
    return MfaBundle(
        isMfaEnabled = !loginPhoneNumber.isNullOrBlank(),
        isEmailOnly = loginPhoneNumber.isNullOrBlank(),
        countryIso = phoneCountryResolver.resolveCountryCode().ifEmpty { null },
    )
}
