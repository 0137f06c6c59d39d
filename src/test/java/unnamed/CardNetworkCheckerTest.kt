/*
 * Builds CardNetworkChecker over proxy stores and checks isMastercardSonicEnabled for a stored
 * card and an optional network lookup. The flag store answers hasFlag true only for
 * PayMastercardSonicAnimationEnabled, and only when flagOn is set. Every other call on it, and
 * every call on the tracker, returns null.
 */
package unnamed

import java.lang.reflect.Proxy
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.mvvm.payments.repo.models.PaymentData
import net.quarotro.android.payments.core.models.PaymentDeviceV2
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** When the Mastercard sonic animation plays after a payment. */
class CardNetworkCheckerTest {

    private fun checker(flagOn: Boolean): CardNetworkChecker {
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KeyValueStore::class.java)) { _, method, args ->
            if (method.name == "hasFlag") flagOn && args[0] == CoreFeatureFlags.PayMastercardSonicAnimationEnabled else null
        } as KeyValueStore
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DelegatingTracker::class.java)) { _, _, _ -> null } as DelegatingTracker
        return CardNetworkChecker(tracker, config)
    }

    /**
     * An Adyen stored card whose network is given only by the cardVendor entry of its device data.
     */
    private fun storedCard(vendor: String) =
        PaymentData(true, 1L, PaymentDeviceV2(type = "ADYEN", data = mapOf("cardVendor" to vendor)), null, true, null, "SE", "ACTIVE")

    /**
     * A lookup result whose first argument is the looked-up card network.
     */
    private fun lookup(cardType: String) = GooglePayPurchaseOrder(cardType, "token", "")

    @Test
    fun theLookedUpNetworkWinsWhenItIsKnown() {
        assertTrue(checker(true).isMastercardSonicEnabled(storedCard("VISA"), lookup("MASTERCARD")))
        // A Visa lookup overrides a stored MC card, just as a Mastercard lookup overrides a stored
        // Visa card.
        assertFalse(checker(true).isMastercardSonicEnabled(storedCard("MC"), lookup("VISA")))
    }

    @Test
    fun theStoredCardsNetworkIsUsedWithoutAKnownLookup() {
        assertTrue(checker(true).isMastercardSonicEnabled(storedCard("MC"), null))
        // UNKNOWN_BRAND counts as no lookup, so the stored vendor decides, and MC is read as
        // Mastercard.
        assertTrue(checker(true).isMastercardSonicEnabled(storedCard("MC"), lookup("UNKNOWN_BRAND")))
        assertFalse(checker(true).isMastercardSonicEnabled(storedCard("VISA"), lookup("UNKNOWN_BRAND")))
    }

    @Test
    fun aMastercardPlaysNothingWhileTheFeatureIsOff() {
        assertFalse(checker(false).isMastercardSonicEnabled(storedCard("MC"), lookup("MASTERCARD")))
    }
}
