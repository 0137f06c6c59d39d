/*
 * Defines one shared AnalyticsEvent3 instance for the install-ID failure screen.
 */
package unnamed

class InstallIdFailScreen(s: String) : AnalyticsEvent3(s) {
    companion object {
        val installIdFailScreen = InstallIdFailScreen("Install-ID Fail Screen")
    }
}
