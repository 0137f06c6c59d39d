package unnamed

/**
 * The number being typed on the update-phone page: the local number, its country (iso, dial code, code) and the
 * page's subtitle; migrationCountryCode is the country the new number is verified for.
 */
data class PhoneNumberState(
    var phone: String = "",
    var subtitle: String = "",
    var countryPrefix: String = "",
    var countryIso: String = "",
    var countryCode: String = "",
    var migrationCountryCode: String = "",
)
