/*
 * Tests that the helper's isEnabled answer depends only on the country code of the first account
 * in the store's accounts flow. Each case builds a fresh helper over a dynamic proxy of
 * AccountStore that answers accountsFlow with a fixed state flow and throws for any other method,
 * so a test fails if the helper starts reading something else from the store.
 */
package net.quarotro.android.reservations.common

import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import net.quarotro.android.epclient.web.data.Account
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.AccountStore

/** Whether reservations are offered (the menu's reservations entry): the first account's country must be a supported European market. */
class UserReservationEuHelperTest {

    private fun helper(vararg countryCodes: String?): UserReservationEuHelper {
        // Each given code becomes one account, in the order given, so helper("US", "DE") puts US
        // first, and calling with no arguments gives an empty account list.
        val accounts = MutableStateFlow(countryCodes.map { Account(countryCode = it) })
        val store = Proxy.newProxyInstance(AccountStore::class.java.classLoader, arrayOf(AccountStore::class.java)) { _, method, _ ->
            if (method.name == "accountsFlow") accounts else throw UnsupportedOperationException(method.name)
        } as AccountStore
        return UserReservationEuHelper(store)
    }

    @Test
    fun aSupportedMarketOfTheFirstAccountIsEnabledInAnyCase() = runBlocking {
        // Upper, lower and mixed case codes are all expected to pass, and in the third case the
        // second account's US does not matter once the first account is supported.
        assertTrue(helper("DE").isEnabled())
        assertTrue(helper("gb").isEnabled())
        assertTrue(helper("Nl", "US").isEnabled())
    }

    @Test
    fun anUnsupportedMissingOrLaterAccountsCountryIsNotEnabled() = runBlocking {
        assertFalse(helper("SE").isEnabled())
        // A supported DE does not help when it belongs to the second account, and a null code and
        // an empty account list both count as not enabled.
        assertFalse(helper("US", "DE").isEnabled())
        assertFalse(helper(null).isEnabled())
        assertFalse(helper().isEnabled())
    }
}
