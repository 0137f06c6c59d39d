/*
 * Holds local and session key-value stores and seeds two mutable defaults from the provider's
 * country: its ISO code and its dial code.
 */
package unnamed

class CountrySettingsState(
    val localSettings: KeyValueStore2,
    val sessionSettings: KeyValueStore2,
    val defaultCountrySettings: CountryProvider,
) {

    var defaultCountryCode: String? = defaultCountrySettings.country.iso
    var defaultCountryName: String? = defaultCountrySettings.country.dialCode
}
