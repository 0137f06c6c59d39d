/*
 * Handles a Google sign-in result by writing the email, identifiers, tokens and the user-exists
 * flag into the shared acquisition flow state, then deciding where a new user goes. The decision
 * uses only that state. Users without saved terms consent go to country selection. OnePII flows
 * submit a registration through the routing view model. Any other flow type moves to the
 * fallback's next step. Nothing further happens here for existing users.
 */
package unnamed

import net.quarotro.android.routing.AcquisitionFlowStateData
import net.quarotro.android.routing.AcquisitionFlowType
import net.quarotro.android.routing.RegistrationEvent
import net.quarotro.android.routing.RoutingViewModel
import net.quarotro.android.verification.model.RegistrationMethodType

/**
 * Callback for a Google sign-in result.
 * Populates [AcquisitionFlowStateData] and continues the acquisition flow.
 */
internal class GoogleSignInHandler(
    private val flowState: AcquisitionFlowStateData,
    private val router: RoutingViewModel,
    private val fallback: AcquisitionNavigation,
) : (String, Boolean, String, String, String) -> Unit {
    override fun invoke(
        email: String,
        userExists: Boolean,
        externalId: String,
        identityToken: String,
        accessToken: String,
    ) {
        // These writes run before any branching, so every path leaves the flow state holding the
        // sign-in result.
        flowState.initialRegistrationMethodType = RegistrationMethodType.GOOGLE
        flowState.email = email
        // Set to true for every Google result; no separate verification happens here.
        flowState.emailVerified = true
        flowState.externalId = externalId
        flowState.accessToken = accessToken
        flowState.identityToken = identityToken
        flowState.userExists = userExists

        // Existing users skip registration: the view model stored their tokens before this call, and the
        // welcome step's watch of the token state (WelcomeEventCollector) requests the map, which a request
        // here would repeat.
        if (!userExists) {
            // Registration needs saved terms consent, so without it the user is sent to country
            // selection first.
            if (!flowState.savedTermsConsent) {
                AcquisitionFlowHelper.routeToCountrySelection(flowState, fallback)
            } else {
                val flowType = flowState.flowType
                // Only OnePII registers here. The request combines the earlier steps' stored
                // market, phone and consent data with this call's email, id and tokens.
                if (flowType == AcquisitionFlowType.OnePII) {
                    router.submitAction(
                        RegistrationEvent.RegisterUser(
                            marketCountryIso = flowState.marketCountryIso,
                            initialRegistrationMethod = flowState.initialRegistrationMethodType,
                            emailAddress = email,
                            emailVerificationId = flowState.emailVerificationId,
                            phoneNumber = flowState.phone,
                            phoneVerificationId = flowState.phoneVerificationId,
                            phoneCountry = flowState.phoneCountry,
                            externalId = externalId,
                            marketingConsent = flowState.savedMarketingConsent,
                            accessToken = accessToken,
                            identityToken = identityToken,
                            resultError = {},
                            flowType = flowType,
                        ),
                    )
                } else {
                    // Flow types other than OnePII continue through the fallback navigation
                    // instead of registering here.
                    fallback.navigateNext()
                }
            }
        }
    }
}
