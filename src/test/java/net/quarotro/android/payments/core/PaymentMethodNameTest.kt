package net.quarotro.android.payments.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** How a backend payment method name is read, which methods count as cards, and the name sent to analytics. */
class PaymentMethodNameTest {

    @Test
    fun theBackendNameIsMatchedIgnoringCaseNotTheConstantName() {
        assertEquals(PaymentMethodName.CREDIT_CARD_CYBERSOURCE, PaymentMethodName.fromValue("card"))
        assertEquals(PaymentMethodName.CREDIT_CARD_ADYEN, PaymentMethodName.fromValue("Adyen"))
        assertEquals(PaymentMethodName.VIPPS_MOBILE_PAY_SUBSCRIPTION, PaymentMethodName.fromValue("VIPPS_MOBILE_PAY"))
        assertEquals(PaymentMethodName.SWISH, PaymentMethodName.fromValue("swish"))
    }

    @Test
    fun aMissingOrUnmatchedNameIsUnknown() {
        assertEquals(PaymentMethodName.UNKNOWN, PaymentMethodName.fromValue(null))
        assertEquals(PaymentMethodName.UNKNOWN, PaymentMethodName.fromValue("CREDIT_CARD_ADYEN"))
        assertEquals(PaymentMethodName.UNKNOWN, PaymentMethodName.fromValue("BITCOIN"))
    }

    @Test
    fun onlyTheCardProvidersArePaymentCards() {
        for (card in listOf(
            PaymentMethodName.CREDIT_CARD_ADYEN, PaymentMethodName.CREDIT_CARD_CYBERSOURCE, PaymentMethodName.BRAINTREE,
            PaymentMethodName.DIBS, PaymentMethodName.NAB, PaymentMethodName.STRIPE,
        )) assertTrue(card.name, card.isCardPayment())
        for (other in listOf(
            PaymentMethodName.SWISH, PaymentMethodName.PAYPAL, PaymentMethodName.MOBILE_PAY, PaymentMethodName.SEPA,
            PaymentMethodName.WALLET, PaymentMethodName.GOOGLE_PAY, PaymentMethodName.UNKNOWN,
        )) assertFalse(other.name, other.isCardPayment())
    }

    @Test
    fun everyCardProviderIsReportedAsCreditCard() {
        assertEquals("creditCard", PaymentMethodName.CREDIT_CARD_ADYEN.toApiName())
        assertEquals("creditCard", PaymentMethodName.STRIPE.toApiName())
    }

    @Test
    fun anUnknownMethodIsReportedAsNotSet() {
        assertEquals("notset", PaymentMethodName.UNKNOWN.toApiName())
    }

    @Test
    fun anyOtherMethodIsReportedAsItsCamelCasedBackendName() {
        assertEquals("swish", PaymentMethodName.SWISH.toApiName())
        assertEquals("afterPayDirectDebit", PaymentMethodName.AFTER_PAY_DIRECT_DEBIT.toApiName())
        assertEquals("vippsMobilePay", PaymentMethodName.VIPPS_MOBILE_PAY_SUBSCRIPTION.toApiName())
    }
}
