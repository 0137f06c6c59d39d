/*
 * Builds Account values with only the fields under test set, and checks isPrepaid and
 * getPhoneNumberWithPrefix over combinations of present, false and missing parts.
 */
package net.quarotro.android.epclient.web.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The account's prepaid rule (payment settings, business payment settings, credits) and its phone number with prefix (account page). */
class AccountTest {

    /**
     * A null argument leaves billingAccount or permissions itself null, which is how the tests
     * model a missing part as opposed to a false flag.
     */
    private fun account(prepaidBilling: Boolean?, canManage: Boolean?) = Account(
        billingAccount = prepaidBilling?.let { BillingAccount(isPrepaid = it) },
        permissions = canManage?.let { Permissions(canManagePaymentDevice = it) },
    )

    @Test
    fun anAccountIsPrepaidWhenItsBillingAccountIsPrepaidAndItMayManageItsPaymentDevice() {
        assertTrue(account(prepaidBilling = true, canManage = true).isPrepaid())
    }

    @Test
    fun anAccountIsNotPrepaidWithoutAPrepaidBillingAccountOrThePaymentDevicePermission() {
        // Either flag false, or either object missing, is enough to make isPrepaid false.
        assertFalse(account(prepaidBilling = false, canManage = true).isPrepaid())
        assertFalse(account(prepaidBilling = true, canManage = false).isPrepaid())
        assertFalse(account(prepaidBilling = null, canManage = true).isPrepaid())
        assertFalse(account(prepaidBilling = true, canManage = null).isPrepaid())
    }

    @Test
    fun thePhoneNumberIsJoinedToItsCountryPrefix() {
        // The prefix goes directly before the number with no separator: "+46" and "701237500" give
        // "+46701237500".
        assertEquals("+46701237500", Account(phoneNumber = "701237500", phoneNumberCountryPrefix = "+46").getPhoneNumberWithPrefix())
    }

    @Test
    fun thereIsNoPhoneNumberWithPrefixWhenEitherPartIsMissing() {
        // Either half alone gives null, not the half that is present.
        assertNull(Account(phoneNumber = "701237500").getPhoneNumberWithPrefix())
        assertNull(Account(phoneNumberCountryPrefix = "+46").getPhoneNumberWithPrefix())
    }
}
