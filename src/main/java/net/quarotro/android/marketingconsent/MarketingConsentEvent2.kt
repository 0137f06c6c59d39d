/*
 * User and screen events handled by the consent view model's handleAction, each turned into a
 * view-state change, analytics, a terms load or an effect.
 */
package net.quarotro.android.marketingconsent

sealed class MarketingConsentEvent2 {
    /**
     * The country code also selects which terms text is loaded; flow and initialType only feed
     * analytics.
     */
    data class ScreenLoaded(
        val marketCountryIso: String,
        val flow: String,
        val initialType: String
    ) : MarketingConsentEvent2()
    data class TermsConsentStateChanged(val consentState: Boolean) : MarketingConsentEvent2()
    data class MarketingConsentStateChanged(val consentState: Boolean) : MarketingConsentEvent2()
    data class ContinueTapped(
        val marketCountryIso: String, val flow: String, val initialType: String
    ) : MarketingConsentEvent2()
    data object DownloadTermsTapped : MarketingConsentEvent2()
    data object DownloadPrivacyPolicyTapped : MarketingConsentEvent2()
    data object BackTapped : MarketingConsentEvent2()
    data class RetryTapped(val marketCountryIso: String): MarketingConsentEvent2()
    data object PickVehicleLocationTapped : MarketingConsentEvent2()
}
