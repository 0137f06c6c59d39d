/*
 * Checks how PaymentDeviceV2 derives card expiry status, card number, invoice distribution type
 * and IBAN from its type string and free-form data map. Each test builds a device with the helper
 * below and reads one derived property. The device type decides which properties are filled at
 * all, so the same data keys give different answers for different types.
 */
package net.quarotro.android.payments.core.models

import net.quarotro.android.payments.core.type.DistributionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** What a stored payment device tells about its card expiry, card number, invoice distribution and IBAN. */
class PaymentDeviceV2Test {

    /**
     * The pairs become the data map, so a device built with no pairs has an empty map.
     */
    private fun device(type: String, vararg data: Pair<String, Any>) = PaymentDeviceV2(type = type, data = mapOf(*data))

    @Test
    fun theCardExpiryStatusIsReadFromItsExactBackendString() {
        assertEquals(CardExpiryStatus.ABOUT_TO_EXPIRE, device("ADYEN", "cardExpStatus" to "aboutToExpire").cardExpStatus)
    }

    @Test
    fun anUnmatchedOrMissingCardExpiryStatusIsNone() {
        // A value that is not the exact backend spelling is expected to give null, as are an
        // absent key and a device built without any data argument.
        assertNull(device("ADYEN", "cardExpStatus" to "EXPIRED").cardExpStatus)
        assertNull(device("ADYEN").cardExpStatus)
        assertNull(PaymentDeviceV2(type = "ADYEN").cardExpStatus)
    }

    @Test
    fun aFullCardNumberIsShownAsIsElseTheLastFourOfTheMaskedNumber() {
        // When both keys are present, the full number wins over the masked one.
        assertEquals("4111111111111111", device("ADYEN", "cardNumber" to "4111111111111111", "maskedCardNumber" to "**** 9999").cardNumber)
        assertEquals("4242", device("ADYEN", "maskedCardNumber" to "**** **** **** 4242").cardNumber)
        assertNull(device("ADYEN").cardNumber)
    }

    @Test
    fun anAfterPayDeviceReadsItsDistributionTypeWithTheFirstLetterCapitalised() {
        assertEquals(DistributionType.EMAIL, device("AFTER_PAY", "distributionType" to "email").distributionType)
    }

    @Test
    fun anAfterPayDistributionTypeOfNoKnownKindIsUnknownAndAMissingOneNone() {
        // An upper-case spelling is expected to give UNKNOWN, which is not the same as the null
        // given for an absent key.
        assertEquals(DistributionType.UNKNOWN, device("AFTER_PAY", "distributionType" to "EMAIL").distributionType)
        assertNull(device("AFTER_PAY").distributionType)
    }

    @Test
    fun onlyAfterPayDevicesHaveADistributionType() {
        assertNull(device("AFTER_PAY_DIRECT_DEBIT", "distributionType" to "email").distributionType)
    }

    @Test
    fun aSepaDeviceShowsTheLastFourOfItsIban() {
        // A SEPA device takes the last four of the full IBAN, 4300, not those of the masked one,
        // 1111.
        assertEquals("4300", device("SEPA", "iban" to "NL91ABNA0417164300", "maskedIban" to "NL91****1111").iban)
    }

    @Test
    fun directDebitDevicesShowTheLastFourOfTheirMaskedIban() {
        // Direct debit does the reverse: the masked IBAN's last four, 1111, are used although a
        // full IBAN is present.
        assertEquals("1111", device("AFTER_PAY_DIRECT_DEBIT", "iban" to "DE89370400440532013000", "maskedIban" to "DE89****1111").iban)
    }

    @Test
    fun otherDevicesHaveNoIban() {
        assertNull(device("ADYEN", "iban" to "DE89370400440532013000", "maskedIban" to "DE89****1111").iban)
    }
}
