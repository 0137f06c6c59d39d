/*
 * Sealed set of inputs to a registration flow: requests to register or reclaim an account, screen
 * and payment signals, and navigation requests that carry the flow type, market country and
 * registration method.
 */
package net.quarotro.android.routing

import net.quarotro.android.verification.model.RegistrationMethodType

sealed class RegistrationEvent {
    /**
     * Carries a resultError callback along with its data; since data-class equality includes that
     * lambda, two events with identical fields but different callbacks compare unequal.
     */
    data class RegisterUser(
        val marketCountryIso: String,
        val initialRegistrationMethod: RegistrationMethodType,
        val emailAddress: String?,
        val emailVerificationId: String?,
        val phoneNumber: String?,
        val phoneVerificationId: String?,
        val phoneCountry: String?,
        val externalId: String?,
        val marketingConsent: Boolean,
        val accessToken: String?,
        val identityToken: String?,
        val resultError: () -> Unit,
        val flowType: AcquisitionFlowType
    ) : RegistrationEvent()

    data class ReclaimAccount(
        val fullPhoneNumber: String,
        val countryCode: String,
        val pendingAccessToken: String
    ) : RegistrationEvent()

    data object FetchUpsellData : RegistrationEvent()
    data object ScreenLoaded : RegistrationEvent()
    data object PaymentAdded : RegistrationEvent()
    data object PaymentSkipped : RegistrationEvent()
    /**
     * A plain class rather than a data object, so every NoOp() is a separate instance compared by
     * identity.
     */
    class NoOp : RegistrationEvent()
    data object RequestNavigateToSubsUpsell : RegistrationEvent()

    data class VehicleAddEditCompleted(
        val flowType: AcquisitionFlowType,
        val marketCountryIso: String,
        val initialRegistrationMethod: RegistrationMethodType,
        val userExists: Boolean
    ) : RegistrationEvent()

    data class RequestNavigateToMap(
        val flowType: AcquisitionFlowType,
        val marketCountryIso: String,
        val initialRegistrationMethod: RegistrationMethodType,
        val userExists: Boolean
    ) : RegistrationEvent()
}
