/*
 * Closed set of welcome-screen events, each a data class holding only the values its step needs:
 * typed text, a market country ISO code, or Google tokens. Because the class is sealed, a when
 * over WelcomeEvent can be exhaustive without an else branch, so adding a subclass breaks such
 * checks until it is handled.
 */
package net.quarotro.android.welcomescreen.ui

import net.quarotro.android.verification.model.TermsConsentType

sealed class WelcomeEvent {
    data class CountrySelectorTapped(
        val marketCountryIso: String,
    ) : WelcomeEvent()

    /**
     * Unlike the other events that carry a country, this one also carries the terms consent type.
     */
    data class ScreenLoaded(
        val marketCountryIso: String,
        val termsConsentType: TermsConsentType,
    ) : WelcomeEvent()

    data class BackPressed(
        val marketCountryIso: String,
    ) : WelcomeEvent()

    data class PhoneChanged(
        val phoneNumber: String,
    ) : WelcomeEvent()

    data class ContinueWithPhoneClicked(
        val marketCountryIso: String,
    ) : WelcomeEvent()

    data class PhoneNumberSubmitted(
        val currentPhoneNumber: String,
        val marketCountryIso: String,
    ) : WelcomeEvent()

    data class ContinueWithEmailClicked(
        val marketCountryIso: String,
    ) : WelcomeEvent()

    data class EmailSubmitted(
        val emailAddress: String,
        val marketCountryIso: String,
    ) : WelcomeEvent()

    data class EmailChanged(
        val emailAddress: String,
    ) : WelcomeEvent()

    data class GoogleButtonClicked(
        val marketCountryIso: String,
    ) : WelcomeEvent()

    data class GoogleAuthenticated(
        val idToken: String,
    ) : WelcomeEvent()

    data class GoogleAuthorized(
        val authCode: String,
    ) : WelcomeEvent()

    /**
     * Carries three non-nullable token strings at once, plus the country.
     */
    data class GoogleAuthorizedWebView(
        val identityToken: String,
        val accessToken: String,
        val refreshToken: String,
        val marketCountryIso: String,
    ) : WelcomeEvent()

    data class GoogleWebviewError(
        val marketCountryIso: String,
    ) : WelcomeEvent()
}
