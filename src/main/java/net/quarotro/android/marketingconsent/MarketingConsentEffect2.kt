/*
 * One-off outcomes the consent view model emits on its effect flow: accepting consent with the
 * marketing choice, or navigation requests.
 */
package net.quarotro.android.marketingconsent

sealed class MarketingConsentEffect2 {
    data class ConsentAccepted(val marketingConsent: Boolean) : MarketingConsentEffect2()
    data object NavigateBack : MarketingConsentEffect2()
    data object NavigateToDownloadTerms : MarketingConsentEffect2()
    data object NavigateToDownloadPrivacyPolicy : MarketingConsentEffect2()
    data object PickVehicleLocation : MarketingConsentEffect2()
}
