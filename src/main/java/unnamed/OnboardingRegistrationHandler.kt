package unnamed

import net.quarotro.android.routing.AcquisitionFlowStateData
import net.quarotro.android.verification.model.RegistrationMethodType

/**
 * An email address submitted on the welcome screen: the address and whether the user is known go
 * into the flow state, a known market country is kept, then the flow goes on through country
 * selection.
 */
class OnboardingRegistrationHandler(
    private val flowState: AcquisitionFlowStateData,
    private val navigation: AcquisitionNavigation,
) : (Boolean, String, Boolean, String?) -> Unit {
    override fun invoke(
        isKnownUser: Boolean,
        email: String,
        implicitTermsAccepted: Boolean,
        existingMarketCountryIso: String?,
    ) {
        flowState.initialRegistrationMethodType = RegistrationMethodType.EMAIL
        flowState.userExists = isKnownUser
        flowState.email = email
        flowState.savedTermsConsent = implicitTermsAccepted
        if (existingMarketCountryIso != null) {
            flowState.marketCountryIso = existingMarketCountryIso
        }
        AcquisitionFlowHelper.routeToCountrySelection(flowState, navigation)
    }
}
