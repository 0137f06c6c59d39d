/*
 * User and lifecycle events the screen submits to the view model; the email and checkbox events
 * carry the new field value.
 */
package net.quarotro.android.marketingconsent

sealed class MarketingConsentEvent {
    data object ScreenLoaded : MarketingConsentEvent()
    data object BackButtonTapped : MarketingConsentEvent()
    data class EmailChanged(val email: String) : MarketingConsentEvent()
    data class CheckboxChanged(val checked: Boolean) : MarketingConsentEvent()
    data object SkipButtonTapped : MarketingConsentEvent()
    data object ContinueTapped : MarketingConsentEvent()
}
