package unnamed

import androidx.navigation.NavHostController
import net.quarotro.android.routing.AcquisitionFlowStateData
import net.quarotro.android.routing.AcquisitionFlowType
import net.quarotro.android.routing.RegistrationEvent
import net.quarotro.android.routing.RoutingViewModel
import net.quarotro.android.verification.model.OtpMethodType

/**
 * The code screen's verified code (pending access token, verification id, whether the account signs
 * in through SSO): the address the code went to counts as verified, then the flow goes on as after a
 * Google sign-in (GoogleSignInHandler): a known user to the map, a new one to consent or registration;
 * a pending token alone opens the multi-factor verification (openMfv).
 */
class VerificationCodeSubmitHandler(
    private val flowState: AcquisitionFlowStateData,
    private val otpMethodType: OtpMethodType,
    private val router: RoutingViewModel,
    private val navController: NavHostController,
    private val navigation: AcquisitionNavigation,
) : (String?, String, Boolean) -> Unit {
    override fun invoke(pendingAccessToken: String?, verificationId: String, isSso: Boolean) {
        if (otpMethodType == OtpMethodType.EMAIL) {
            flowState.emailVerified = true
            flowState.emailVerificationId = verificationId
        } else {
            flowState.phoneVerified = true
            flowState.phoneVerificationId = verificationId
        }
        if (pendingAccessToken != null) {
            flowState.pendingAccessToken = pendingAccessToken
        }
        // A pending token without tokens is the server asking for multi-factor verification: the
        // account's licence plate (or a reset of the account) signs it in.
        if (pendingAccessToken != null && !isSso) {
            navigation.openMfv(pendingAccessToken, flowState.marketCountryIso, flowState.phoneCountry, PhoneNumberFormatter.format(flowState))
            return
        }
        // Tokens in the answer (isSso) mean the server signed a known user in.
        if (flowState.userExists || isSso) {
            router.submitAction(
                RegistrationEvent.RequestNavigateToMap(
                    flowType = flowState.flowType,
                    marketCountryIso = flowState.marketCountryIso,
                    initialRegistrationMethod = flowState.initialRegistrationMethodType,
                    userExists = true,
                ),
            )
        } else if (!flowState.savedTermsConsent) {
            AcquisitionFlowHelper.routeToCountrySelection(flowState, navigation)
        } else if (flowState.flowType == AcquisitionFlowType.OnePII) {
            router.submitAction(
                RegistrationEvent.RegisterUser(
                    marketCountryIso = flowState.marketCountryIso,
                    initialRegistrationMethod = flowState.initialRegistrationMethodType,
                    emailAddress = flowState.email.ifEmpty { null },
                    emailVerificationId = flowState.emailVerificationId,
                    phoneNumber = flowState.phone.ifEmpty { null },
                    phoneVerificationId = flowState.phoneVerificationId,
                    phoneCountry = flowState.phoneCountry,
                    externalId = flowState.externalId,
                    marketingConsent = flowState.savedMarketingConsent,
                    accessToken = flowState.accessToken,
                    identityToken = flowState.identityToken,
                    resultError = {},
                    flowType = flowState.flowType,
                ),
            )
        } else {
            navigation.navigateNext()
        }
    }
}
