/*
 * Tests the top-level account selector helpers by calling them through reflection: constraint
 * matching, the business summary and the payment model mapping. The account factory builds a
 * private account with a valid card device and billing account id 9, and each test overrides only
 * the field under test. The extension wrappers send every call through call, which invokes the
 * named static method and unwraps reflection errors.
 */
package net.quarotro.android.account.selector

import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation.InputData.AccountSelectorConstraint
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.epclient.web.data.BillingAccount
import net.quarotro.android.mvvm.payments.repo.models.PaymentData
import net.quarotro.android.payments.core.models.PaymentDeviceV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.CorporateInfo

/** Which accounts the account selector (start parking, charging, vehicle page) lets the user pick. */
class AccountSelectorHelperTest {

    /**
     * Defaults give an account that passes every constraint tested here.
     */
    private fun account(
        type: String = "PRIVATE",
        device: PaymentDeviceV2? = PaymentDeviceV2(type = "ADYEN", data = mapOf("cardExpStatus" to "valid")),
        chargingRestricted: Boolean? = null,
        name: String? = null,
    ) = Account(type = type, name = name, paymentDeviceV2 = device,
        billingAccount = BillingAccount(id = 9L, hasChargingRestriction = chargingRestricted))

    // The helpers are internal to the app's module.
    private val helpers = Class.forName("net.quarotro.android.account.selector.AccountSelectorHelperKt")

    private fun call(name: String, vararg args: Any): Any? = try {
        // single throws unless exactly one public method has this name, so an overloaded helper
        // would break lookup.
        helpers.methods.single { it.name == name }.invoke(null, *args)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        // Rethrowing the helper's own exception lets the last test catch IllegalArgumentException
        // instead of the reflection wrapper.
        throw e.targetException
    }

    private fun Account.matchesConstraints(constraints: Set<AccountSelectorConstraint>) = call("matchesConstraints", this, constraints) as Boolean

    /**
     * The cast is nullable because a private account maps to null.
     */
    private fun Account.toAccountSummary() = call("toAccountSummary", this) as CorporateInfo?

    private fun Account.toPaymentAccountModel() = call("toPaymentAccountModel", this) as PaymentData

    @Test
    fun aValidMopNeedsADeviceThatIsNotAnExpiredCardAndPreAuthRulesOutSwishOnly() {
        val valid = setOf(AccountSelectorConstraint.MOP_IS_VALID)
        assertTrue(account().matchesConstraints(valid))
        assertFalse(account(device = null).matchesConstraints(valid))
        assertFalse(account(device = PaymentDeviceV2(type = "ADYEN", data = mapOf("cardExpStatus" to "expired"))).matchesConstraints(valid))
        val preAuth = setOf(AccountSelectorConstraint.MOP_SUPPORTS_PRE_AUTH)
        assertFalse(account(device = PaymentDeviceV2(type = "SWISH")).matchesConstraints(preAuth))
        // With no device, pre-auth still passes; only the SWISH type fails it here.
        assertTrue(account(device = null).matchesConstraints(preAuth))
        // Every constraint must hold; none at all lets any account through.
        assertFalse(account(device = null).matchesConstraints(valid + preAuth))
        assertTrue(account(device = null).matchesConstraints(emptySet()))
    }

    @Test
    fun onlyABusinessAccountWithAChargingRestrictionIsBlockedFromCharging() {
        val charging = setOf(AccountSelectorConstraint.CHARGING_ALLOWED)
        assertFalse(account(type = "CORPORATE", chargingRestricted = true).matchesConstraints(charging))
        assertTrue(account(type = "CORPORATE", chargingRestricted = false).matchesConstraints(charging))
        // A restriction flag on a private account is ignored.
        assertTrue(account(type = "PRIVATE", chargingRestricted = true).matchesConstraints(charging))
    }

    @Test
    fun onlyABusinessAccountHasASummaryAndAnAccountWithoutBillingAccountCannotBeMapped() {
        assertNull(account(name = "Anna").toAccountSummary())
        // A business account with no name still gets a summary, with an empty company name.
        assertEquals("", account(type = "CORPORATE").toAccountSummary()?.companyName)
        assertEquals(9L, account().toPaymentAccountModel().billingAccountId)
        try {
            // If the mapping returns, the AssertionError escapes the catch and fails the test.
            Account(type = "PRIVATE").copy(billingAccount = null).toPaymentAccountModel()
            throw AssertionError("mapped an account without billing account")
        } catch (expected: IllegalArgumentException) {
        }
    }
}
