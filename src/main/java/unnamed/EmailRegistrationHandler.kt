package unnamed

import net.quarotro.android.routing.AcquisitionFlowStateData
import net.quarotro.android.verification.model.RegistrationMethodType

/**
 * The welcome screen's "continue with email": email becomes the registration method and the flow
 * goes on to the email entry screen.
 */
class EmailRegistrationHandler(
    private val flowState: AcquisitionFlowStateData,
    private val navigation: AcquisitionNavigation,
) : (Boolean) -> Unit {
    override fun invoke(implicitTermsAccepted: Boolean) {
        flowState.initialRegistrationMethodType = RegistrationMethodType.EMAIL
        flowState.savedTermsConsent = implicitTermsAccepted
        navigation.navigateToEnterEmail()
    }
}
