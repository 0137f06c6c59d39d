package net.quarotro.android.payments.core.models

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Which offered payment methods are card methods, and the name a method is shown under. */
class PaymentMethodTest {

    private fun method(name: String?) = PaymentMethod(method = name)

    @Test
    fun theCardProvidersAreCreditCardMethods() {
        for (name in listOf("NETS", "DIBS", "NAB", "ADYEN", "CARD", "BORGUN", "BRAINTREE")) {
            assertTrue(name, method(name).isCreditCard())
        }
    }

    @Test
    fun otherMethodsAreNotCreditCardMethods() {
        for (name in listOf("SWISH", "PAYPAL", "MOBILE_PAY", "SEPA", "WALLET", "AFTER_PAY", null)) {
            assertFalse(name.toString(), method(name).isCreditCard())
        }
    }

    @Test
    fun aDibsMethodIsShownAsNets() {
        assertEquals("NETS", method("DIBS").displayPaymentMethod)
        assertEquals("NETS", method("nets").displayPaymentMethod)
    }

    @Test
    fun anyOtherMethodIsShownUnderItsOwnNameAndAMissingOneAsEmpty() {
        assertEquals("SWISH", method("SWISH").displayPaymentMethod)
        assertEquals("", method(null).displayPaymentMethod)
    }
}
