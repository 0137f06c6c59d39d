/*
 * Tests AccountRepositoryImpl against in-memory fakes. A profile-status flow holds one private and
 * one corporate account, a map flow stands for the stored account choices, and an API fake records
 * e-mail updates and profile refreshes while answering success. The scope uses
 * Dispatchers.Unconfined, so work the repository starts runs on the calling thread and each
 * assertion sees the result right after the call; tearDown cancels that scope. Fake methods the
 * tests must never reach throw AssertionError.
 */
package net.quarotro.android.accountrepo.implementation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import net.quarotro.android.ProfileStatusResult
import net.quarotro.android.accountrepo.implementation.network.UpdateEmailRequest
import net.quarotro.android.accountrepo.storage.AccountStorage
import net.quarotro.android.accountrepo.storage.AccountStorage.SelectedAccountCategory
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.epclient.web.data.Address
import net.quarotro.android.epclient.web.data.BillingAccount
import net.quarotro.android.epclient.web.data.ModifyAccount
import net.quarotro.android.epclient.web.data.ModifyAccountWithPersonalCode
import net.quarotro.android.epclient.web.data.ParkingUser
import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.utils.network.ApiCallError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.AccountApi
import unnamed.AsyncState
import unnamed.LongValueFetcher
import unnamed.ProfileStatusSource

/** The user's accounts: the account chosen for parking, a changed e-mail and the profile update's body. */
class AccountRepositoryImplTest {

    /**
     * Private account whose parking user and billing account share the old e-mail. Billing id 10
     * is where parking user 1's e-mail change is sent.
     */
    private val private = Account(
        parkingUser = ParkingUser(email = "old@example.test"), parkingUserId = 1L,
        billingAccount = BillingAccount(id = 10L, email = "old@example.test"), id = 10L, type = "PRIVATE",
    )
    /**
     * Corporate account whose billing e-mail differs from its parking user's. It shows that the
     * billing e-mail is left unchanged for this account type.
     */
    private val business = Account(
        parkingUser = ParkingUser(email = "old@example.test"), parkingUserId = 2L,
        billingAccount = BillingAccount(id = 20L, email = "billing@corp.test"), id = 20L, type = "CORPORATE", name = "Corp",
    )
    /**
     * Backs accountsFlow. setStatus writes back into it, which is how an e-mail change becomes
     * visible through account().
     */
    private val status = MutableStateFlow(ProfileStatus(accounts = listOf(private, business)))
    /**
     * Holds the stored selections per category; setSelectedAccountID adds an entry or replaces the
     * one already there.
     */
    private val stored = MutableStateFlow<Map<SelectedAccountCategory, String>>(emptyMap())
    /**
     * Records the billing account id and the body of each updateEmail call, in order.
     */
    private val emailRequests = mutableListOf<Pair<Long, UpdateEmailRequest>>()
    /**
     * Records the bodies sent to updateAccountWithPersonalCode. The local refresh() removes each
     * body as it reads it, so the list is empty again before the next refresh.
     */
    private val refreshes = mutableListOf<ModifyAccountWithPersonalCode>()
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    private val repo = AccountRepositoryImpl(
        scope,
        object : ProfileStatusSource {
            override fun getCurrent() = status
            override fun setStatus(status: ProfileStatus) { this@AccountRepositoryImplTest.status.value = status }
            override suspend fun fetchProfile(): ProfileStatusResult = throw AssertionError()
        },
        object : AccountStorage {
            override val selectedAccounts = stored
            override suspend fun setSelectedAccountID(category: SelectedAccountCategory, id: String) {
                stored.value = stored.value + (category to id)
            }
        },
        object : LongValueFetcher {
            override suspend fun fetch(): AsyncState<Long, ApiCallError> = throw AssertionError()
        },
        object : AccountApi {
            override suspend fun updateAccountWithPersonalCode(puId: Long, account: ModifyAccountWithPersonalCode): AsyncState<Account, ApiCallError> {
                refreshes += account
                // Answers with the private account whatever was sent, so the test looks only at
                // the request body.
                return AsyncState.fromValue(private)
            }
            override suspend fun orderDigitalSticker(parkingUserId: Long): AsyncState<Unit, ApiCallError> = throw AssertionError()
            override suspend fun updateAccount(puId: Long, account: ModifyAccount): AsyncState<Account, ApiCallError> = throw AssertionError()
            override suspend fun updateEmail(billingAccountId: Long, email: UpdateEmailRequest): AsyncState<Unit, ApiCallError> {
                emailRequests += billingAccountId to email
                return AsyncState.fromValue(Unit)
            }
        },
    )

