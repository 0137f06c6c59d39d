/*
 * Sealed set of outcomes a registration flow can report, mostly navigation targets plus a
 * registered signal; because it is sealed, a `when` over it can cover every case without an else
 * branch.
 */
package net.quarotro.android.routing

import net.quarotro.android.verification.model.TermsConsentType

sealed class RegistrationEffect {
    data class NavigateToAddPayment(val rawText: String) : RegistrationEffect()
    data object NavigateToSubsUpsell : RegistrationEffect()
    data object NavigateToMap : RegistrationEffect()
    data object UserRegistered : RegistrationEffect()

    data class NavigateTo3PA(
        val marketCountryISO: String,
        val preselectedPhoneCountryISO: String,
        val termsConsentType: TermsConsentType,
        val isReferral: Boolean
    ) : RegistrationEffect()

    data object NavigateToLegacy : RegistrationEffect()
}
