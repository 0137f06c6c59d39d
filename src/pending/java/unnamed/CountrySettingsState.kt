package unnamed

class CountrySettingsState(
    val mLocal: SettingsStore,
    val mSession: SettingsStore,
    val defaultCountrySettings: CountryProvider,
) {

    /**
     * Read once at construction; later changes to the country provider are not reflected.
     */
    var defaultCountryCode: String? = defaultCountrySettings.getCountry().countryCode()
    var defaultCountryName: String? = defaultCountrySettings.getCountry().countryName()
}
