/*
 * Builds AccountFilterUseCaseImpl under Robolectric from one private and one corporate account, a
 * proxy store that only answers accountsFlow, and a selection flow set per test. The tests read
 * the current value of getItemsFlow, the effect of selectAccount, findItem lookups and
 * isPrivateAccount, all keyed by parking user id. A FirebaseCrashlytics for the mapper's logger is
 * created reflectively.
 */
package net.quarotro.android.activity.accountfilter

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import net.quarotro.android.R
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.epclient.web.data.BillingAccount
import net.quarotro.android.payments.paymentdeviceview.mapper.PaymentDeviceViewMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AccountSelection
import unnamed.AccountStore
import unnamed.AppContext
import unnamed.CrashlyticsLogger
import unnamed.CurrencyUtils
import unnamed.ResourceFormatter

/** The account filter of the activity (history) page: its rows, which one is selected, and the lookups by parking user id. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AccountFilterUseCaseImplTest.App::class)
class AccountFilterUseCaseImplTest {

    class App : AppContext()

    /**
     * Used both by ResourceFormatter and to read the expected business-account text.
     */
    private val app = RuntimeEnvironment.getApplication() as AppContext
    private val anna = Account(parkingUserId = 1L, type = "PRIVATE", billingAccount = BillingAccount(id = 10L), id = 10L)
    private val acme = Account(parkingUserId = 2L, type = "CORPORATE", name = "Acme AB", billingAccount = BillingAccount(id = 20L), id = 20L)
    /**
     * The list order is the row order: index 0 is anna and index 1 is acme.
     */
    private val accounts = MutableStateFlow(listOf(anna, acme))

    private fun useCase(selected: Account?): AccountFilterUseCaseImpl {
        // Any store method other than accountsFlow throws, so the test fails if the use case calls
        // one.
        val store = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountStore::class.java)) { _, m, _ ->
            if (m.name == "accountsFlow") accounts else throw AssertionError("${m.name} called")
        } as AccountStore
        // Creates a FirebaseCrashlytics by making its first declared constructor accessible and
        // passing null for each parameter.
        val crashlytics = FirebaseCrashlytics::class.java.declaredConstructors[0].run {
            isAccessible = true
            newInstance(*arrayOfNulls(parameterCount)) as FirebaseCrashlytics
        }
        val resources = ResourceFormatter(app)
        val selection = object : AccountSelection { override val selectedAccount = MutableStateFlow(selected) }
        return AccountFilterUseCaseImpl(store, selection, resources, PaymentDeviceViewMapper(resources, CurrencyUtils(), CrashlyticsLogger(crashlytics)))
    }

    @Test
    fun theRowsMarkTheSelectedAccountAndABusinessAccountIsTitledByItsCompany() {
        val filter = useCase(selected = acme)
        // Only acme's row, the second, is selected.
        assertEquals(listOf(false, true), filter.getItemsFlow().value.map { it.isSelected })
        val business = filter.getItemsFlow().value[1]
        // A business row takes the company name as its title and a resource string as its
        // description.
        assertEquals("Acme AB", business.title)
        assertEquals(app.getString(R.string.account_selector_business_account), business.description)
        assertEquals(true, business.showB2bIcon)
        // selectAccount takes a parking user id; 1 is anna.
        filter.selectAccount(1L)
        assertEquals(listOf(true, false), filter.getItemsFlow().value.map { it.isSelected })
        // An unknown parking user id leaves no row selected.
        filter.selectAccount(99L)
        assertEquals(listOf(false, false), filter.getItemsFlow().value.map { it.isSelected })
    }

    @Test
    fun anItemIsFoundByParkingUserIdOrElseIsTheSelectedAccountsOrNone() {
        // The item found for parking user 2 is marked selected although anna is the selection. Its
        // title is empty, unlike the "Acme AB" row from getItemsFlow.
        val found = useCase(selected = anna).findItem(2L)!!
        assertEquals(acme.uniqueId, found.uniqueId)
        assertTrue(found.isSelected)
        assertEquals("", found.title)
        // An unknown or null id falls back to the selected account's item.
        assertEquals(anna.uniqueId, useCase(selected = anna).findItem(99L)?.uniqueId)
        assertEquals(anna.uniqueId, useCase(selected = anna).findItem(null)?.uniqueId)
        // With no selection and no match, the result is null.
        assertNull(useCase(selected = null).findItem(99L))
    }

    @Test
    fun anUnknownParkingUserCountsAsPrivate() {
        val filter = useCase(selected = null)
        // Only parking user 2, the corporate one, gives false. An id with no account at all counts
        // as private.
        assertFalse(filter.isPrivateAccount(2L))
        assertTrue(filter.isPrivateAccount(1L))
        assertTrue(filter.isPrivateAccount(99L))
    }
}
