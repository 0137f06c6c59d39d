/*
 * Converts the routing layer's acquisition flow state into a user registration event in a single
 * call that copies every field; several fields change names on the way, such as
 * initialRegistrationMethodType to initialRegistrationMethod, email to emailAddress, phone to
 * phoneNumber and savedMarketingConsent to marketingConsent.
 */
package unnamed

import net.quarotro.android.routing.AcquisitionFlowStateData
import net.quarotro.android.routing.RegistrationEvent

object AcquisitionFlowStateMapper {
    fun map(inputData: AcquisitionFlowStateData): RegistrationEvent.RegisterUser {
        return with(inputData) {
            // The initial registration method fills the method field, and the error callback is
            // an empty one.
            RegistrationEvent.RegisterUser(
                marketCountryIso = marketCountryIso,
                initialRegistrationMethod = initialRegistrationMethodType,
                emailAddress = email,
                emailVerificationId = emailVerificationId,
                phoneNumber = phone,
                phoneVerificationId = phoneVerificationId,
                phoneCountry = phoneCountry,
                externalId = externalId,
                marketingConsent = savedMarketingConsent,
                accessToken = accessToken,
                identityToken = identityToken,
                resultError = {},
                flowType = flowType
            )
        }
    }
}
