package unnamed

import net.quarotro.android.routing.AcquisitionFlowStateData
import net.quarotro.android.verification.model.RegistrationMethodType

/**
 * A phone number submitted on the welcome screen: the number, its country and whether the user is
 * known go into the flow state, a known market country is kept, then the flow goes on through
 * country selection.
 */
class MagicLinkHandler(
    private val flowState: AcquisitionFlowStateData,
    private val navigation: AcquisitionNavigation,
) : (Boolean, String, String, Boolean, String?) -> Unit {
    override fun invoke(
        isKnownUser: Boolean,
        phoneNumber: String,
        phoneCountry: String,
        implicitTermsAccepted: Boolean,
        existingMarketCountryIso: String?,
    ) {
        flowState.initialRegistrationMethodType = RegistrationMethodType.PHONE
        flowState.userExists = isKnownUser
        flowState.phone = phoneNumber
        flowState.phoneCountry = phoneCountry
        flowState.savedTermsConsent = implicitTermsAccepted
        if (existingMarketCountryIso != null) {
            flowState.marketCountryIso = existingMarketCountryIso
        }
        AcquisitionFlowHelper.routeToCountrySelection(flowState, navigation)
    }
}
