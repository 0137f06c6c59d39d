package unnamed

import net.quarotro.android.routing.AcquisitionFlowStateData
import net.quarotro.android.verification.model.OtpMethodType

/**
 * The phone entry screen's continue, with the server's answer whether the number has an account:
 * the number (without dial code, as the welcome screen keeps it) and that answer go into the flow
 * state. A known user, or one whose country and consent are already settled, goes on to the code
 * sent by SMS to the full number (as the email entry does with its code); anyone else goes through
 * the country and consent steps first, which then send the code.
 */
class EnterPhoneSubmitHandler(
    private val flowState: AcquisitionFlowStateData,
    private val navigation: AcquisitionNavigation,
) : (Boolean, String) -> Unit {
    override fun invoke(isKnownUser: Boolean, phoneNumber: String) {
        flowState.userExists = isKnownUser
        flowState.phone = phoneNumber
        if (AcquisitionFlowHelper.isCountryStepDone(flowState)) {
            navigation.openOtpVerification(PhoneNumberFormatter.format(flowState), OtpMethodType.SMS)
        } else {
            AcquisitionFlowHelper.routeToCountrySelection(flowState, navigation)
        }
    }
}
