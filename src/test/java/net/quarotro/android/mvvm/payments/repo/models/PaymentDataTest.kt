/*
 * Checks PaymentData.getDisplayStatus and cardNetwork across account statuses, payment devices and
 * payment profiles. data fixes every other constructor value. card builds a device whose data map
 * holds cardExpStatus and cardVendor only when they are given. profile builds a PaymentProfile
 * with the requested number of Google Pay devices. An inactive account shows IN_ACTIVE without a
 * usable payment method and SUSPENDED with a card. A profile holding a device shows no status.
 * Otherwise the card's expiry status decides.
 */
package net.quarotro.android.mvvm.payments.repo.models

import net.quarotro.android.payments.core.models.DisplayablePaymentStatus
import net.quarotro.android.payments.core.models.PaymentDeviceV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.PaymentFlags
import unnamed.PaymentProfile
import unnamed.PaymentProfile2

/** The payment status the payment page shows, and the card network it reads from the device. */
class PaymentDataTest {

    private fun data(accountStatus: String?, device: PaymentDeviceV2? = null, profile: PaymentProfile? = null) =
        PaymentData(true, 1L, device, null, true, profile, "SE", accountStatus)

    /**
     * listOfNotNull drops the entries that are not given, so card() with no arguments has an empty
     * data map.
     */
    private fun card(expStatus: String? = null, vendor: String? = null, type: String = "ADYEN") =
        PaymentDeviceV2(type = type, data = listOfNotNull(expStatus?.let { "cardExpStatus" to it }, vendor?.let { "cardVendor" to it }).toMap())

    // The device's constructor is internal to the app's module.
    private fun profile(devices: Int) = PaymentProfile("p1", 1L, ArrayList(List(devices) {
        // Each device is built through reflection with all four flags false. profile(0) gives an
        // empty device list.
        PaymentProfile2.GooglePay::class.java.getDeclaredConstructor(PaymentFlags::class.java)
            .newInstance(PaymentFlags(false, false, false, false)) as PaymentProfile2
    }))

    @Test
    fun inactiveAccountWithoutAPaymentMethodIsShownInactive() {
        // No device and no profile, with an INACTIVE account.
        assertEquals(DisplayablePaymentStatus.IN_ACTIVE, data("INACTIVE").getDisplayStatus())
        // A payment-profile device counts only through a profile that holds a device.
        assertEquals(DisplayablePaymentStatus.IN_ACTIVE, data("INACTIVE", PaymentDeviceV2(type = "PAYMENT_PROFILE"), profile(0)).getDisplayStatus())
    }

    @Test
    fun inactiveAccountWithACardIsShownSuspended() {
        // A card device without an expiry status is enough to turn INACTIVE into SUSPENDED.
        assertEquals(DisplayablePaymentStatus.SUSPENDED, data("INACTIVE", card()).getDisplayStatus())
    }

    @Test
    fun aPaymentProfileIsNeverShownSuspendedOrExpiring() {
        // With a profile that holds a device, neither an inactive account nor an expired card
        // produces a status.
        assertNull(data("INACTIVE", PaymentDeviceV2(type = "PAYMENT_PROFILE"), profile(1)).getDisplayStatus())
        assertNull(data("ACTIVE", card("expired"), profile(1)).getDisplayStatus())
    }

    @Test
    fun activeAccountShowsTheCardsExpiry() {
        assertEquals(DisplayablePaymentStatus.EXPIRED, data("ACTIVE", card("expired")).getDisplayStatus())
        // A null account status still shows the card's expiry, as ACTIVE does.
        assertEquals(DisplayablePaymentStatus.ABOUT_TO_EXPIRE, data(null, card("aboutToExpire")).getDisplayStatus())
        assertNull(data("ACTIVE", card("valid")).getDisplayStatus())
        // An active account with no device shows no status.
        assertNull(data("ACTIVE").getDisplayStatus())
    }

    @Test
    fun onlyAnAdyenCardHasACardNetworkFromItsVendor() {
        // mc and American Express map to their networks. A device of type CARD gives null even
        // with a vendor, and the vendor DINERS gives null on an ADYEN card.
        assertEquals(PaymentCardNetwork.MASTERCARD, data("ACTIVE", card(vendor = "mc")).cardNetwork)
        assertEquals(PaymentCardNetwork.AMEX, data("ACTIVE", card(vendor = "American Express")).cardNetwork)
        assertNull(data("ACTIVE", card(vendor = "VISA", type = "CARD")).cardNetwork)
        assertNull(data("ACTIVE", card(vendor = "DINERS")).cardNetwork)
    }
}
