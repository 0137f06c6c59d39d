/*
 * Defines the closed set of events the welcome screen flow produces: loading, errors, navigation
 * to email, phone, country selector and map, submitted credentials, Google sign-in steps and back
 * presses. WelcomeEventCollector emits NavigateToMap from this set into the view model's
 * effectFlow.
 */
package net.quarotro.android.welcomescreen.ui

sealed class WelcomeEvent2 {


    data object ShowLoading : WelcomeEvent2()
    data class ShowError(val errorText: String) : WelcomeEvent2()

    data class NavigateToEmail(val implicitTermsAccepted: Boolean) : WelcomeEvent2()
    data class NavigateToPhone(val implicitTermsAccepted: Boolean) : WelcomeEvent2()

    data object NavigateToMap : WelcomeEvent2()

    /**
     * existingMarketCountryIso is nullable, so receivers must handle the case where no market
     * country is given.
     */
    data class PhoneNumberSubmitted(val isKnownUser: Boolean, val phoneNumber: String, val phoneCountry: String, val implicitTermsAccepted: Boolean, val existingMarketCountryIso: String?) : WelcomeEvent2()

    data class EmailSubmitted(val isKnownUser: Boolean, val email: String, val implicitTermsAccepted: Boolean, val existingMarketCountryIso: String?) : WelcomeEvent2()

    data class NavigateToCountrySelector(val marketCountryIso: String) : WelcomeEvent2()

    data class RequestGoogleServerAuthCode(val webClientId: String) : WelcomeEvent2()

    data class GoogleSignInWebCompleted(val email: String, val userExists: Boolean, val externalId: String, val identityToken: String, val accessToken: String) : WelcomeEvent2()

    data object BackPressed : WelcomeEvent2()
}
