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
) : IntroDialogTracking {
    /**
     * Records the dialog shown with the corporate tracker and the payment method selection with
     * the payments reporter.
     */
    override fun showDialog(navigationSource: String, paymentMethodType: String) {
        tracking.track(CorporateTracking.Event.DialogShown)
        paymentsTracking.recordPaymentMethodSelection(navigationSource, paymentMethodType)
    }

    override fun showMessage(paymentMethodType: String) {
        // The source is read on each call, so it reflects the provider's state at that moment.
        val source = dataProvider.source()
        // Any variant other than Simplified is reported as UnknownRegFlow; the flag alone decides
        // this.
        val b2bRegFlowVersion = when (
            registrationFlowVariantOf(
                b2bSimpl = featureFlag.isSimplifiedRegistrationFlowEnabled
            )
        ) {
            is CorporateTracking.RegistrationFlowVariant.Simplified -> CorporateReuseSelectedEvent.RegFlowVersion.SimplB2bRegFlow
            else -> CorporateReuseSelectedEvent.RegFlowVersion.UnknownRegFlow
        }
        tracking.analyticsRecorder.track(
            CorporateReuseSelectedEvent(source = source, b2bRegFlow = b2bRegFlowVersion)
        )
        // Reports the change as the chosen method's tracking name, from "B2B_REGISTRATION", with
        // UNKNOWN in the last argument.
        paymentsTracking.recordPaymentMethodChange(
            PaymentMethodName.fromType(paymentMethodType).trackingName,
            "B2B_REGISTRATION",
            PaymentMethodName.UNKNOWN
        )
    }

    /**
     * Records only the registration flow event; no payment event is sent on dismissal.
     */
    override fun dismiss() {
        val source = dataProvider.source()
        // Same mapping as in showMessage, but it builds the CorporateRegFlowEvent version enum.
        val b2bRegFlowVersion = when (
            registrationFlowVariantOf(
                b2bSimpl = featureFlag.isSimplifiedRegistrationFlowEnabled
            )
        ) {
            is CorporateTracking.RegistrationFlowVariant.Simplified -> CorporateRegFlowEvent.CorporateRegFlowVersion.SimplB2bRegFlow
            else -> CorporateRegFlowEvent.CorporateRegFlowVersion.UnknownRegFlow
        }
        tracking.analyticsRecorder.track(
            CorporateRegFlowEvent(source = source, corporateRegFlow = b2bRegFlowVersion)
        )
    }
}
