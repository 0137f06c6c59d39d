package unnamed

import net.quarotro.android.routing.AcquisitionFlowStateData
import net.quarotro.android.verification.model.RegistrationMethodType

/**
 * A phone number submitted on the welcome screen, with the server's answer whether it has an
 * account: its country, the implicit consent and a known market country go into the flow state,
 * then the flow goes on as from the phone entry screen's continue (EnterPhoneSubmitHandler): a
 * known user to the code, anyone else through the country and consent steps first.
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
        flowState.phoneCountry = phoneCountry
        flowState.savedTermsConsent = implicitTermsAccepted
        if (existingMarketCountryIso != null) {
            flowState.marketCountryIso = existingMarketCountryIso
        }
        EnterPhoneSubmitHandler(flowState, navigation)(isKnownUser, phoneNumber)
    }
}
