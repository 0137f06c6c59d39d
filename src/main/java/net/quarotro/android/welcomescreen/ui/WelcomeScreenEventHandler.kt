/*
 * Dispatches one WelcomeEvent2 to the matching navigation or submission callback, passing the
 * event's fields through unchanged. Only RequestGoogleServerAuthCode acts directly, asking
 * googleAuthManager for an access token.
 */
package net.quarotro.android.welcomescreen.ui

suspend fun WelcomeScreenEventHandler(
    state: WelcomeEvent2,
    onNavigateToMap: () -> Unit,
    onPhoneNumberSubmitted: (Boolean, String, String, Boolean, String?) -> Unit,
    onEmailSubmitted: (Boolean, String, Boolean, String?) -> Unit,
    onBackPressed: () -> Unit,
    googleAuthManager: GoogleAuthManager,
    onNavigateToEmail: (Boolean) -> Unit,
    onNavigateToPhone: (Boolean) -> Unit,
    onNavigateToCountrySelector: () -> Unit,
    onGoogleSignInWebCompleted: (email: String, userExists: Boolean, externalId: String, identityToken: String, accessToken: String) -> Unit
) {
    when (state) {
        // Loading and error events are no-ops in this handler.
        WelcomeEvent2.ShowLoading -> {}
        is WelcomeEvent2.ShowError -> {}
        WelcomeEvent2.BackPressed -> onBackPressed.invoke()
        WelcomeEvent2.NavigateToMap -> onNavigateToMap.invoke()

        is WelcomeEvent2.PhoneNumberSubmitted -> onPhoneNumberSubmitted(
            state.isKnownUser,
            state.phoneNumber,
            state.phoneCountry,
            state.implicitTermsAccepted,
            state.existingMarketCountryIso
        )

        is WelcomeEvent2.RequestGoogleServerAuthCode -> {
            // These are the standard OpenID Connect scopes for profile, email and identity;
            // together with the event's webClientId they form the token request.
            val scopes = listOf("profile", "email", "openid")
            googleAuthManager.requestAccessToken(scopes, state.webClientId)
        }

        is WelcomeEvent2.EmailSubmitted -> {
            // Three of the four arguments go in by position after the known-user flag, so the
            // order must match the parameter types: flag, email, terms flag, then the optional
            // market country ISO.
            onEmailSubmitted(
                state.isKnownUser,
                state.email,
                state.implicitTermsAccepted,
                state.existingMarketCountryIso
            )
        }

        is WelcomeEvent2.NavigateToEmail -> {
            onNavigateToEmail(state.implicitTermsAccepted)
        }

        is WelcomeEvent2.NavigateToPhone -> {
            onNavigateToPhone(state.implicitTermsAccepted)
        }

        is WelcomeEvent2.NavigateToCountrySelector -> {
            onNavigateToCountrySelector()
        }

        is WelcomeEvent2.GoogleSignInWebCompleted -> {
            // Four of these five arguments are Strings, so a swapped order would still compile;
            // they must follow the lambda's named parameters email, userExists, externalId,
            // identityToken, accessToken.
            onGoogleSignInWebCompleted(
                state.email,
                state.userExists,
                state.externalId,
                state.identityToken,
                state.accessToken
            )
        }
    }
}
