package unnamed

import net.quarotro.android.routing.AcquisitionFlowStateData
import net.quarotro.android.verification.model.OtpMethodType

/**
 * The phone entry screen's continue: the number (without dial code, as the welcome screen keeps it)
 * and whether its user is known go into the flow state, and the flow goes on to the code sent by SMS
 * to the full number (as the email entry does with its code).
 */
class EnterPhoneSubmitHandler(
    private val flowState: AcquisitionFlowStateData,
    private val navigation: AcquisitionNavigation,
) : (Boolean, String) -> Unit {
    override fun invoke(isKnownUser: Boolean, phoneNumber: String) {
        flowState.userExists = isKnownUser
        flowState.phone = phoneNumber
        navigation.openOtpVerification(PhoneNumberFormatter.format(flowState), OtpMethodType.SMS)
    }
}
