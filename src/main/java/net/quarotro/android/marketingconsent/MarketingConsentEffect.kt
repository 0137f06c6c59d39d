/*
 * One-shot navigation effects that the consent screen turns into navigation.
 */
package net.quarotro.android.marketingconsent

sealed class MarketingConsentEffect {
    data object NavigateBack : MarketingConsentEffect()
    data object NavigateToAddVehicle : MarketingConsentEffect()
}
