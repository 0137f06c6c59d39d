package unnamed

import net.quarotro.android.routing.AcquisitionFlowStateData
import net.quarotro.android.verification.model.RegistrationMethodType

/**
 * The welcome screen's "continue with phone": phone becomes the registration method and the flow
 * goes on to the phone entry screen.
 */
class PhoneRegistrationHandler(
    private val flowState: AcquisitionFlowStateData,
    private val navigation: AcquisitionNavigation,
) : (Boolean) -> Unit {
    override fun invoke(implicitTermsAccepted: Boolean) {
        flowState.initialRegistrationMethodType = RegistrationMethodType.PHONE
        flowState.savedTermsConsent = implicitTermsAccepted
        navigation.navigateToEnterPhone()
    }
}
