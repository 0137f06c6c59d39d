/*
 * Translates payment UI events into analytics events and sends each one to the DelegatingTracker.
 * Both method-change recorders resolve the raw calling-origin string through CallingOrigin.from
 * and map it onto their own event's source type. Payment method names are turned into analytics
 * keys by toAnalyticsKey. The Google Pay and flow-step recorders send nothing for codes or steps
 * they do not recognise.
 */
package unnamed

import net.quarotro.android.payments.core.CallingOrigin
import net.quarotro.android.payments.core.PaymentMethodName
import net.quarotro.android.payments.repo.paymentmethods.models.googlepay.response.GooglePayResultCode

class PaymentAnalyticsReporter(val analyticsRecorder: DelegatingTracker) {

    fun recordPaymentMethodSwitch(
        previousPaymentMethod: PaymentMethodName?,
        selectedPaymentMethod: PaymentMethodName?,
        callingOrigin: String?
    ) {
        // The when has no else, so every CallingOrigin constant must appear here; adding one to
        // the enum means updating this mapping and the one in recordPaymentMethodChange. Both
        // old-flow origins report as OldFlow.
        val paymentMethodSource = when (CallingOrigin.from(callingOrigin)) {
            CallingOrigin.B2C_REGISTRATION -> PaymentMethodSwitchEvent.PaymentMethodValue.B2cRegistration
            CallingOrigin.B2B_REGISTRATION -> PaymentMethodSwitchEvent.PaymentMethodValue.B2bRegistration
            CallingOrigin.PARKING_CONFIRMATION -> PaymentMethodSwitchEvent.PaymentMethodValue.ParkingConfirmation
            CallingOrigin.B2C_PAYMENT_SETTINGS -> PaymentMethodSwitchEvent.PaymentMethodValue.B2cPaymentSettings
            CallingOrigin.B2B_PAYMENT_SETTINGS -> PaymentMethodSwitchEvent.PaymentMethodValue.B2bPaymentSettings
            CallingOrigin.B2C_SUBSCRIPTIONS -> PaymentMethodSwitchEvent.PaymentMethodValue.B2cSubscriptions
            CallingOrigin.ACCOUNT_SELECTOR -> PaymentMethodSwitchEvent.PaymentMethodValue.AccountSelector
            CallingOrigin.B2B_ACCOUNT -> PaymentMethodSwitchEvent.PaymentMethodValue.B2bAccount
            CallingOrigin.OLD_FLOW, CallingOrigin.B2B_REGISTRATION_OLD_FLOW -> PaymentMethodSwitchEvent.PaymentMethodValue.OldFlow
        }

        // Both methods pass through toAnalyticsKey, so a null previous or selected method is sent
        // as an empty string.
        analyticsRecorder.track(
            PaymentMethodSwitchEvent(
                selectedPaymentMethod = toAnalyticsKey(selectedPaymentMethod),
                previousPaymentMethod = toAnalyticsKey(previousPaymentMethod),
                source = paymentMethodSource,
            )
        )
    }

