/*
 * Maps one effect of the second consent flow to the matching callback supplied by the caller.
 * ConsentAccepted is the only effect that carries data, its marketing consent flag, which is
 * handed to onConsentAccepted; every other branch calls its callback with no arguments.
 */
package net.quarotro.android.marketingconsent

@Suppress("FunctionName")
internal suspend fun reviewConsentScreenLambda2(
    effect: MarketingConsentEffect2,
    onConsentAccepted: (Boolean) -> Unit,
    onNavigateBack: () -> Unit,
    onPickVehicleLocation: () -> Unit,
    onNavigateToTerms: () -> Unit,
    onNavigateToPrivacyPolicy: () -> Unit,
) {
    when (effect) {
        is MarketingConsentEffect2.ConsentAccepted ->
            onConsentAccepted(effect.marketingConsent)

        MarketingConsentEffect2.NavigateBack ->
            onNavigateBack()

        MarketingConsentEffect2.PickVehicleLocation ->
            onPickVehicleLocation()

        MarketingConsentEffect2.NavigateToDownloadTerms ->
            onNavigateToTerms()

        MarketingConsentEffect2.NavigateToDownloadPrivacyPolicy ->
            onNavigateToPrivacyPolicy()
    }
}
