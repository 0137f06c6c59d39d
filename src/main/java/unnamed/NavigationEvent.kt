package unnamed

/**
 * One-off navigation requests of the phone entry step (RegistrationViewModel's effects): back, the
 * phone country picker, or the submitted number with whether its user is known.
 */
sealed class NavigationEvent {
    data object NavigateBack : NavigationEvent()

    data object NavigateToCountrySelector : NavigationEvent()

    /**
     * countryCode is the first market country the account check returned, or null.
     */
    data class PhoneNumberSubmitted(
        val phoneNumber: String,
        val countryCode: String?,
        val isKnownUser: Boolean,
    ) : NavigationEvent()
}
