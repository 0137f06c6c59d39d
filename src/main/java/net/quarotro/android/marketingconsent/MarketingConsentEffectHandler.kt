/*
 * Turns each consent effect into one callback: NavigateBack runs onAccept, and
 * NavigateToAddVehicle runs onDecline.
 */
package net.quarotro.android.marketingconsent

private class MarketingConsentEffectHandler(
    private val onAccept: () -> Unit,
    private val onDecline: () -> Unit
) {

    suspend operator fun invoke(consent: MarketingConsentEffect) {
        when (consent) {
            MarketingConsentEffect.NavigateBack -> onAccept()
            MarketingConsentEffect.NavigateToAddVehicle -> onDecline()
        }
    }
}
