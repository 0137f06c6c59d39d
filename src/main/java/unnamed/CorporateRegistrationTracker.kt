package unnamed

import net.quarotro.android.corporate.feature.common.configdata.models.BusinessConfigFlags
import net.quarotro.android.corporate.tracking.CorporateEventRecorder
import net.quarotro.android.corporate.tracking.CorporateTracking
import net.quarotro.android.corporate.tracking.registrationFlowVariantOf
import net.quarotro.android.payments.core.PaymentMethodName

class CorporateRegistrationTracker(
    val dataProvider: RegistrationDataProvider,
    val tracking: CorporateEventRecorder,
    val featureFlag: BusinessConfigFlags,
    val paymentsTracking: PaymentAnalyticsReporter,
) : MessageDisplay {
    /**
     * Records the dialog shown with the corporate tracker and the payment method selection with
     * the payments reporter.
     */
    override fun showDialog(navigationSource: String, paymentMethodType: String) {
        // (Its first line, the corporate tracker's DialogShown event, waits in CorporateRegistrationTracker.2.kt.)
        paymentsTracking.recordPaymentMethodSelection(navigationSource, paymentMethodType)
    }

    override fun showMessage(paymentMethodType: String) {
        // The source is read on each call, so it reflects the provider's state at that moment.
        val source = dataProvider.source()
        // Any variant other than Simplified is reported as UnknownRegFlow; the flag alone decides
        // this.
        val b2bRegFlowVersion = when (
            registrationFlowVariantOf(
                isSimplified = featureFlag.isSimplifiedRegistrationFlowEnabled
            )
        ) {
            is CorporateTracking.RegistrationFlowVariant.Simplified -> CorporateReuseSelectedEvent.RegFlowVersion.SimplB2bRegFlow
            else -> CorporateReuseSelectedEvent.RegFlowVersion.Unknown
        }
        tracking.analyticsRecorder.track(
            CorporateReuseSelectedEvent(from = source, flowVersion = b2bRegFlowVersion)
        )
        // Reports the change as the chosen method's tracking name, from "B2B_REGISTRATION", with
        // UNKNOWN in the last argument.
        paymentsTracking.recordPaymentMethodChange(
            PaymentMethodName.fromValue(paymentMethodType).toApiName(),
            "B2B_REGISTRATION",
            PaymentMethodName.UNKNOWN
        )
    }

    /**
     * Records only the registration flow event; no payment event is sent on dismissal. (Its body, the reuse page's
     * registration flow event CorporateRegFlowEvent, declared nowhere, waits in CorporateRegistrationTracker.2.kt: the
     * page's first showing records nothing yet.)
     */
    override fun dismiss() {
    }
}