    @After
    fun tearDown() = scope.cancel()

    /**
     * Looks up the current account of one parking user; single fails the test if there is no match
     * or more than one.
     */
    private fun account(parkingUserId: Long) = repo.accountsFlow().value.single { it.parkingUserId == parkingUserId }

    @Test
    fun theStoredOrNewlyChosenAccountIsTheParkingAccountWhileItExists() {
        // uniqueId is the value stored per category. The choice is preset before the repository is
        // read.
        stored.value = mapOf(SelectedAccountCategory.PARKING to business.uniqueId)
        assertEquals(business, repo.preferredAccountFlow().value)
        // Resolving the choice from storage leaves statusFlow null.
        assertNull(repo.statusFlow().value)
        // Setting a preference switches the preferred account and stores its id under PARKING,
        // replacing the earlier entry.
        repo.setPreferredAccountForParking(private.uniqueId)
        assertEquals(private, repo.preferredAccountFlow().value)
        assertEquals(mapOf(SelectedAccountCategory.PARKING to private.uniqueId), stored.value)
        // An id that matches no account gives no preferred account; there is no fallback to
        // another account.
        repo.setPreferredAccountForParking("99-99")
        assertNull(repo.preferredAccountFlow().value)
    }

    @Test
    fun aChangedEmailIsSentForTheBillingAccountAndAlsoBecomesThePrivateAccountsBillingEmail() {
        // For the private account, the parking user's and the billing account's e-mail both
        // change.
        assertTrue(runBlocking { repo.updateUserEmail(1L, "new@example.test") }.isSuccess())
        assertEquals("new@example.test" to "new@example.test", account(1L).let { it.parkingUser.email to it.billingAccount?.email })
        runBlocking { repo.updateUserEmail(2L, "new@example.test") }
        assertEquals("new@example.test" to "billing@corp.test", account(2L).let { it.parkingUser.email to it.billingAccount?.email })
        // Requests go to each account's billing id, 10 then 20, not to the parking user ids 1 and
        // 2.
        assertEquals(listOf(10L, 20L), emailRequests.map { it.first })
        assertEquals(UpdateEmailRequest("new@example.test"), emailRequests.first().second)
        // Without an account of that parking user nothing is sent.
        assertTrue(runBlocking { repo.updateUserEmail(9L, "new@example.test") }.getError() is ApiCallError.UnexpectedError)
        // The count is still two, because unknown parking user 9 failed before any request was
        // sent.
        assertEquals(2, emailRequests.size)
    }

    @Test
    fun theProfileUpdateSendsThePersonalCodeInCapitalsAndNoAddressWithoutCountryStreetOrCity() {
        // Refreshes the private account with a lower-case personal code and the given address,
        // then returns the request body sent and removes it from refreshes.
        fun refresh(address: Address) = runBlocking {
            repo.refreshAccount(1L, private.copy(personalCode = "ab12", parkingUser = ParkingUser(email = "e@x.test", address = address)))
            refreshes.removeAt(0)
        }
        // Street and country are empty and city is null, so house number and zip alone are not
        // enough for a delivery address.
        val withZipOnly = refresh(Address(street = "", houseNumber = "4", zipCode = "11122", city = null, countryCode = ""))
        assertEquals("AB12", withZipOnly.personalCode)
        assertEquals("e@x.test", withZipOnly.parkingUser.email)
        assertNull(withZipOnly.parkingUser.deliveryAddress)
        // City alone is enough for an address. The expected value has Solna as city, empty strings
        // in the other text fields and null last.
        assertEquals(Address("", "", "", "Solna", "", null), refresh(Address(city = "Solna")).parkingUser.deliveryAddress)
    }
}
