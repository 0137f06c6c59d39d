package net.quarotro.android.payments.repo.paymentprofiles.models.response

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import unnamed.PaymentFlags
import unnamed.PaymentProfile2

/** The payment device the server names for a parking (its card, wallet, Google or Apple Pay) as the app shows it. */
class PaymentDeviceMapperTest {

    // Each flag set differently from its default, so a flag read from the wrong field shows.
    private val flags = PaymentFlags(anprCompatible = false, selectedForAnpr = true, selectedForSubscriptions = false, mitEnabled = true)

    @Test
    fun cardsAndWalletsKeepTheirIdDataAndFlags() {
        val card = ClientPaymentProfileDevice.CardDetails(
            ClientPaymentProfileDevice.CardDetails.Data("VALID", "12/27", "4242", "**** 4242", "VISA", "11122"),
            paymentProfileId = "p1", paymentProfileDeviceId = "d1", anprCompatible = false, selectedForAnpr = true, mitEnabled = true,
        ).toPaymentProfile() as PaymentProfile2.Card
        assertEquals(listOf("d1", "VALID", "12/27", "4242", "**** 4242", "VISA", "11122"), with(card) {
            listOf(id, cardExpStatus, cardExpDate, lastFourDigits, maskedCardNumber, cardVendor, zipCode)
        })
        assertEquals(flags, card.flags)

        val wallet = ClientPaymentProfileDevice.WalletDetails(
            ClientPaymentProfileDevice.WalletDetails.Data(150.5, "SEK"), "p1", "d2", false, true, false, true,
        ).toPaymentProfile() as PaymentProfile2.Wallet
        assertEquals(listOf<Any>("d2", 150.5, "SEK", flags), listOf(wallet.id, wallet.balance, wallet.currency, wallet.flags))
    }

    @Test
    fun walletPaysKeepOnlyWhatTheyCarryAndAnUnknownDeviceIsRefused() {
        val apple = ClientPaymentProfileDevice.ApplePayRecurringDetails(
            ClientPaymentProfileDevice.ApplePayRecurringDetails.Data("01/28", "MASTERCARD"), "p1", "d3", false, true, false, true,
        ).toPaymentProfile() as PaymentProfile2.ApplePayRecurring
        assertEquals(listOf<Any?>("d3", "01/28", "MASTERCARD", flags), listOf(apple.id, apple.cardExpDate, apple.cardVendor, apple.flags))

        // Google Pay's device id is not passed on: the device is named by its type.
        val google = ClientPaymentProfileDevice.GooglePayDetails("p1", "d4", false, true, false, true).toPaymentProfile()
        assertEquals(flags, (google as PaymentProfile2.GooglePay).flags)
        assertEquals("GOOGLE_PAY", google.id)

        assertThrows(IllegalStateException::class.java) { ClientPaymentProfileDevice.UnknownDetails.toPaymentProfile() }
    }
}