    fun recordPaymentMethodChange(selectedPaymentMethod: String, callingOrigin: String?, previousPaymentMethod: PaymentMethodName) {
        val paymentMethodSource = when (CallingOrigin.from(callingOrigin)) {
            CallingOrigin.B2C_REGISTRATION -> PaymentMethodSelectedEvent.PaymentMethodSource.B2cRegistration
            CallingOrigin.B2B_REGISTRATION -> PaymentMethodSelectedEvent.PaymentMethodSource.B2bRegistration
            CallingOrigin.PARKING_CONFIRMATION -> PaymentMethodSelectedEvent.PaymentMethodSource.ParkingConfirmation
            CallingOrigin.B2C_PAYMENT_SETTINGS -> PaymentMethodSelectedEvent.PaymentMethodSource.B2cPaymentSettings
            CallingOrigin.B2B_PAYMENT_SETTINGS -> PaymentMethodSelectedEvent.PaymentMethodSource.B2bPaymentSettings
            CallingOrigin.B2C_SUBSCRIPTIONS -> PaymentMethodSelectedEvent.PaymentMethodSource.B2cSubscriptions
            CallingOrigin.ACCOUNT_SELECTOR -> PaymentMethodSelectedEvent.PaymentMethodSource.AccountSelector
            CallingOrigin.B2B_ACCOUNT -> PaymentMethodSelectedEvent.PaymentMethodSource.B2bAccount
            CallingOrigin.OLD_FLOW, CallingOrigin.B2B_REGISTRATION_OLD_FLOW -> PaymentMethodSelectedEvent.PaymentMethodSource.OldFlow
        }

        // The selected method is sent exactly as given, while the previous one goes through
        // toApiName rather than toAnalyticsKey, so the two fields can follow different naming.
        analyticsRecorder.track(PaymentMethodSelectedEvent(selectedPaymentMethod, previousPaymentMethod.toApiName(), paymentMethodSource))
    }

    fun recordPaymentMethodSelection(from: String, selectedPaymentMethod: String) {
        // Tracks a PaymentMethodUpdateFailedEvent with the selected method first and the from
        // value second; no other event is sent.
        analyticsRecorder.track(PaymentMethodUpdateFailedEvent(selectedPaymentMethod, from))
    }

    /**
     * Both credit card providers share the key creditcard. Names without an explicit key fall back
     * to their getValue result, and null gives an empty string.
     */
    fun toAnalyticsKey(name: PaymentMethodName?): String = when (name) {
        PaymentMethodName.CREDIT_CARD_ADYEN -> "creditcard"
        PaymentMethodName.CREDIT_CARD_CYBERSOURCE -> "creditcard"
        PaymentMethodName.MOBILE_PAY -> "mobilepaySubscription"
        PaymentMethodName.VIPPS_MOBILE_PAY_SUBSCRIPTION -> "vippsMobilePay"
        PaymentMethodName.STREX -> "strex"
        PaymentMethodName.GOOGLE_PAY_RECURRING -> "googlePayRecurring"
        PaymentMethodName.SWISH -> "swish"
        PaymentMethodName.SEPA -> "sepa"
        PaymentMethodName.BILLOGRAM_DIRECT_DEBIT -> "billogramDirectDebit"
        PaymentMethodName.PAYPAL -> "paypal"
        PaymentMethodName.AFTER_PAY -> "afterpay"
        else -> name?.getValue() ?: ""
    }

    fun recordGooglePayResult(resultCode: String, resultDetail: String?) {
        // Branches are compared in order against each code's getResultCode string; an unknown code
        // yields null, so no event is tracked.
        val result: GooglePayRecurringRegistrationEvaluated.RegistrationStatus? = when (resultCode) {
            GooglePayResultCode.AUTHORISED.getResultCode() -> GooglePayRecurringRegistrationEvaluated.RegistrationStatus.Authorised
            GooglePayResultCode.REFUSED.getResultCode() -> GooglePayRecurringRegistrationEvaluated.RegistrationStatus.Refused
            GooglePayResultCode.ERROR.getResultCode() -> GooglePayRecurringRegistrationEvaluated.RegistrationStatus.Error
            else -> null
        }
        result?.let {
            val event = GooglePayRecurringRegistrationEvaluated(result = it, reason = resultDetail)
            analyticsRecorder.track(event)
        }
    }

    fun recordFlowEvent(flowStep: Int) {
        // Steps 1 and 2 report the direct debit step events with variant 2, and step 3 reports a
        // tapped event; any other number, including 0 or negatives, tracks nothing.
        val analyticsEvent = when(flowStep) {
            1 -> DirectDebitStep1Event(variant = 2)
            2 -> DirectDebitStep2Event(variant = 2)
            3 -> RivertyDirectDebitStep3NextTappedEvent()
            else -> null
        }
        analyticsEvent?.let {
            analyticsRecorder.track(it)
        }
    }

}
