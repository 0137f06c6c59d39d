/*
 * Singleton analytics event for sign-up taps on the install-ID failure screen.
 */
package unnamed

object SignUpClickedOnInstallIdFailEvent : AnalyticsEvent3(
    "Sign-Up Clicked On Install-ID Fail Screen"
)
