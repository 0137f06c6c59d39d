package net.quarotro.android.welcomescreen.ui

/**
 * One-off effects of the welcome screen: go on to the phone or email entry (carrying whether a delayed token
 * migration is pending), open the other sign-in options for the market country, start the Google sign-in (natively,
 * or in the web view with the web client id), or report a finished Google sign-in with the claims and tokens it gave.
 */
sealed class WelcomeEffect {
    data class NavigateToPhone(val hasDelayedMigration: Boolean) : WelcomeEffect()
    data class NavigateToEmail(val hasDelayedMigration: Boolean) : WelcomeEffect()
    data class NavigateToOtherOptions(val marketCountry: String) : WelcomeEffect()
    data object StartGoogleSignIn : WelcomeEffect()
    data class LaunchGoogleAuthentication(val webClientId: String) : WelcomeEffect()
    data class GoogleSignInCompleted(
        val userName: String,
        val externalId: String,
        val isLogin: Boolean,
        val idToken: String,
        val accessToken: String,
    ) : WelcomeEffect()
}
