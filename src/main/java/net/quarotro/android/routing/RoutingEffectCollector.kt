/*
 * Maps registration effects onto the routing screen's callbacks: the 3PA effect passes its market
 * country, preselected phone country and consent type to onTermsAccepted, the legacy effect calls
 * onBack, and others are dropped.
 */
package net.quarotro.android.routing

import net.quarotro.android.verification.model.TermsConsentType

internal class RoutingEffectCollector(
    private val onTermsAccepted: (String, String, TermsConsentType) -> Unit,
    private val onBack: () -> Unit,
) {
    operator fun invoke(flowState: RegistrationEffect) {
        when (flowState) {
            is RegistrationEffect.NavigateTo3PA ->
                onTermsAccepted(
                    flowState.marketCountryISO,
                    flowState.preselectedPhoneCountryISO,
                    flowState.termsConsentType,
                )

            RegistrationEffect.NavigateToLegacy -> onBack()
            else -> Unit
        }
    }
}
