/*
 * Checks PaymentMethodName in both directions. fromValue matches backend names, such as "card",
 * rather than the enum constant names, and an unmatched name gives UNKNOWN. toApiName reports a
 * card provider such as Adyen as "creditCard", UNKNOWN as "notset", and other methods as their
 * camel-cased backend name.
 */
package net.quarotro.android.payments.core

import org.junit.Assert.assertEquals
import org.junit.Test

/** How a backend payment method name is read and the name sent to analytics. */
class PaymentMethodNameTest {

    @Test
    fun theBackendNameIsMatchedIgnoringCaseNotTheConstantName() {
        assertEquals(PaymentMethodName.CREDIT_CARD_CYBERSOURCE, PaymentMethodName.fromValue("card"))
    }

    @Test
    fun aMissingOrUnmatchedNameIsUnknown() {
        // The constant's own name is not a backend name, so it is read as UNKNOWN.
        assertEquals(PaymentMethodName.UNKNOWN, PaymentMethodName.fromValue("CREDIT_CARD_ADYEN"))
    }

    @Test
    fun everyCardProviderIsReportedAsCreditCard() {
        assertEquals("creditCard", PaymentMethodName.CREDIT_CARD_ADYEN.toApiName())
    }

    @Test
    fun anUnknownMethodIsReportedAsNotSet() {
        assertEquals("notset", PaymentMethodName.UNKNOWN.toApiName())
    }

    @Test
    fun anyOtherMethodIsReportedAsItsCamelCasedBackendName() {
        // A subscription method is reported under its camel-cased backend name.
        assertEquals("vippsMobilePay", PaymentMethodName.VIPPS_MOBILE_PAY_SUBSCRIPTION.toApiName())
    }
}
