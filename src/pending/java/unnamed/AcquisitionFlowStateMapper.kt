package unnamed

import net.quarotro.android.routing.AcquisitionFlowStateData
import net.quarotro.android.routing.RegistrationEvent

/**
 * Copies the acquisition flow data one field at a time into a register-user event.
 */
fun map(inputData: AcquisitionFlowStateData): RegistrationEvent.RegisterUser {
    return with(inputData) {
        // The registration method type fills the log-event field, and input state always starts
        // empty.
        RegistrationEvent.RegisterUser(
            marketCountryIso = marketCountryIso,
            registrationMethodLogEvent = registrationMethodType,
            email = email,
            emailVerificationId = emailVerificationId,
            phone = phone,
            phoneVerificationId = phoneVerificationId,
            phoneCountry = phoneCountry,
            externalId = externalId,
            savedMarketingConsent = savedMarketingConsent,
            accessToken = accessToken,
            identityToken = identityToken,
            inputState = EmptyInputState,
            flowType = flowType
        )
    }
}
