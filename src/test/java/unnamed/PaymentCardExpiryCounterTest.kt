package unnamed

import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.epclient.web.data.Permissions
import net.quarotro.android.payments.core.models.PaymentDeviceV2
import org.junit.Assert.assertEquals
import org.junit.Test

/** How many accounts the menu's payment dot counts for a card that has expired or is about to. */
class PaymentCardExpiryCounterTest {

    private fun account(id: Long, canManage: Boolean = true, expStatus: String? = null) = Account(
        parkingUserId = 100L + id,
        id = id,
        permissions = Permissions(canManagePaymentDevice = canManage),
        paymentDeviceV2 = expStatus?.let { PaymentDeviceV2(type = "ADYEN", data = mapOf("cardExpStatus" to it)) },
    )

    private fun level(stored: List<Account>, current: List<Account> = stored): Int {
        val dao = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ParkingPermitStore::class.java)) { _, method, _ ->
            if (method.name == "getAccounts") stored else null
        } as ParkingPermitStore
        val flow = MutableStateFlow(current)
        val repo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountStore::class.java)) { _, method, _ ->
            if (method.name == "accountsFlow") flow else null
        } as AccountStore
        return PaymentCardExpiryCounter(dao, repo).getLevel()
    }

    @Test
    fun aCardThatHasExpiredOrIsAboutToCountsOncePerAccount() {
        assertEquals(2, level(listOf(account(1, expStatus = "expired"), account(2, expStatus = "aboutToExpire"))))
    }

    @Test
    fun aValidUnknownOrMissingCardDoesNotCount() {
        assertEquals(0, level(listOf(account(1, expStatus = "valid"), account(3))))
    }

    @Test
    fun anAccountThatMayNotChangeItsPaymentMethodDoesNotCount() {
        assertEquals(0, level(listOf(account(1, canManage = false, expStatus = "expired"))))
    }

    @Test
    fun theCardIsReadFromTheSameAccountInTheCurrentAccountList() {
        // The stored account has no card; its current state (same billing account and parking user) has an expired one.
        assertEquals(1, level(listOf(account(1)), listOf(account(2, expStatus = "valid"), account(1, expStatus = "expired"))))
        // A stored account with an expired card whose current state is gone does not count.
        assertEquals(0, level(listOf(account(1, expStatus = "expired")), listOf(account(2, expStatus = "expired"))))
    }
}
