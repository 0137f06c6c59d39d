package unnamed

class ProfileSettings(
    private val profileRepository: ProfileStatusSource,
    private val countryProvider: PhoneUserHelper,
) {
    /**
     * Reads the current profile value each time it is called, so the result is not cached.
     */
    fun getLoginPhoneNumber() = this.profileRepository.getCurrent().value.loginPhoneNumber

    /**
     * Flag if we support the user's country
     */
    fun isCountrySupported(): Boolean {
        // The country code is uppercased first, so a code such as "se" matches "SE".
        return countryProvider.countryIso.uppercase() in AccountLookup.SUPPORTED_COUNTRIES
    }

    /**
     * True when the app is the Mitavik US brand (Pmus) or one of its US city brands.
     */
    fun isPmus(): Boolean = OneAppBrandUtils.isUsBrand(BrandConstants.BRAND)
}
