package unnamed

import net.quarotro.android.routing.AcquisitionFlowStateData
import net.quarotro.android.routing.AcquisitionFlowType

/**
 * Step numbers of the sign-up flow shown by its screens: the verified contact details (one or two,
 * by flow type), the consent review, the vehicle unless the account has one, and the payment
 * method when the flow shows that step and the account has none.
 */
object AcquisitionFlowProgress {

    @JvmStatic
    fun totalSteps(flowData: AcquisitionFlowStateData): Int =
        contactSteps(flowData) + 1 +
            (if (flowData.hasVehicle) 0 else 1) +
            (if (flowData.showPaymentStep && !flowData.hasPaymentMethod) 1 else 0)

    /** The step the user is on: one past the steps already done. */
    @JvmStatic
    fun currentStep(flowData: AcquisitionFlowStateData): Int {
        val verified = (if (flowData.emailVerified) 1 else 0) + (if (flowData.phoneVerified) 1 else 0)
        val done = minOf(verified, contactSteps(flowData)) +
            (if (flowData.savedTermsConsent) 1 else 0) +
            (if (flowData.vehicleStepCompleted && !flowData.hasVehicle) 1 else 0) +
            (if (flowData.paymentStepCompleted) 1 else 0)
        return minOf(done + 1, totalSteps(flowData))
    }

    private fun contactSteps(flowData: AcquisitionFlowStateData): Int =
        if (flowData.flowType == AcquisitionFlowType.TwoPII) 2 else 1
}
