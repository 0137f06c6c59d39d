/*
 * Checks PaymentMethod's card test and its display name, each on a method built from its name
 * alone.
 */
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
        assertTrue(method("CARD").isCreditCard())
    }

    @Test
    fun otherMethodsAreNotCreditCardMethods() {
        assertFalse(method("SWISH").isCreditCard())
    }

    @Test
    fun aDibsMethodIsShownAsNets() {
        // In these tests "DIBS" is the one name shown under a different label.
        assertEquals("NETS", method("DIBS").displayPaymentMethod)
    }

    @Test
    fun anyOtherMethodIsShownUnderItsOwnNameAndAMissingOneAsEmpty() {
        assertEquals("SWISH", method("SWISH").displayPaymentMethod)
        // A null method name gives an empty display name rather than null.
        assertEquals("", method(null).displayPaymentMethod)
    }
}
